/*
 * Builds OCL metamodel expression trees, either taken from sample model instances or assembled by
 * hand, and checks the text that convert2OclString renders from them. The private helpers at the
 * end create classifiers, attributes, Integer-typed literals, variables and operation calls, so
 * each test can assemble small trees. One test fills in a constraint's required parts one at a
 * time and checks the NoSuchAttributeException message at each step. Another test captures
 * System.out to read the converter's debug trace, and it restores both the stream and
 * OclConverter's static debug flag in a finally block.
 */
package de.velsarex.tfs.ocl.metamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;
import de.velsarex.tfs.ocl.metamodel.expressions.*;
import de.velsarex.tfs.ocl.metamodel.test.*;
import de.velsarex.tfs.ocl.metamodel.types.MOclConstraintKind;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import ru.novosoft.uml.foundation.core.MAssociationEndImpl;
import ru.novosoft.uml.foundation.core.MAttribute;
import ru.novosoft.uml.foundation.core.MAttributeImpl;
import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MClassifierImpl;
import ru.novosoft.uml.foundation.core.MOperation;
import ru.novosoft.uml.foundation.core.MOperationImpl;

public class MetaModelTest {

	@Test
	public void samplesConvertToTheirOclText() throws Exception {
		// These samples render exactly their own expected OCL text, so each one is compared
		// directly.
		OclMetaModelInstance[] samples = { new OclMetaModel1(), new OclMetaModel2(), new OclMetaModel3(),
				new OclMetaModel4(), new OclMetaModel13() };
		for (OclMetaModelInstance sample : samples) {
			assertEquals(sample.getOclString(), sample.getOclConstraint().convert2OclString());
		}
		// operation-call operands are bracketed, which the expected texts of 5, 11 and 12 leave out
		assertEquals("context Person inv: (self.isMarried = true) implies "
				+ "((self.wife.age >= 18) or (self.husband.age >= 18))",
				new OclMetaModel5().getOclConstraint().convert2OclString());
		assertEquals("context Person::income(d:Date):Integer post: result = (age * 1000)",
				new OclMetaModel11().getOclConstraint().convert2OclString());
		assertEquals("context Person inv: Person.allInstances()->forall(p1: Person | "
				+ "forall(p2: Person | (p1 <> p2) implies (p1.name <> p2.name)))",
				new OclMetaModel12().getOclConstraint().convert2OclString());
		// The expected texts of these three samples are still checked for balanced brackets.
		// Removing every ')' shortens the text by the number of closing brackets, and likewise for
		// '('. For "(a)(b", the two lengths are 4 and 3, so the assertion fails.
		for (OclMetaModelInstance sample : new OclMetaModelInstance[] { new OclMetaModel5(), new OclMetaModel11(),
				new OclMetaModel12() }) {
			String text = sample.getOclString();
			assertEquals("brackets of " + text, text.replace(")", "").length(), text.replace("(", "").length());
		}
	}

	@Test
	public void missingAttributesAreNamed() {
		// Each assertMissing call comes just before the part it names is set, so the reported
		// error moves to the next missing part: the constrained element, then the kind, then the
		// body, then the operator arity.
		MOclConstraint constraint = new MOclConstraintImpl();
		assertMissing("constrained element", constraint);
		constraint.setConstrainedElement(type("Company"));
		assertMissing("kind", constraint);
		constraint.setKind(MOclConstraintKind.INV);
		assertMissing("body", constraint);
		// An infix operator given a single argument is reported as missing its second argument
		// rather than rendered.
		constraint.setBody(call(">", lit("1")));
		assertMissing("infix operator with exactly 2 arguments", constraint);
	}

	@Test
	public void operationCallForms() throws Exception {
		// Single-argument "not" and "-" render as prefix operators followed by a space. A nested
		// call operand is bracketed with no space, and other operation names use function syntax
		// with comma-separated arguments.
		assertEquals("not true", call("not", lit("true")).convert2OclString());
		assertEquals("- 1", call("-", lit("1")).convert2OclString());
		assertEquals("-(1 + 2)", call("-", call("+", lit("1"), lit("2"))).convert2OclString());
		assertEquals("max(1,2,3)", call("max", lit("1"), lit("2"), lit("3")).convert2OclString());
		assertEquals("abs(1)", call("abs", lit("1")).convert2OclString());
	}

	@Test
	public void expressionForms() throws Exception {
		MIfExp ifExp = new MIfExpImpl();
		ifExp.setCondition(call("=", lit("1"), lit("2")));
		ifExp.setTheExpression(lit("3"));
		ifExp.setElseExpression(lit("4"));
		assertEquals("if 1 = 2 then 3 else 4 endif", ifExp.convert2OclString());

		// The iterator has no init expression, so no "=" part is expected for it, while the result
		// variable starts at 0.
		MVariableDeclaration i = var("i", null);
		MVariableDeclaration r = var("r", lit("0"));
		MIterateExp iterate = new MIterateExpImpl();
		iterate.setIterator(i);
		iterate.setResult(r);
		iterate.setSource(varExp(var("xs", null)));
		iterate.setBody(call("+", varExp(r), varExp(i)));
		assertEquals("xs->iterate(i : Integer ; r : Integer = 0 | r + i)", iterate.convert2OclString());

		MAssociationEndCallExp endCall = new MAssociationEndCallExpImpl();
		endCall.setReferredAssociationEnd(new MAssociationEndImpl());
		endCall.getReferredAssociationEnd().setName("customer");
		// Qualifiers are expected inside square brackets, comma-separated, in the order they were
		// added.
		endCall.addQualifiers(lit("1"));
		endCall.addQualifiers(lit("2"));
		assertEquals("customer[1,2]", endCall.convert2OclString());

		MEnumLiteralExp enumLit = new MEnumLiteralExpImpl();
		// A plain MAttribute acts as the enum literal, and its name is rendered with a leading
		// '#'.
		enumLit.setReferredEnumLiteral(attribute("red"));
		assertEquals("#red", enumLit.convert2OclString());

		MTupleLiteralExp tuple = new MTupleLiteralExpImpl();
		for (String name : new String[] { "a", "b" }) {
			MTupleLiteralExpPartImpl part = new MTupleLiteralExpPartImpl();
			part.setAttribute(attribute(name));
			part.setValue(lit(name.equals("a") ? "1" : "2"));
			tuple.addTuplePart(part);
		}
		assertEquals("(a : 1, b : 2)", tuple.convert2OclString());
	}

	@Test
	public void debugModePrintsTheTrace() throws Exception {
		// The original stream is kept so that it can be put back in the finally block.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			OclConverter.setDebugMode(true);
			new OclMetaModel1().getOclConstraint().convert2OclString();
			// Turning debug mode off prints one "OFF" line, and the finally block prints a second.
			// The conversion between them adds nothing, which the endsWith check relies on.
			OclConverter.setDebugMode(false);
			new OclMetaModel1().getOclConstraint().convert2OclString();
		} finally {
			OclConverter.setDebugMode(false);
			System.setOut(out);
		}
		// Carriage returns are stripped so the checks do not depend on the platform's line
		// separator.
		String trace = buffer.toString().replace("\r", "");
		assertTrue(trace, trace.startsWith("* debug mode ON *\n-= OCL Converter V1.0=-\n<MOclConstraint>\n"));
		assertTrue(trace, trace.contains("</MAttributeCallExp>\n"));
		assertTrue(trace, trace.endsWith("</MOclConstraint>\n* debug mode OFF *\n* debug mode OFF *\n"));
	}

	/**
	 * Fails if the conversion succeeds, and otherwise requires the exact message that names the
	 * missing attribute.
	 */
	private static void assertMissing(String attribute, MOclConstraint constraint) {
		try {
			constraint.convert2OclString();
			fail("expected missing " + attribute);
		} catch (NoSuchAttributeException e) {
			assertEquals("attribute '" + attribute + "' not found.", e.getMessage());
		}
	}

	private static MClassifier type(String name) {
		MClassifier type = new MClassifierImpl();
		type.setName(name);
		return type;
	}

	private static MAttribute attribute(String name) {
		MAttribute attribute = new MAttributeImpl();
		attribute.setName(name);
		return attribute;
	}

	/**
	 * Any text, including "true", becomes an Integer literal, because the name field carries the
	 * rendered text.
	 */
	private static MOclExpression lit(String text) {
		MIntegerLiteralExp literal = new MIntegerLiteralExpImpl();
		literal.setName(text);
		literal.setType(type("Integer"));
		return literal;
	}

	private static MVariableDeclaration var(String name, MOclExpression init) {
		MVariableDeclaration var = new MVariableDeclarationImpl();
		var.setVarname(name);
		var.setType(type("Integer"));
		var.setInitExpression(init);
		return var;
	}

	/**
	 * The expression copies its type from the declaration it refers to.
	 */
	private static MVariableExp varExp(MVariableDeclaration var) {
		MVariableExp exp = new MVariableExpImpl();
		exp.setReferredVariable(var);
		exp.setType(var.getType());
		return exp;
	}

	/**
	 * Arguments are added in the order given, so rendered operands keep that order.
	 */
	private static MOperationCallExp call(String op, MOclExpression... args) {
		MOperationCallExp call = new MOperationCallExpImpl();
		MOperation operation = new MOperationImpl();
		operation.setName(op);
		call.setReferredOperation(operation);
		call.setType(type("Integer"));
		for (MOclExpression arg : args) call.addArguments(arg);
		return call;
	}
}
