/*
 * MVoidType implementation built on MClassifierImpl, so it is a classifier rather than a data
 * type; it adds only convert2OclString.
 */
package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.foundation.core.MClassifierImpl;

/**
 * @see MVoidType
 */
public class MVoidTypeImpl extends MClassifierImpl implements MVoidType {

    public String convert2OclString() {
        StringBuffer strB = new StringBuffer();
        strB.append(toString() + "needs implementation of convert2OclString");
        return strB.toString();
    }
}
