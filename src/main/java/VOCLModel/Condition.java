package VOCLModel;

/**
 * Bedingung: left op right, oder left op value, wenn right null ist.
 */
public class Condition
{
	protected VariableDeclaration left;
	protected VariableDeclaration right;
	protected String op;
	protected String value;

	public VariableDeclaration getLeft() { return left; }

	public void setLeft(VariableDeclaration v) { left = v; }

	public VariableDeclaration getRight() { return right; }

	public void setRight(VariableDeclaration v) { right = v; }

	public String getOp() { return op; }

	public void setOp(String s) { op = s; }

	public String getValue() { return value; }

	public void setValue(String s) { value = s; }
}
