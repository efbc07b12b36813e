/*
 * Base class for the bag, sequence and set implementations, which inherit its element type field
 * and accessors. The element type is a plain reference: it is null until set, and setElementType
 * overwrites it without any check.
 */
package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MDataTypeImpl;

public class MCollectionTypeImpl extends MDataTypeImpl implements MCollectionType {
    protected MClassifier elementType;

    public MClassifier getElementType() {
        return elementType;
    }

    public void setElementType(MClassifier value) {
        elementType = value;
    }

    public String convert2OclString() {
        StringBuffer strB = new StringBuffer();
        strB.append(toString() + "needs implementation of convert2OclString");
        return strB.toString();
    }
}
