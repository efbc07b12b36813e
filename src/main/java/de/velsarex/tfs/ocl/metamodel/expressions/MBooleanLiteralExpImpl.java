/*
 * Renders a boolean literal by returning the element's name unchanged, so the literal text, for
 * example "true", must be stored as the name; a null name raises NoSuchAttributeException.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MBooleanLiteralExpImpl extends MLiteralExpImpl
					   implements MBooleanLiteralExp
{
	public MBooleanLiteralExpImpl() { super(); }
	
	// Expression converter
	@Override
	public String convert2OclString()
		   throws NoSuchAttributeException
	{
		OclConverter.message("<MBooleanLiteralExp>");
		OclConverter.checkAttribute(getName(),"name",this);
		String literal = getName();
		OclConverter.message("</MBooleanLiteralExp>");
		return literal;
	}
}
