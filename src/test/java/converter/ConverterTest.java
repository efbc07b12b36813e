/*
 * Checks the text Converter.convert returns for diagrams built with Example's static helpers, one
 * test per area: empty diagram, attributes and conditions, association navigation, operation
 * contexts, let, if and boolean expressions, collections with predicates, and errors. Each
 * expected constraint starts with two newlines and "context <context> <kind> <name>:", and
 * constraints follow insertion order.
 */
package converter;

import static converter.Example.*;
import static org.junit.Assert.assertEquals;

import VOCLModel.*;

import org.junit.Test;

public class ConverterTest {

	/**
	 * Expected text for ageAtLeast("18") under the name adult, the valid constraint
	 * convertAfterValid puts first.
	 */
	private static final String AGE_TEXT = "context Person inv adult: self.age >= 18";

	@Test
	public void diagramWithoutConstraints() {
		// An empty constraint list yields only a fixed message, with no leading newlines.
		assertEquals("Das Diagramm enth\u00e4lt keine Constraints!", Converter.convert(new VOCLDiagramm()));
	}

	@Test
	public void invariantOnClassifier() {
		VOCLDiagramm diagram = new VOCLDiagramm();
		NavExpContainer nav = new NavExpContainer();
		ClassifierRole self = role(nav, "self", "Company");
		// An attribute with a fixed value and no variable is expected as an equality on self.
		attribute(self, "name", "String", "'IBM'", null);
		VariableDeclaration employees = var("n", "Integer");
		VariableDeclaration budget = var("b", "Integer");
		attribute(self, "numberOfEmployees", "Integer", null, employees);
		attribute(self, "budget", "Integer", null, budget);
		condition(nav, employees, ">", "50", null);
		// right is set and value null, so the comparison uses the budget attribute bound to b.
		condition(nav, employees, "<", null, budget);
		constraint(diagram, "c", ConstraintKind.inv, classifierContext("Company"), nav);

		// Attribute equalities come before conditions, and the three conjuncts nest to the right
		// as A and (B and C), each in parentheses.
		assertEquals("\n\ncontext Company inv c: (self.name = 'IBM') and ((self.numberOfEmployees > 50) "
				+ "and (self.numberOfEmployees < self.budget))", Converter.convert(diagram));
	}

	@Test
	public void navigationAlongAssociationEnds() {
		VOCLDiagramm diagram = new VOCLDiagramm();
		NavExpContainer nav = new NavExpContainer();
		ClassifierRole self = role(nav, "self", "Person");
		ClassifierRole company = role(nav, "c", "Company");
		ClassifierRole department = role(nav, "d", "Department");
		// Source ends have empty names, so each association is navigated only from source to
		// target by the target name.
		associate(self, "", company, "employer");
		associate(self, "", department, "department");
		// The company node is reached both directly and via department, and the expected text
		// equates the two paths.
		associate(department, "", company, "company");
		constraint(diagram, "meet", ConstraintKind.inv, classifierContext("Person"), nav);

		nav = new NavExpContainer();
		self = role(nav, "self", "Person");
		// Both ends are named, so the expected text goes to w by wife and comes back by husband to
		// self.
		associate(self, "husband", role(nav, "w", "Person"), "wife");
		constraint(diagram, "back", ConstraintKind.inv, classifierContext("Person"), nav);

		assertEquals("\n\ncontext Person inv meet: self.department.company = self.employer"
				+ "\n\ncontext Person inv back: self.wife.husband = self", Converter.convert(diagram));
	}

	@Test
	public void preAndPostConditionsOnOperations() {
		VOCLDiagramm diagram = new VOCLDiagramm();
		NavExpContainer nav = new NavExpContainer();
		VariableDeclaration balance = var("b", "Integer");
		VariableDeclaration amount = var("amount", "Integer");
		attribute(role(nav, "self", "Account"), "balance", "Integer", null, balance);
		// amount is the same object as the operation parameter and prints as its bare name.
		condition(nav, balance, ">=", null, amount);
		constraint(diagram, "p", ConstraintKind.pre, operationContext("Account::withdraw", "Void", amount), nav);

		VariableDeclaration date = var("d", "Date");
		nav = new NavExpContainer();
		// The return variable has an empty name and the condition uses a separate variable named
		// result; the expected text puts the call self.income(d) in its place.
		role(nav, "self", "Person").setMethod(method(var("", "Integer"), date));
		condition(nav, var("result", "Integer"), ">", "0", null);
		constraint(diagram, "q", ConstraintKind.post, operationContext("Person::income", "Integer", date), nav);

		nav = new NavExpContainer();
		ClassifierRole boss = role(nav, "b", "Person");
		associate(role(nav, "self", "Person"), "", boss, "boss");
		VariableDeclaration income = var("x", "Integer");
		// Here the return variable x is shared with the condition, and the call is made on boss,
		// reached from self.
		boss.setMethod(method(income, date));
		condition(nav, income, ">", "0", null);
		constraint(diagram, "r", ConstraintKind.post, operationContext("Person::income", "Integer", date), nav);

		// Operation contexts are expected as Type::op(param:Type):ReturnType, with a method call
		// in parentheses before the comparison.
		assertEquals("\n\ncontext Account::withdraw(amount:Integer):Void pre p: self.balance >= amount"
				+ "\n\ncontext Person::income(d:Date):Integer post q: (self.income(d)) > 0"
				+ "\n\ncontext Person::income(d:Date):Integer post r: (self.boss.income(d)) > 0",
				Converter.convert(diagram));
	}

	@Test
	public void letIfAndBooleanExpressions() {
		VOCLDiagramm diagram = new VOCLDiagramm();
		LetExp let = new LetExp();
		let.setVariableDeclaration(var("x", "Integer"));
		NavExpContainer nav = new NavExpContainer();
		// The attribute's variable is a distinct object that only shares the name x with the let
		// variable; the expected text still binds x to self.age.
		attribute(role(nav, "self", "Person"), "age", "Integer", null, var("x", "Integer"));
		let.setLetExpression(nav);
		nav = new NavExpContainer();
		// The in expression has no roles, only a condition, and is expected as the bare comparison
		// x > 18.
		condition(nav, var("x", "Integer"), ">", "18", null);
		let.setInExpression(nav);
		constraint(diagram, "l", ConstraintKind.inv, classifierContext("Person"), let);

		IfExp ifExp = new IfExp();
		ifExp.setIfExpression(ageAtLeast("18"));
		BoolExp implies = bool(BoolExpKind.implies);
		// Negation wraps the whole expression as not(...), both for the implies expression and for
		// the navigation in the else branch.
		implies.setIsNegated(true);
		ifExp.setThenExpression(implies);
		NavExpContainer negated = ageAtLeast("3");
		negated.setIsNegated(true);
		ifExp.setElseExpression(negated);
		constraint(diagram, "i", ConstraintKind.inv, classifierContext("Person"), ifExp);

		String expected = "\n\ncontext Person inv l: let x: Integer = self.age in x > 18"
				+ "\n\ncontext Person inv i: if self.age >= 18 then not((self.age >= 1) implies (self.age >= 2))"
				+ " else not(self.age >= 3) endif";
		// or, and and xor print as their enum names between parenthesized operands; the name b
		// repeats three times without trouble.
		for (BoolExpKind kind : new BoolExpKind[] { BoolExpKind.or, BoolExpKind.and, BoolExpKind.xor }) {
			constraint(diagram, "b", ConstraintKind.inv, classifierContext("Person"), bool(kind));
			expected += "\n\ncontext Person inv b: (self.age >= 1) " + kind + " (self.age >= 2)";
		}
		assertEquals(expected, Converter.convert(diagram));
	}

	@Test
	public void collectionOperationsAndPredicates() {
		VOCLDiagramm diagram = new VOCLDiagramm();
		NavExpContainer nav = new NavExpContainer();
		ClassifierRole self = role(nav, "self", "Company");
		for (CollectionOpKind kind : new CollectionOpKind[] { CollectionOpKind.isEmpty, CollectionOpKind.notEmpty }) {
			// Both collections are named s and differ only by the target end name, kind plus s,
			// which the expected text navigates by.
			SetClassifierRole set = collection(nav, "s", "Person");
			set.setOpKind(kind);
			associate(self, "", set, kind + "s");
		}
		SetClassifierRole staff = collection(nav, "staff", "Person");
		staff.setOpKind(CollectionOpKind.sum);
		VariableDeclaration salary = var("i", "Integer");
		VariableDeclaration sum = var("s", "Integer");
		// The same variable serves as iteratorVar and as the salary attribute's variable, expected
		// as self.staff.salary->sum().
		staff.setIteratorVar(salary);
		staff.setOpVar(sum);
		attribute(staff, "salary", "Integer", null, salary);
		condition(nav, sum, "<", "1000", null);
		associate(self, "", staff, "staff");
		constraint(diagram, "ops", ConstraintKind.inv, classifierContext("Company"), nav);

		// size bound to k and a ForAll predicate: the conjunction holds an iterator expression
		nav = new NavExpContainer();
		// The collection is added before self, yet the expected navigation still starts at self.
		SetClassifierRole employees = collection(nav, "e", "Person");
		associate(role(nav, "self", "Company"), "", employees, "employee");
		employees.setOpKind(CollectionOpKind.size);
		VariableDeclaration size = var("k", "Integer");
		employees.setOpVar(size);
		condition(nav, size, ">", "10", null);
		employees.setPredicateContainer(predicate(PredicateType.ForAll));
		constraint(diagram, "all", ConstraintKind.inv, classifierContext("Company"), nav);

		// without a self role a lone collection starts from allInstances
		nav = new NavExpContainer();
		// The Exists predicate is expected in lowercase as exists, with iterator p: Person.
		collection(nav, "persons", "Person").setPredicateContainer(predicate(PredicateType.Exists));
		constraint(diagram, "any", ConstraintKind.inv, classifierContext("Person"), nav);

		// isEmpty and notEmpty print with no comparison, while sum becomes a parenthesized call
		// that the condition compares.
		assertEquals("\n\ncontext Company inv ops: (self.isEmptys->isEmpty()) and ((self.notEmptys->notEmpty())"
				+ " and ((self.staff.salary->sum()) < 1000))"
				+ "\n\ncontext Company inv all: ((self.employee->size()) > 10)"
				+ " and self.employee->forall(p: Person | p.age = 18)"
				+ "\n\ncontext Person inv any: Person.allInstances()->exists(p: Person | p.age = 18)",
				Converter.convert(diagram));
	}

	@Test
	public void errorsStopWithTheirMessageAfterEarlierText() {
		NavExpContainer nav = new NavExpContainer();
		// The only role is named p and the classifier context offers no other start role, so
		// converting e fails.
		role(nav, "p", "Person");
		// The expected output keeps the adult constraint's text and then ends with the error
		// message for e.
		assertEquals("\n\n" + AGE_TEXT + "\n\nIm Constraint 'e' mit dem Context 'Person'\n"
				+ "kann die Ausgangs-ClassifierRole der Navigationen\n"
				+ "nicht eindeutig bestimmt werden, da keine ClassifierRole\n"
				+ "die Variablenbezeichnung 'self' enthaelt und der Context\n"
				+ "keine alternative Start-ClassifierRole bestimmt!", convertAfterValid(nav));

		nav = new NavExpContainer();
		VariableDeclaration name = var("a", "String");
		// The variable a is declared String but bound to the Integer age attribute; the expected
		// message names both types.
		attribute(role(nav, "self", "Person"), "age", "Integer", null, name);
		condition(nav, name, "=", "'x'", null);
		assertEquals("\n\n" + AGE_TEXT + "\n\nIm Constraint 'e' mit dem Context 'Person'\n"
				+ "ist die Variable 'a'\nals 'String' deklariert. Der ihr\n"
				+ "zugewiesene Ausdruck ist jedoch vom Typ 'Integer'!", convertAfterValid(nav));

		LetExp let = new LetExp();
		let.setVariableDeclaration(var("x", "Integer"));
		nav = new NavExpContainer();
		// The let expression uses a fixed value and no variable, and the in expression never
		// mentions x, so the expected message says x is unused.
		attribute(role(nav, "self", "Person"), "age", "Integer", "5", null);
		let.setLetExpression(nav);
		let.setInExpression(ageAtLeast("1"));
		assertEquals("\n\n" + AGE_TEXT + "\n\nIm Constraint 'e' mit dem Context 'Person' kann der \n"
				+ "LET-Variablen 'x' nicht eindeutig ein Ausdruck zugewiesen werden,\n"
				+ "da diese nicht verwendet wird!", convertAfterValid(let));
	}

	/**
	 * Puts failing as constraint e behind the valid adult constraint, so each error case also
	 * checks that earlier output survives.
	 */
	private static String convertAfterValid(VOCLExpression failing) {
		VOCLDiagramm diagram = new VOCLDiagramm();
		constraint(diagram, "adult", ConstraintKind.inv, classifierContext("Person"), ageAtLeast("18"));
		constraint(diagram, "e", ConstraintKind.inv, classifierContext("Person"), failing);
		return Converter.convert(diagram);
	}

	/** self.age >= min */
	private static NavExpContainer ageAtLeast(String min) {
		// Each call builds fresh objects, so several uses in one diagram share no nodes or
		// variables.
		NavExpContainer nav = new NavExpContainer();
		VariableDeclaration age = var("a", "Integer");
		attribute(role(nav, "self", "Person"), "age", "Integer", null, age);
		condition(nav, age, ">=", min, null);
		return nav;
	}

	/**
	 * Operands are self.age >= 1 and self.age >= 2, the strings the boolean tests expect.
	 */
	private static BoolExp bool(BoolExpKind kind) {
		BoolExp bool = new BoolExp();
		bool.setKind(kind);
		bool.setOp1(ageAtLeast("1"));
		bool.setOp2(ageAtLeast("2"));
		return bool;
	}

	/** Predicate over p: Person whose body is p.age = 18. */
	private static PredicateContainer predicate(PredicateType type) {
		PredicateContainer predicate = new PredicateContainer();
		predicate.setPredType(type);
		predicate.setIterator(var("p", "Person"));
		NavExpContainer body = new NavExpContainer();
		attribute(role(body, "p", "Person"), "age", "Integer", "18", null);
		predicate.setVOCLExpression(body);
		return predicate;
	}

	/** income(d) of type Integer, bound to returned (an empty name binds it to result). */
	private static Method method(VariableDeclaration returned, VariableDeclaration parameter) {
		Method method = new Method();
		method.setName("income");
		method.setType("Integer");
		method.setRReturn(returned);
		// The date variable d is the only argument and prints as income(d).
		method.getCall().add(parameter);
		return method;
	}
}
