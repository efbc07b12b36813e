/*
 * Binary boolean expression whose operator defaults to or; each operand setter makes this the
 * operand's container, so eContainer on an operand returns this BoolExp.
 */
package VOCLModel;

/**
 * Boolscher Ausdruck: op1 kind op2
 */
public class BoolExp extends VOCLExpression
{
	protected VOCLExpression op1;
	protected VOCLExpression op2;
	protected BoolExpKind kind = BoolExpKind.or;

	public VOCLExpression getOp1() { return op1; }

	public void setOp1(VOCLExpression e) { op1 = contain(e); }

	public VOCLExpression getOp2() { return op2; }

	public void setOp2(VOCLExpression e) { op2 = contain(e); }

	public BoolExpKind getKind() { return kind; }

	public void setKind(BoolExpKind k) { kind = k; }
}
