/*
 * Builds a VOCL diagram of three constraints in memory and prints what Converter.convert returns
 * for it. The static helpers are also imported by ConverterTest: role and collection add nodes to
 * a NavExpContainer, attribute and condition tie one VariableDeclaration object to both an
 * attribute and a comparison, and associate links two nodes through a pair of ends. constraint
 * then joins a body with a context and appends it, so constraints keep call order.
 */
package converter;

import VOCLModel.*;

/**************************************************
 * Beispiel: baut ein VOCL-Diagramm mit drei Constraints
 * über die Klassen von VOCLModel und gibt das OCL aus.
 *
*/
public class Example
{
	public static void main(String[] args)
	{
		VOCLDiagramm diagram = new VOCLDiagramm();

		// context Company inv: self.numberOfEmployees > 50
		NavExpContainer nav = new NavExpContainer();
		ClassifierRole self = role(nav, "self", "Company");
		VariableDeclaration n = var("n", "Integer");
		// n is bound to the attribute, so the condition below compares numberOfEmployees with 50.
		attribute(self, "numberOfEmployees", "Integer", null, n);
		condition(nav, n, ">", "50", null);
		constraint(diagram, "Groesse", ConstraintKind.inv, classifierContext("Company"), nav);

		// context Company inv: mehr als 10 Angestellte, alle mindestens 18
		nav = new NavExpContainer();
		self = role(nav, "self", "Company");
		SetClassifierRole staff = collection(nav, "staff", "Person");
		// Navigates from self to staff by the target name employee.
		associate(self, "", staff, "employee");
		// size is paired with opVar k, so the condition k > 10 constrains the collection size.
		staff.setOpKind(CollectionOpKind.size);
		VariableDeclaration k = var("k", "Integer");
		staff.setOpVar(k);
		condition(nav, k, ">", "10", null);
		PredicateContainer forAll = new PredicateContainer();
		forAll.setPredType(PredicateType.ForAll);
		forAll.setIterator(var("p", "Person"));
		NavExpContainer body = new NavExpContainer();
		VariableDeclaration age = var("a", "Integer");
		// The body's role is named p like the iterator, so age is read on each element.
		attribute(role(body, "p", "Person"), "age", "Integer", null, age);
		condition(body, age, ">=", "18", null);
		forAll.setVOCLExpression(body);
		staff.setPredicateContainer(forAll);
		constraint(diagram, "Angestellte", ConstraintKind.inv, classifierContext("Company"), nav);

		// context Account::withdraw(amount:Integer):Void pre: self.balance >= amount
		nav = new NavExpContainer();
		VariableDeclaration balance = var("b", "Integer");
		VariableDeclaration amount = var("amount", "Integer");
		attribute(role(nav, "self", "Account"), "balance", "Integer", null, balance);
		// value is null and right is amount, the same object passed below as the operation's
		// parameter.
		condition(nav, balance, ">=", null, amount);
		constraint(diagram, "Deckung", ConstraintKind.pre, operationContext("Account::withdraw", "Void", amount), nav);

		// Prints whatever text convert returns, which the tests show can end in an error message
		// instead of OCL.
		System.out.println(Converter.convert(diagram));
	}

	/**
	 * The context must not be null, since setContext writes its back reference.
	 */
	static void constraint(VOCLDiagramm diagram, String name, ConstraintKind kind, Context context, VOCLExpression body)
	{
		Constraint constraint = new Constraint();
		constraint.setName(name);
		constraint.setKind(kind);
		constraint.setContext(context);
		constraint.setVOCLExpression(body);
		diagram.getConstraint().add(constraint);
	}

	// Classifier-Context; die Navigation beginnt bei der ClassifierRole 'self'
	static Context classifierContext(String type)
	{
		Context context = new Context();
		context.setName(type);
		context.setIsClassifier(true);
		// The single declaration carries the classifier type under an empty variable name;
		// isClassifier is true while the context's type stays null.
		context.getVariableDeclaration().add(var("", type));
		return context;
	}

	/**
	 * Operation context: isClassifier stays false and parameters are added in argument order, e.g.
	 * amount:Integer.
	 */
	static Context operationContext(String name, String returnType, VariableDeclaration... parameters)
	{
		Context context = new Context();
		context.setName(name);
		context.setType(returnType);
		for (VariableDeclaration parameter : parameters) context.getVariableDeclaration().add(parameter);
		return context;
	}

	static VariableDeclaration var(String name, String type)
	{
		VariableDeclaration var = new VariableDeclaration();
		var.setVarName(name);
		var.setType(type);
		return var;
	}

	static ClassifierRole role(NavExpContainer nav, String varName, String type)
	{
		return node(nav, new ClassifierRole(), varName, type);
	}

	static SetClassifierRole collection(NavExpContainer nav, String varName, String type)
	{
		return node(nav, new SetClassifierRole(), varName, type);
	}

	/**
	 * Shared by role and collection: the call variable gets the node's own name and type, and
	 * adding to the node list sets nav as the container through didAdd.
	 */
	private static <N extends ClassifierNode> N node(NavExpContainer nav, N node, String varName, String type)
	{
		node.setName(varName);
		node.setType(type);
		node.setCallVar(var(varName, type));
		nav.getClassifierNode().add(node);
		return node;
	}

	// Attribut mit festem Wert, oder an var gebunden, wenn value null ist
	static void attribute(ClassifierNode node, String name, String type, String value, VariableDeclaration var)
	{
		Attribute attribute = new Attribute();
		attribute.setName(name);
		attribute.setType(type);
		attribute.setValue(value);
		attribute.setVariableDeclaration(var);
		node.getAttribute().add(attribute);
	}

	// Assoziation; ein Ende mit leerem Namen ist nicht navigierbar
	static void associate(ClassifierNode source, String sourceName, ClassifierNode target, String targetName)
	{
		// Each end's setType files it in the node's source or target list; the AssociationRole is
		// reachable only through the ends' back references.
		AssociationEndRoleSource sourceEnd = new AssociationEndRoleSource();
		sourceEnd.setName(sourceName);
		sourceEnd.setType(source);
		AssociationEndRoleTarget targetEnd = new AssociationEndRoleTarget();
		targetEnd.setName(targetName);
		targetEnd.setType(target);
		AssociationRole association = new AssociationRole();
		association.setSource(sourceEnd);
		association.setTarget(targetEnd);
	}

	// Bedingung "left op value", oder "left op right", wenn right nicht null ist
	static void condition(NavExpContainer nav, VariableDeclaration left, String op, String value, VariableDeclaration right)
	{
		// The condition goes into the container's plain list and gets no container link.
		Condition condition = new Condition();
		condition.setLeft(left);
		condition.setOp(op);
		condition.setValue(value);
		condition.setRight(right);
		nav.getCondition().add(condition);
	}
}
