/*
 * Name and type text; one object is shared between an attribute and the conditions that use it.
 */
package VOCLModel;

/**
 * Variable mit Namen und Typ.
 */
public class VariableDeclaration
{
	protected String varName;
	protected String type;

	public String getVarName() { return varName; }

	public void setVarName(String s) { varName = s; }

	public String getType() { return type; }

	public void setType(String s) { type = s; }
}
