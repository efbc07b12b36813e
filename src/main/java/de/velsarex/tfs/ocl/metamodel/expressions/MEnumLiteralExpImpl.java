/*
 * Renders a reference to an enumeration literal as the literal's name prefixed with "#", so a
 * literal named "red" gives "#red".
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import ru.novosoft.uml.foundation.core.MModelElement;

public class MEnumLiteralExpImpl extends MLiteralExpImpl
                     implements MEnumLiteralExp
{
	public MEnumLiteralExpImpl() { super(); }
	
	// Get/set referred enumeration literal
	protected MModelElement referredEnumLiteral;
	
	public MModelElement getReferredEnumLiteral() { return referredEnumLiteral; }
	
	public void setReferredEnumLiteral(MModelElement t)
	{ referredEnumLiteral = t; }
	
	// Expression converter
	@Override
	public String convert2OclString()
			throws NoSuchAttributeException
	{
		OclConverter.message("<MEnumLiteralExp>");
				
		// The literal is checked before its name is read, so a missing literal or name surfaces as
		// NoSuchAttributeException with a descriptive attribute name, not as a
		// NullPointerException.
		OclConverter.checkAttribute(referredEnumLiteral, "enumeration literal", this);
		OclConverter.checkAttribute(referredEnumLiteral.getName(), "name of enumeration literal", this);
		String literal = "#" + referredEnumLiteral.getName();
		OclConverter.message("</MEnumLiteralExp>");
		return literal;
	}
}
