/*
 * MTupelType implementation built directly on MDataTypeImpl rather than MCollectionTypeImpl, so it
 * carries no element type; it adds only convert2OclString.
 */
package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.foundation.core.MDataTypeImpl;

/**
 * @see MTupelType
 */
public class MTupelTypeImpl extends MDataTypeImpl implements MTupelType {

    public String convert2OclString() {
        StringBuffer strB = new StringBuffer();
        strB.append(toString() + "needs implementation of convert2OclString");
        return strB.toString();
    }

}
