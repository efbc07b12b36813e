/*
 * Named constraint whose kind defaults to inv; the body setter makes this its container, and
 * setContext links the context back to this constraint.
 */
package VOCLModel;

/**
 * Constraint mit Namen, Art, Context und Rumpf.
 */
public class Constraint extends VOCLExpression
{
	protected String name;
	protected ConstraintKind kind = ConstraintKind.inv;
	protected Context context;
	protected VOCLExpression vOCLExpression;

	public String getName() { return name; }

	public void setName(String s) { name = s; }

	public ConstraintKind getKind() { return kind; }

	public void setKind(ConstraintKind k) { kind = k; }

	public Context getContext() { return context; }

	public void setContext(Context c)
	{
		context = c;
		// A null context throws NullPointerException; Context.getConstraint reads this link.
		c.constraint = this;
	}

	public VOCLExpression getVOCLExpression() { return vOCLExpression; }

	public void setVOCLExpression(VOCLExpression e) { vOCLExpression = contain(e); }
}
