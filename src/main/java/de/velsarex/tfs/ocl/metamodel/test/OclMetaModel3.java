/*
 * Builds the invariant on Bank that the age of the customer qualified by 8764423 is greater than
 * 0, both as an object tree and as OCL text. The tree is wired top-down. The > call is attached as
 * the body first, then its left argument self.customer[8764423].age is added, and then its right
 * argument 0. The qualifier goes onto the association end call as a literal expression, and
 * navigation starts from a declared self variable of type Bank.
 */
package de.velsarex.tfs.ocl.metamodel.test;

import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExpImpl;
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

import ru.novosoft.uml.foundation.core.MAssociationEnd;
import ru.novosoft.uml.foundation.core.MAssociationEndImpl;
import ru.novosoft.uml.foundation.core.MAttribute;
import ru.novosoft.uml.foundation.core.MAttributeImpl;
import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MClassifierImpl;
import ru.novosoft.uml.foundation.core.MModelElement;
import ru.novosoft.uml.foundation.core.MOperation;
import ru.novosoft.uml.foundation.core.MOperationImpl;


public class OclMetaModel3 implements OclMetaModelInstance {

/*=====================================================================*/

  public OclMetaModel3() {
    super();
  }

/*=====================================================================*/

  public MOclConstraint getOclConstraint() {
    MClassifier  booleanType;
    booleanType = new MClassifierImpl();
    booleanType.setName("Boolean");
    MClassifier  integerType;
    integerType = new MClassifierImpl();
    integerType.setName("Integer");
    MClassifier  personType;
    personType = new MClassifierImpl();
    personType.setName("Person");
    MClassifier  bankType;
    bankType = new MClassifierImpl();
    bankType.setName("Bank");

	// self needs a declaration typed Bank so the variable expression below has something to refer
	// to.
	MVariableDeclaration  varD_self = new MVariableDeclarationImpl();
	varD_self.setVarname("self");
    varD_self.setType(bankType);
    
    MOclConstraint		constraint = new MOclConstraintImpl();
    constraint.setKind(MOclConstraintKind.INV);
    constraint.setConstrainedElement((MModelElement)bankType);
    
    MOperationCallExp		operationCallExp = new MOperationCallExpImpl();
    constraint.setBody(operationCallExp);
    operationCallExp.setType(booleanType);
    MOperation	greaterOperation = new MOperationImpl();
    greaterOperation.setName(">");
    operationCallExp.setReferredOperation(greaterOperation);
    
    MAttributeCallExp	attributeCallExp = new MAttributeCallExpImpl();
    // Arguments are positional: the age read is added first, so it is the left side of >, and the
    // literal added last is the right side.
    operationCallExp.addArguments(attributeCallExp);
    attributeCallExp.setType(integerType);
    MAttribute	attribute = new MAttributeImpl();
    attribute.setName("age");
    attribute.setType(integerType);
    attributeCallExp.setReferredAttribute(attribute);
    
    MAssociationEndCallExp	associationEndCallExp = new MAssociationEndCallExpImpl();
    // The customer navigation sits between self and age: it is the source of the age read and has
    // self as its own source.
    attributeCallExp.setSource(associationEndCallExp);
    
    MVariableExp		varExp = new MVariableExpImpl();
    varExp.setReferredVariable(varD_self);
    associationEndCallExp.setSource(varExp);
    
    // The qualifier value is kept as the literal's name string, as written in the text, and goes
    // into the navigation's qualifier list, not the argument list.
    MIntegerLiteralExp		intExp8764423 = new MIntegerLiteralExpImpl();
    intExp8764423.setName("8764423");
    intExp8764423.setType(integerType);
    associationEndCallExp.addQualifiers(intExp8764423);
    
    MAssociationEnd		associationEnd = new MAssociationEndImpl();
    associationEnd.setName("customer");
    associationEnd.setType(personType);
    associationEndCallExp.setReferredAssociationEnd(associationEnd);
    
    MIntegerLiteralExp		intExpNull = new MIntegerLiteralExpImpl();
    // This literal is added as the second argument before its name and type are set; the value 0
    // is stored as the name "0".
    operationCallExp.addArguments(intExpNull);
    intExpNull.setName("0");
    intExpNull.setType(integerType);

    return( constraint );
  }

/*---------------------------------------------------------------------*/

  public String getOclString() {
    // This text must match the tree: the qualifier, the attribute age and the literal 0 appear
    // here just as getOclConstraint builds them.
    return "context Bank inv: "
    + "self.customer[8764423].age > 0";
  }

}

/* END OF FILE */
