package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Let expression binding a variable for its in expression.
 */
public interface MLetExp 
	extends MOclExpression {

	public MVariableDeclaration getVariable();

	public void setVariable(MVariableDeclaration t);

	public MOclExpression getIn();

	public void setIn(MOclExpression t);

	public String convert2OclString() throws NoSuchAttributeException;
}
