package VOCLModel;

/**
 * Operation auf einer Collection: none 0, isEmpty 1, notEmpty 2, size 3, sum 4.
 */
public enum CollectionOpKind
{
	none, isEmpty, notEmpty, size, sum;

	public int getValue() { return ordinal(); }
}
