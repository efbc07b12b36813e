/*
 * Target end of an association; its type node lists it under getTarget.
 */
package VOCLModel;

import org.eclipse.emf.common.util.EList;

/**
 * Zielende einer Assoziation.
 */
public class AssociationEndRoleTarget extends AssociationEndRole
{
	protected EList endsOf(ClassifierNode node) { return node.getTarget(); }
}
