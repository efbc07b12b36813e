/*
 * Conditional OCL expression holding three MOclExpression parts: the condition, the then part
 * through getTheExpression, and the else part.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Conditional expression "if c then t else e endif".
 */
public interface MIfExp 
	extends MOclExpression {

	public MOclExpression getCondition();

	public void setCondition(MOclExpression t);

	public MOclExpression getTheExpression();

	public void setTheExpression(MOclExpression t);

	public MOclExpression getElseExpression();

	public void setElseExpression(MOclExpression t);

	public String convert2OclString() throws NoSuchAttributeException;
}
