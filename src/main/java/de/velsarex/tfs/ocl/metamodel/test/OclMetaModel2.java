/*
 * Builds the invariant named Elder Employees on Company, which requires at least one employee
 * older than 50, both as an object tree and as OCL text. The tree is wired top-down: the
 * constraint gets its body first, and each child is attached to its parent before its own fields
 * are filled. The notEmpty call has a select iterator as its source. The select body compares
 * p.age > 50, and the select source is self.employee. Back-links such as the applied property and
 * the parent operation are set too, so the tree can be walked both upward and downward.
 */
package de.velsarex.tfs.ocl.metamodel.test;

import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MIntegerLiteralExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MIntegerLiteralExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MIteratorExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MIteratorExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraint;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraintImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MOperationCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MOperationCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclarationImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableExpImpl;
import de.velsarex.tfs.ocl.metamodel.types.MOclConstraintKind;
import de.velsarex.tfs.ocl.metamodel.types.MSetType;
import de.velsarex.tfs.ocl.metamodel.types.MSetTypeImpl;

import ru.novosoft.uml.foundation.core.MAssociationEnd;
import ru.novosoft.uml.foundation.core.MAssociationEndImpl;
import ru.novosoft.uml.foundation.core.MAttribute;
import ru.novosoft.uml.foundation.core.MAttributeImpl;
import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MClassifierImpl;
import ru.novosoft.uml.foundation.core.MModelElement;
import ru.novosoft.uml.foundation.core.MOperation;
import ru.novosoft.uml.foundation.core.MOperationImpl;



public class OclMetaModel2 implements OclMetaModelInstance {

/*=====================================================================*/

  public OclMetaModel2() {
    super();
  }

/*=====================================================================*/

  public MOclConstraint getOclConstraint() {
    MClassifier  booleanType = new MClassifierImpl();
    booleanType.setName("Boolean");
    MClassifier  integerType = new MClassifierImpl();
    integerType.setName("Integer");
    MClassifier  personType;
    personType = new MClassifierImpl();
    personType.setName("Person");
    MClassifier  companyType;
    companyType = new MClassifierImpl();
    companyType.setName("Company");

    MSetType  personSetType;
    personSetType = new MSetTypeImpl();
    personSetType.setElementType(personType);

	MVariableDeclaration  varD_p = new MVariableDeclarationImpl();
	varD_p.setVarname("p");
    varD_p.setType(personType);
	
	// self is declared explicitly, with type Company, so the variable expression at the root of
	// self.employee has a declaration to refer to.
	MVariableDeclaration  varD_self = new MVariableDeclarationImpl();
	varD_self.setVarname("self");
    varD_self.setType(companyType);
    
    MOclConstraint	constraint = new MOclConstraintImpl();
    constraint.setKind(MOclConstraintKind.INV);
    constraint.setName("Elder Employees");
    constraint.setConstrainedElement((MModelElement)companyType);
    
    MOperationCallExp	operationCallExp = new MOperationCallExpImpl();
    constraint.setBody(operationCallExp);
    operationCallExp.setType(booleanType);
    MOperation	notEmptyOperation = new MOperationImpl();
    notEmptyOperation.setName("notEmpty");
    operationCallExp.setReferredOperation(notEmptyOperation);
    
    // The iterator is linked in both directions: it is the source of notEmpty, and notEmpty is its
    // applied property.
    MIteratorExp	iteratorExp = new MIteratorExpImpl();
    operationCallExp.setSource(iteratorExp);
    iteratorExp.setAppliedProperty(operationCallExp);
    iteratorExp.setIterator(varD_p);
    // select yields a set of Person; the cast is needed because setType takes an MClassifier.
    iteratorExp.setType((MClassifier) personSetType);
    iteratorExp.setName("select");
    
    MOperationCallExp	operationCallExp2 = new MOperationCallExpImpl();
    iteratorExp.setBody(operationCallExp2);
    operationCallExp2.setType(booleanType);
    MOperation	greaterOperation = new MOperationImpl();
    greaterOperation.setName(">");
    operationCallExp2.setReferredOperation(greaterOperation);
    
    // The first argument of > is p.age; its parent operation points back to the > call, as the
    // literal 50 does below.
    MAttributeCallExp	argument1 = new MAttributeCallExpImpl();
    operationCallExp2.addArguments(argument1);
    argument1.setType(integerType);
    MAttribute	attribute = new MAttributeImpl();
    attribute.setName("age");
    attribute.setType(integerType);
    argument1.setReferredAttribute(attribute);
    argument1.setParentOperation(operationCallExp2);
        
    // The variable expression only points to the declaration of p, which carries the Person type.
    MVariableExp	variableExp = new MVariableExpImpl();
    argument1.setSource(variableExp);
    variableExp.setReferredVariable(varD_p);
        
    MIntegerLiteralExp	argument2 = new MIntegerLiteralExpImpl();
    operationCallExp2.addArguments(argument2);
    // The literal value 50 is stored as the name string "50".
    argument2.setName("50");
    argument2.setType(integerType);
    argument2.setParentOperation(operationCallExp2);
    
    // The association end call navigates employee from self and feeds the select as its source.
    MAssociationEndCallExp	associationEndCallExp = new MAssociationEndCallExpImpl();
    iteratorExp.setSource(associationEndCallExp);
    associationEndCallExp.setType(personType);
    MAssociationEnd  associationEnd = new MAssociationEndImpl();
    associationEndCallExp.setReferredAssociationEnd(associationEnd);
    associationEnd.setName("employee");
    
    MVariableExp	selfVarExp = new MVariableExpImpl();
    associationEndCallExp.setSource(selfVarExp);
    selfVarExp.setReferredVariable(varD_self);

    return( constraint );
  }

/*---------------------------------------------------------------------*/

  public String getOclString() {
    // This text must match the tree: the constraint name, iterator variable p, attribute age and
    // literal 50 all appear here.
    return "context Company inv Elder Employees: "
    + "self.employee->select(p: Person | p.age > 50)->notEmpty()";
  }

}

/* END OF FILE */
