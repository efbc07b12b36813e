/*
 * Named, typed attribute on a classifier node; Example.attribute fills value for a fixed
 * comparison, or variableDeclaration to bind the attribute to a variable that conditions then
 * compare.
 */
package VOCLModel;

/**
 * Attribut mit Wert oder Variable.
 */
public class Attribute
{
	protected String name;
	protected String type;
	protected String value;
	protected VariableDeclaration variableDeclaration;

	public String getName() { return name; }

	public void setName(String s) { name = s; }

	public String getType() { return type; }

	public void setType(String s) { type = s; }

	public String getValue() { return value; }

	public void setValue(String s) { value = s; }

	public VariableDeclaration getVariableDeclaration() { return variableDeclaration; }

	public void setVariableDeclaration(VariableDeclaration v) { variableDeclaration = v; }
}
