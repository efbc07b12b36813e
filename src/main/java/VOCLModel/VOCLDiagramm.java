/*
 * Root of the model: a raw list of Constraint objects, converted in list order.
 */
package VOCLModel;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * VOCL-Diagramm: Liste der Constraints.
 */
public class VOCLDiagramm
{
	protected EList constraint = new BasicEList();

	public EList getConstraint() { return constraint; }
}
