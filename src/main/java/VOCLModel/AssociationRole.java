/*
 * Pairs one source end with one target end; each setter also points the end back at this
 * association.
 */
package VOCLModel;

/**
 * Assoziation zwischen einem Quell- und einem Zielende.
 */
public class AssociationRole
{
	protected AssociationEndRoleSource source;
	protected AssociationEndRoleTarget target;

	public AssociationEndRoleSource getSource() { return source; }

	public void setSource(AssociationEndRoleSource e)
	{
		source = e;
		// A null end throws NullPointerException here, before anything else uses it.
		e.associationRole = this;
	}

	public AssociationEndRoleTarget getTarget() { return target; }

	public void setTarget(AssociationEndRoleTarget e)
	{
		target = e;
		e.associationRole = this;
	}
}
