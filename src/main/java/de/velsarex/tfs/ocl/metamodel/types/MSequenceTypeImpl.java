/*
 * Sequence type implementation; element type storage and data type behaviour are inherited from
 * MCollectionTypeImpl, and only convert2OclString is added.
 */
package de.velsarex.tfs.ocl.metamodel.types;

/**
 * @see MSequenceType
 */
public class MSequenceTypeImpl extends MCollectionTypeImpl implements MSequenceType {

    public String convert2OclString() {
        StringBuffer strB = new StringBuffer();
        strB.append(toString() + "needs implementation of convert2OclString");
        return strB.toString();
    }

}
