/*
 * Renders a conditional as "if C then T else E endif", converting the condition, the then branch
 * and the else branch in that order. For example, "x > 0", "1" and "2" give "if x > 0 then 1 else
 * 2 endif".
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MIfExpImpl extends MOclExpressionImpl
                implements MIfExp
{
	public MIfExpImpl() { super(); }
	
	// Get/set condition
	protected MOclExpression condition;
	
	public MOclExpression getCondition() { return condition; }
	
	public void setCondition(MOclExpression t)
	{ condition = t; }
	
	// Get/set 'then' expression
	protected MOclExpression theExpression;
	
	public MOclExpression getTheExpression() { return theExpression; }
	
	public void setTheExpression(MOclExpression t)
	{ theExpression = t; }
	
	// Get/set 'else' expression
	protected MOclExpression elseExpression;
	
	public MOclExpression getElseExpression() { return elseExpression; }
	
	public void setElseExpression(MOclExpression t)
	{ elseExpression = t; }
	
	// Expression converter
	@Override
	public String convert2OclString()
			throws NoSuchAttributeException
	{
	    OclConverter.message("<MIfExp>");
		
		StringBuffer strB = new StringBuffer();
		
		strB.append("if ");
		// Each part is checked just before its own conversion, so all three are mandatory. A
		// missing else branch is reported only after the condition and the then branch have
		// already been converted.
		OclConverter.checkAttribute(condition,"condition",this);
		strB.append(condition.convert2OclString() + " then ");
		OclConverter.checkAttribute(theExpression,"'then' expression",this);
		strB.append(theExpression.convert2OclString() + " else ");
		OclConverter.checkAttribute(elseExpression, "'else' expression",this);
		strB.append(elseExpression.convert2OclString() + " endif");
		
		OclConverter.message("</MIfExp>");
		
		return strB.toString();
	}
}
