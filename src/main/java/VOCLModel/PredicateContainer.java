/*
 * Quantifier over a collection, defaulting to ForAll; the iterator is a plain reference, the body
 * becomes a contained child, and SetClassifierRole.setPredicateContainer makes the collection this
 * container's parent.
 */
package VOCLModel;

/**
 * Prädikat (ForAll, Exists) über eine Collection mit Iterator und Rumpf.
 */
public class PredicateContainer extends VOCLExpression
{
	protected VariableDeclaration iterator;
	protected VOCLExpression vOCLExpression;
	protected PredicateType predType = PredicateType.ForAll;

	public VariableDeclaration getIterator() { return iterator; }

	public void setIterator(VariableDeclaration v) { iterator = v; }

	public VOCLExpression getVOCLExpression() { return vOCLExpression; }

	public void setVOCLExpression(VOCLExpression e) { vOCLExpression = contain(e); }

	public PredicateType getPredType() { return predType; }

	public void setPredType(PredicateType t) { predType = t; }
}
