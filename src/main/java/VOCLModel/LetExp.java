/*
 * Let binding; the variable declaration is a plain reference that gets no container, while the let
 * and in expressions both get this as their container through contain.
 */
package VOCLModel;

/**
 * let variable = letExpression in inExpression
 */
public class LetExp extends VOCLExpression
{
	protected VariableDeclaration variableDeclaration;
	protected VOCLExpression letExpression;
	protected VOCLExpression inExpression;

	public VariableDeclaration getVariableDeclaration() { return variableDeclaration; }

	public void setVariableDeclaration(VariableDeclaration v) { variableDeclaration = v; }

	public VOCLExpression getLetExpression() { return letExpression; }

	public void setLetExpression(VOCLExpression e) { letExpression = contain(e); }

	public VOCLExpression getInExpression() { return inExpression; }

	public void setInExpression(VOCLExpression e) { inExpression = contain(e); }
}
