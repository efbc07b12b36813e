package VOCLModel;

/**
 * Art eines Constraints: inv 0, pre 1, post 2.
 */
public enum ConstraintKind
{
	inv, pre, post;

	public int getValue() { return ordinal(); }
}
