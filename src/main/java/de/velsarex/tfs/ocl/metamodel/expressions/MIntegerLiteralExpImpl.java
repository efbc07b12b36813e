/*
 * Renders an integer literal by returning the element's name as it stands, so the digits must be
 * stored as the name; name "42" gives "42", and a null name raises NoSuchAttributeException.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MIntegerLiteralExpImpl extends MNumericLiteralExpImpl
                      implements MIntegerLiteralExp
{
	public MIntegerLiteralExpImpl() { super(); }
	
	// Expression converter
	@Override
	public String convert2OclString()
		   throws NoSuchAttributeException
	{
		OclConverter.message("<MIntegerLiteralExp>");
		OclConverter.checkAttribute(getName(),"name",this);
		String literal = getName();
		OclConverter.message("</MIntegerLiteralExp>");
		return literal;
	}
}
