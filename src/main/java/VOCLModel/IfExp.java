/*
 * Three-way conditional over VOCL expressions; each setter makes this the child's container, so
 * eContainer on a branch returns this IfExp, while a null branch is stored with no container set.
 */
package VOCLModel;

/**
 * if ifExpression then thenExpression else elseExpression endif
 */
public class IfExp extends VOCLExpression
{
	protected VOCLExpression ifExpression;
	protected VOCLExpression thenExpression;
	protected VOCLExpression elseExpression;

	public VOCLExpression getIfExpression() { return ifExpression; }

	public void setIfExpression(VOCLExpression e) { ifExpression = contain(e); }

	public VOCLExpression getThenExpression() { return thenExpression; }

	public void setThenExpression(VOCLExpression e) { thenExpression = contain(e); }

	public VOCLExpression getElseExpression() { return elseExpression; }

	public void setElseExpression(VOCLExpression e) { elseExpression = contain(e); }
}
