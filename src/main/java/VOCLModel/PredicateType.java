package VOCLModel;

/**
 * Art eines Prädikats.
 */
public enum PredicateType
{
	ForAll, Exists;

	public String getName() { return name(); }
}
