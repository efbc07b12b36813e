/*
 * Navigation expression; the node list overrides didAdd so every add through it makes this the
 * node's container, while conditions are stored without any link.
 */
package VOCLModel;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Navigationsausdruck: ClassifierNodes und Bedingungen. Ein hinzugefügter Knoten erhält diesen
 * Container.
 */
public class NavExpContainer extends VOCLExpression
{
	protected EList classifierNode = new BasicEList()
	{
		// Casts the element, so adding anything but a ClassifierNode throws ClassCastException.
		protected void didAdd(int index, Object node) { contain((ClassifierNode) node); }
	};
	protected EList condition = new BasicEList();

	public EList getClassifierNode() { return classifierNode; }

	public EList getCondition() { return condition; }
}
