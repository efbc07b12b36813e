/*
 * Extends the UML data type with an element classifier; the bag, sequence and set types build on
 * it.
 */
package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MDataType;

public interface MCollectionType extends MDataType {
    MClassifier getElementType();
    void setElementType(MClassifier value);
    String convert2OclString();
}
