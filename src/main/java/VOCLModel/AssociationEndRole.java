package VOCLModel;

import org.eclipse.emf.common.util.EList;

/**
 * Ende einer Assoziation. Sein Typ ist der Knoten an diesem Ende; der Knoten listet das Ende.
 */
public abstract class AssociationEndRole
{
	protected String name;
	protected ClassifierNode type;
	// wird von AssociationRole gesetzt
	AssociationRole associationRole;

	public String getName() { return name; }

	public void setName(String s) { name = s; }

	public ClassifierNode getType() { return type; }

	public void setType(ClassifierNode node)
	{
		if (type != null) endsOf(type).remove(this);
		type = node;
		if (node != null) endsOf(node).add(this);
	}

	public AssociationRole getAssociationRole() { return associationRole; }

	// Liste des Knotens, in der dieses Ende steht
	protected abstract EList endsOf(ClassifierNode node);
}
