/*
 * Interface for real-number literal expressions, redeclaring only the conversion to OCL text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

public interface MRealLiteralExp 
    extends MNumericLiteralExp
{


    public String convert2OclString() throws NoSuchAttributeException;

}
