/*
 * Common base of the literal expressions. Its own converter logs a warning, printed only in debug
 * mode, and returns an empty string, so only subclasses that override convert2OclString produce
 * literal text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MLiteralExpImpl extends MOclExpressionImpl
                 implements MLiteralExp
{
	public MLiteralExpImpl() { super(); }
	
	// Expression converter
	@Override
	public String convert2OclString()
		    throws NoSuchAttributeException
	{
	    OclConverter.warning(this.toString() + "cannot be converted. Please select a derived class.");
		return "";
	}
}
