/*
 * Single-object node that can also carry one method call; null otherwise.
 */
package VOCLModel;

/**
 * ClassifierRole, optional mit Methodenaufruf.
 */
public class ClassifierRole extends ClassifierNode
{
	protected Method method;

	public Method getMethod() { return method; }

	public void setMethod(Method m) { method = m; }
}
