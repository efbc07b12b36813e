package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.foundation.core.MDataType;

/**
 * Das OCL Objekt zu MDataType.
 */
public interface MTupelType extends MDataType {

    /**
     * Extends MDataType directly, not MCollectionType, so a tuple type has no element type.
     */
    String convert2OclString();

}
