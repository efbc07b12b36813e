/*
 * Builds by hand the expression tree for the invariant that a Company has more than 50 employees,
 * and returns the OCL text that tree is meant to match. getOclConstraint wires a constraint whose
 * body is a call of the operation named ">" with two arguments: an attribute call on the variable
 * self, then an integer literal.
 */
package de.velsarex.tfs.ocl.metamodel.test;

import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MIntegerLiteralExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MIntegerLiteralExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraint;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraintImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MOperationCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MOperationCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclarationImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableExpImpl;
import de.velsarex.tfs.ocl.metamodel.types.MOclConstraintKind;

import ru.novosoft.uml.foundation.core.MAttribute;
import ru.novosoft.uml.foundation.core.MAttributeImpl;
import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MClassifierImpl;
import ru.novosoft.uml.foundation.core.MModelElement;
import ru.novosoft.uml.foundation.core.MOperation;
import ru.novosoft.uml.foundation.core.MOperationImpl;

/**
 *  context Company
 *    inv: self.numberOfEmployees > 50
 *    
 */

public class OclMetaModel1 implements OclMetaModelInstance {
	
  public MOclConstraint getOclConstraint() {
	
	MOclConstraint constraint = new MOclConstraintImpl();
	MOperationCallExp op1 = new MOperationCallExpImpl();
	constraint.setBody(op1);
	
	constraint.setKind(MOclConstraintKind.INV);
	
	// One Company classifier serves both as the constrained element and, further down, as the type
	// of self.
	MClassifier companyClassifier = new MClassifierImpl();
	companyClassifier.setName("Company");
	
	constraint.setConstrainedElement((MModelElement) companyClassifier);
	
	MOperation greater_operation = new MOperationImpl();
	greater_operation.setName(">");
	op1.setReferredOperation(greater_operation);
	
	MClassifier booleanClassifier = new MClassifierImpl();
	booleanClassifier.setName("Boolean");

	op1.setType(booleanClassifier);

	// A single Integer classifier instance is shared by the attribute call, the attribute and the
	// literal.
	MClassifier integerClassifier = new MClassifierImpl();
	integerClassifier.setName("Integer");
	
	MAttributeCallExp acp = new MAttributeCallExpImpl();
	acp.setType(integerClassifier);
	
	MAttribute a1 = new MAttributeImpl();
	a1.setName("numberOfEmployees");
	a1.setType(integerClassifier);
	acp.setReferredAttribute(a1);
	
	MVariableExp varExp = new MVariableExpImpl();
	MVariableDeclaration vd = new MVariableDeclarationImpl();
	vd.setVarname("self");
	vd.setType(companyClassifier);
	varExp.setReferredVariable(vd);
	
	// The variable expression and the attribute call point at each other: self names the applied
	// property, and the attribute call takes self as its source.
	varExp.setAppliedProperty(acp);
	
	acp.setSource(varExp);
	acp.setParentOperation(op1);
	// Added before the literal, so the attribute call is the first argument of the comparison.
	op1.addArguments(acp);

	MIntegerLiteralExp integerLiteral = new MIntegerLiteralExpImpl();
	// The literal's text is held in its name rather than in a numeric field.
	integerLiteral.setName("50");
	integerLiteral.setType(integerClassifier);
	integerLiteral.setParentOperation(op1);
	op1.addArguments(integerLiteral);
	return constraint;
  }
  
  public String getOclString() {
	  // Fixed text that the tree from getOclConstraint stands for, so a change to either method
	  // needs the same change in the other.
	  return "context Company inv: self.numberOfEmployees > 50";	  
  }
}
