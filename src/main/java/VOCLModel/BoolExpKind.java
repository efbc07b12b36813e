package VOCLModel;

/**
 * Operator eines Boolschen Ausdrucks: or 0, and 1, xor 2, implies 3.
 */
public enum BoolExpKind
{
	or, and, xor, implies;

	public int getValue() { return ordinal(); }
}
