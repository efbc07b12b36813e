/*
 * Builds by hand the expression tree for a postcondition on Person::income that ties result to age
 * times 1000, and returns the OCL text that tree is meant to match. getOclConstraint first creates
 * the classifiers, leaf expressions and operations, then links them under a constraint of kind
 * POST. Its body is a "=" call whose arguments are the result variable and a nested "*" call on
 * age and the literal 1000.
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
import ru.novosoft.uml.foundation.core.MOperation;
import ru.novosoft.uml.foundation.core.MOperationImpl;

/**
 *  context Person::income(d:Date): Integer
 *  post: 
 *  	result = age * 1000
 */

public class OclMetaModel11 implements OclMetaModelInstance {
	
  public MOclConstraint getOclConstraint() {
	
	// One instance each of Boolean, Integer and Date is reused by every node of that type below.
	MClassifier booleanClassifier = new MClassifierImpl();
	booleanClassifier.setName("Boolean");

	MClassifier integerClassifier = new MClassifierImpl();
	integerClassifier.setName("Integer");
	
	MClassifier dateClassifier = new MClassifierImpl();
	dateClassifier.setName("Date");
	
	// The variable expression writes only the declaration's name, here "result".
	MVariableExp varExp_result = new MVariableExpImpl();
	MVariableDeclaration varD_result = new MVariableDeclarationImpl();
	varD_result.setVarname("result");
	varD_result.setType(integerClassifier);
	varExp_result.setReferredVariable(varD_result);
	varExp_result.setType(integerClassifier);
	
	MIntegerLiteralExp intExp1000 = new MIntegerLiteralExpImpl();
	intExp1000.setName("1000");
	intExp1000.setType(integerClassifier);
	
	// The age attribute call gets no source, matching the bare "age" in the expected text rather
	// than self.age.
	MAttributeCallExp attrCallExp_age = new MAttributeCallExpImpl();
	MAttribute attr_age = new MAttributeImpl();
	attr_age.setName("age");
	attr_age.setType(integerClassifier);	
	attrCallExp_age.setReferredAttribute(attr_age);
	attrCallExp_age.setType(integerClassifier);
	
	MOperation operation_multi = new MOperationImpl();
	operation_multi.setName("*");

	MOperation operation_eq = new MOperationImpl();
	operation_eq.setName("=");
	
	MOperation operation_income = new MOperationImpl();
	// The operation's name carries the qualified Person::income text. The parameter d is modelled
	// as an attribute call of type Date and passed as its argument.
	operation_income.setName("Person::income");
	
	MAttributeCallExp attrCallExp_d = new MAttributeCallExpImpl();
	attrCallExp_d.setType(dateClassifier);
	MAttribute attr_d = new MAttributeImpl();
	attr_d.setName("d");
	attr_d.setType(dateClassifier);
	attrCallExp_d.setReferredAttribute(attr_d);

	
	MOclConstraint constraint = new MOclConstraintImpl();
	constraint.setKind(MOclConstraintKind.POST);
	MOperationCallExp operationPerson_income = new MOperationCallExpImpl();
	// The constrained element here is an operation call expression, not a classifier as in
	// OclMetaModel1.
	constraint.setConstrainedElement(operationPerson_income);
	operationPerson_income.setReferredOperation(operation_income);
	operationPerson_income.addArguments(attrCallExp_d);
	operationPerson_income.setType(integerClassifier);

	MOperationCallExp operationEquals = new MOperationCallExpImpl();
	constraint.setBody(operationEquals);
	
	operationEquals.setType(booleanClassifier);
	operationEquals.setReferredOperation(operation_eq);
	// result is added first and the product second, in the order they appear in the expected text.
	operationEquals.addArguments(varExp_result);

	MOperationCallExp operation_multi2 = new MOperationCallExpImpl();
	operationEquals.addArguments(operation_multi2);
	operation_multi2.setType(integerClassifier);
	operation_multi2.setReferredOperation(operation_multi);
	operation_multi2.addArguments(attrCallExp_age);
	operation_multi2.addArguments(intExp1000);
	
	return constraint;
  }
  
  public String getOclString() {
	  // Any change to the tree in getOclConstraint needs the same change here.
	  return "context Person::income(d:Date):Integer post: result = age * 1000";	  
  }
}
