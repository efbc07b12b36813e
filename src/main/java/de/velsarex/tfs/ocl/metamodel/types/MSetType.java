package de.velsarex.tfs.ocl.metamodel.types;

/**
 * Das OCL Objekt zu MDataType.
 */
public interface MSetType extends MCollectionType {

    /**
     * Same signature as in MCollectionType, so one method satisfies both.
     */
    String convert2OclString();

}
