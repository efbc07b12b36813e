/*
 * Marks OCL bag types as collection types that carry an element type.
 */
package de.velsarex.tfs.ocl.metamodel.types;

public interface MBagType extends MCollectionType {
    String convert2OclString();
}
