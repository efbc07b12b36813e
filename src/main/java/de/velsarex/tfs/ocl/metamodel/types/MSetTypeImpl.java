/*
 * Set type implementation that inherits element type storage from MCollectionTypeImpl and defines
 * only convert2OclString.
 */
package de.velsarex.tfs.ocl.metamodel.types;

/**
 * @see MSetType
 */
public class MSetTypeImpl extends MCollectionTypeImpl implements MSetType {

    public String convert2OclString() {
        StringBuffer strB = new StringBuffer();
        strB.append(toString() + "needs implementation of convert2OclString");
        return strB.toString();
    }

}
