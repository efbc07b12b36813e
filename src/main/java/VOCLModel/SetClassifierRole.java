/*
 * Collection node whose operation defaults to none; opVar, iteratorVar and the predicate are each
 * optional and null by default.
 */
package VOCLModel;

/**
 * Collection mit optionaler Operation und optionalem Prädikat.
 */
public class SetClassifierRole extends ClassifierNode
{
	protected CollectionOpKind opKind = CollectionOpKind.none;
	/**
	 * Receives the operation result, so a condition on it compares that result, e.g. k > 10 on
	 * size.
	 */
	protected VariableDeclaration opVar;
	/**
	 * In the tests this is also the summed attribute's variable, giving self.staff.salary->sum().
	 */
	protected VariableDeclaration iteratorVar;
	protected PredicateContainer predicateContainer;

	public CollectionOpKind getOpKind() { return opKind; }

	public void setOpKind(CollectionOpKind k) { opKind = k; }

	public VariableDeclaration getOpVar() { return opVar; }

	public void setOpVar(VariableDeclaration v) { opVar = v; }

	public VariableDeclaration getIteratorVar() { return iteratorVar; }

	public void setIteratorVar(VariableDeclaration v) { iteratorVar = v; }

	public PredicateContainer getPredicateContainer() { return predicateContainer; }

	public void setPredicateContainer(PredicateContainer p) { predicateContainer = contain(p); }
}
