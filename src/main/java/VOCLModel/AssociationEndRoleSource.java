/*
 * Source end of an association; its type node lists it under getSource.
 */
package VOCLModel;

import org.eclipse.emf.common.util.EList;

/**
 * Quellende einer Assoziation.
 */
public class AssociationEndRoleSource extends AssociationEndRole
{
	protected EList endsOf(ClassifierNode node) { return node.getSource(); }
}
