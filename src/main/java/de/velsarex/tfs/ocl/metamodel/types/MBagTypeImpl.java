/*
 * Bag type implementation that takes element type storage from MCollectionTypeImpl and adds only
 * its own convert2OclString.
 */
package de.velsarex.tfs.ocl.metamodel.types;

public class MBagTypeImpl extends MCollectionTypeImpl implements MBagType {
    public String convert2OclString() {
        StringBuffer strB = new StringBuffer();
        strB.append(toString() + "needs implementation of convert2OclString");
        return strB.toString();
    }
}
