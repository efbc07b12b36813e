/*
 * Method call on a ClassifierRole: name and result type, rReturn as the variable that receives the
 * result, and call as the raw list of argument variables.
 */
package VOCLModel;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Methodenaufruf mit Parametern (call) und Variable für das Ergebnis (rReturn).
 */
public class Method
{
	protected String name;
	protected String type;
	protected VariableDeclaration rReturn;
	/**
	 * Arguments in list order, e.g. one variable d gives income(d) in the tests.
	 */
	protected EList call = new BasicEList();

	public String getName() { return name; }

	public void setName(String s) { name = s; }

	public String getType() { return type; }

	public void setType(String s) { type = s; }

	public VariableDeclaration getRReturn() { return rReturn; }

	public void setRReturn(VariableDeclaration v) { rReturn = v; }

	public EList getCall() { return call; }
}
