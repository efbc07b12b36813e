/*
 * Renders a let expression as "let v: T = init in body" from one variable declaration and the in
 * expression. For example, variable "n" of type "Integer", init "5" and in "n + 1" give "let n:
 * Integer = 5 in n + 1".
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MLetExpImpl extends MOclExpressionImpl
                implements MLetExp
{
	public MLetExpImpl() { super(); }
	
	// Get/set variable
	protected MVariableDeclaration variable;
	
	public MVariableDeclaration getVariable() { return variable; }
	
	public void setVariable(MVariableDeclaration t)
	{ variable = t; }
	
	// Get/set in expression
	protected MOclExpression in;
	
	public MOclExpression getIn() { return in; }
	
	public void setIn(MOclExpression t)
	{ in = t; }
	
	// Expression converter
	@Override
	public String convert2OclString()
			throws NoSuchAttributeException
	{
	    OclConverter.message("<LetExp>");
		
		StringBuffer strB = new StringBuffer();
		
		// All four checks run before anything is appended or converted, so a missing type,
		// initializer or in expression fails before any nested conversion. The variable's name is
		// not checked, and a null name prints as "null".
		OclConverter.checkAttribute(variable,"variable",this);
		OclConverter.checkAttribute(variable.getType(),"type of variable",this);
		OclConverter.checkAttribute(variable.getInitExpression(),"init expression of variable",this);
		OclConverter.checkAttribute(in,"in expression",this);

		strB.append("let " + variable.getVarname());
		strB.append(": " + variable.getType().getName());
		strB.append(" = "+ variable.getInitExpression().convert2OclString());
		strB.append(" in "+ in.convert2OclString());
		
		OclConverter.message("</LetExp>");
		return strB.toString();
	}
}
