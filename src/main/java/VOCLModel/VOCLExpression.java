package VOCLModel;

/**
 * Basisklasse aller VOCL-Ausdrücke. Der Container ist das Element, das den Ausdruck hält; er wird
 * vom Container gesetzt.
 */
public abstract class VOCLExpression
{
	protected boolean isNegated;
	protected VOCLExpression container;

	public boolean isIsNegated() { return isNegated; }

	public void setIsNegated(boolean b) { isNegated = b; }

	public VOCLExpression eContainer() { return container; }

	// Macht this zum Container von e und gibt e zurück
	protected <E extends VOCLExpression> E contain(E e)
	{
		if (e != null) e.container = this;
		return e;
	}
}
