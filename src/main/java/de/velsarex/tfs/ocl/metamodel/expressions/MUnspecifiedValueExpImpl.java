package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

/** The expression that represents an unspecified value, that is one that cannot be specified by a PostOCL expression. 
 * The type of the expression specifies its type, but it is undefined.
 * @see MUnspecifiedValueExp
 */
public class MUnspecifiedValueExpImpl extends MOclExpressionImpl implements MUnspecifiedValueExp  {

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MUnspecifiedValueExp#convert2OclString()
	 */
	public String convert2OclString() throws NoSuchAttributeException{
		// Renders as its element name alone. The type set on the expression does not appear in the
		// output, and the name is checked before it is returned.
		OclConverter.message("<MUnspecifiedValueExp>");
		OclConverter.checkAttribute(getName(),"name",this);
		String str = getName();
		OclConverter.message("</MUnspecifiedValueExp>");
		return str;
	}

} /* end class MUnspecifiedValueExpImpl */
