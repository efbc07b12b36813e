package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.foundation.core.MClassifier;

/**
 * Das OCL Objekt ungültig.
 */
public interface MVoidType extends MClassifier {

    /**
     * Extends MClassifier rather than MDataType, unlike the collection and tuple types.
     */
    String convert2OclString();

}
