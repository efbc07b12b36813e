/*
 * Builds, anew on each call, the object tree for an invariant on Person: for any two Person
 * instances, if they differ, then their names differ. It also returns the same invariant as OCL
 * text. The tree is assembled bottom-up, starting with the variables and name reads, then the
 * inequality calls, the implies call, and the two nested forall iterators. Last comes the
 * constraint that wraps the outer iterator. getOclString returns a fixed string that mirrors this
 * tree, and no state is kept between calls.
 */
package de.velsarex.tfs.ocl.metamodel.test;

import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExpImpl;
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

import ru.novosoft.uml.foundation.core.MAttribute;
import ru.novosoft.uml.foundation.core.MAttributeImpl;
import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MClassifierImpl;
import ru.novosoft.uml.foundation.core.MModelElement;
import ru.novosoft.uml.foundation.core.MOperation;
import ru.novosoft.uml.foundation.core.MOperationImpl;



public class OclMetaModel12 implements OclMetaModelInstance {

/*=====================================================================*/

  public OclMetaModel12() {
    super();
  }

/*=====================================================================*/

  public MOclConstraint getOclConstraint() {
    // Primitive types are plain classifiers identified only by name, so trees from separate calls
    // do not share type objects.
    MClassifier  booleanType;
    booleanType = new MClassifierImpl();
    booleanType.setName("Boolean");

    MClassifier  stringType;
    stringType = new MClassifierImpl();
    stringType.setName("String");

    MClassifier  personType;
    personType = new MClassifierImpl();
    personType.setName("Person");

    MVariableDeclaration  p1VarDecl;
    p1VarDecl = new MVariableDeclarationImpl();
    p1VarDecl.setType( personType );
    p1VarDecl.setVarname( "p1" );

    MVariableDeclaration  p2VarDecl;
    p2VarDecl = new MVariableDeclarationImpl();
    p2VarDecl.setType( personType );
    p2VarDecl.setVarname( "p2" );

    MVariableDeclaration  personVarDecl;
    personVarDecl = new MVariableDeclarationImpl();
    personVarDecl.setType( personType );
    // The source variable is named after the type itself, so Person.allInstances() is modelled as
    // an operation call on a variable expression called Person.
    personVarDecl.setVarname( "Person" );

    MVariableExp       p1VarExp;
    p1VarExp = new MVariableExpImpl();
    p1VarExp.setType( personType );
    p1VarExp.setReferredVariable( p1VarDecl );

    MVariableExp       p2VarExp;
    p2VarExp = new MVariableExpImpl();
    p2VarExp.setType( personType );
    p2VarExp.setReferredVariable( p2VarDecl );

    MVariableExp       personVarExp;
    //  Person.allInstances()->...
    personVarExp = new MVariableExpImpl();
    personVarExp.setType( personType );
    personVarExp.setReferredVariable( personVarDecl );

    MOperationCallExp  allInstOpCallExp;
    // Person.allInstances()
    allInstOpCallExp = new MOperationCallExpImpl();
    // allInstances yields a set whose element type is Person; the cast is needed because setType
    // takes an MClassifier, and it throws ClassCastException if MSetTypeImpl is not one.
    MSetType  personSetType;
    personSetType = new MSetTypeImpl();
    personSetType.setElementType( personType );
    allInstOpCallExp.setType( (MClassifier) personSetType );		
    allInstOpCallExp.setSource( personVarExp );

    MOperation       allInstOp;
    allInstOp = new MOperationImpl();
    allInstOp.setName( "allInstances" );	
    allInstOpCallExp.setReferredOperation( allInstOp );
 
    // One attribute object is shared by both name reads below, so p1.name and p2.name refer to the
    // same attribute.
    MAttribute  nameAttr;
    nameAttr = new MAttributeImpl();
    nameAttr.setType( stringType );
    nameAttr.setName( "name" );

    MAttributeCallExp  p1nameAttrCallExp;
    p1nameAttrCallExp = new MAttributeCallExpImpl();
    p1nameAttrCallExp.setType( stringType );
    p1nameAttrCallExp.setReferredAttribute( nameAttr );
    // p1VarExp is the source here and is also an argument of p1_ne_p2, so the same node object
    // appears twice in the tree; the same holds for p2VarExp.
    p1nameAttrCallExp.setSource( p1VarExp );
    
    MAttributeCallExp  p2nameAttrCallExp;
    p2nameAttrCallExp = new MAttributeCallExpImpl();
    p2nameAttrCallExp.setType( stringType );
    p2nameAttrCallExp.setReferredAttribute( nameAttr );
    p2nameAttrCallExp.setSource( p2VarExp );

    MOperation  neOp;
    neOp = new MOperationImpl();
    neOp.setName( "<>" );

    MOperation implOp;
    implOp = new MOperationImpl();
    implOp.setName( "implies" );

    MOperationCallExp   p1_ne_p2;
    // first subexpression in the 'implies' expression: p1 <> p2
    p1_ne_p2 = new MOperationCallExpImpl();
    p1_ne_p2.setType( booleanType );
    p1_ne_p2.setReferredOperation( neOp );
    p1_ne_p2.addArguments( p1VarExp );
    p1_ne_p2.addArguments( p2VarExp );
    
    MOperationCallExp   p1Name_ne_p2Name;
    // 'then' expression in 'implies' expr.: p1.name <> p2.name
    p1Name_ne_p2Name = new MOperationCallExpImpl();
    p1Name_ne_p2Name.setType( booleanType );
    p1Name_ne_p2Name.setReferredOperation( neOp );
    p1Name_ne_p2Name.addArguments( p1nameAttrCallExp );
    p1Name_ne_p2Name.addArguments( p2nameAttrCallExp );

    MOperationCallExp   impliesOpCallExp;
    impliesOpCallExp = new MOperationCallExpImpl();
    impliesOpCallExp.setType( booleanType );
    impliesOpCallExp.setReferredOperation( implOp );
    // Argument order carries the meaning of implies: the premise p1 <> p2 goes first and the
    // conclusion second.
    impliesOpCallExp.addArguments( p1_ne_p2 );
    impliesOpCallExp.addArguments( p1Name_ne_p2Name );
      
    // in, forall p2: Person | 
    MIteratorExp	p2IteratorExp;
    // The inner iterator gets no source, matching the text, where the second forall has no
    // receiver.
    p2IteratorExp = new MIteratorExpImpl();
    p2IteratorExp.setType( booleanType );
    p2IteratorExp.setName( "forall" );
    p2IteratorExp.setBody( impliesOpCallExp );
    p2IteratorExp.setIterator( p2VarDecl );

    // in forall p1: Person | 
    MIteratorExp	p1IteratorExp;
    p1IteratorExp = new MIteratorExpImpl();
    p1IteratorExp.setType( booleanType );
    p1IteratorExp.setName( "forall" );
    p1IteratorExp.setBody( p2IteratorExp );
    p1IteratorExp.setIterator( p1VarDecl );
    // Only the outer iterator is attached to Person.allInstances(), so p1 ranges over that set.
    p1IteratorExp.setSource( allInstOpCallExp );


    // context Person inv: forall p1, p2
    MOclConstraint	constraint;	    	
    constraint = new MOclConstraintImpl();
    constraint.setKind( MOclConstraintKind.INV );
    // The cast is needed because setConstrainedElement takes an MModelElement; the invariant hangs
    // on the Person classifier made at the start.
    constraint.setConstrainedElement( (MModelElement) personType );
    constraint.setBody( p1IteratorExp );
    return( constraint );
  }

/*---------------------------------------------------------------------*/

  public String getOclString() {
    // This text must stay in step with getOclConstraint: iterator names, variable names, operation
    // names and nesting all appear here.
    return "context Person inv: "
    + "Person.allInstances()->forall(p1: Person | "
    + "forall(p2: Person | p1 <> p2 implies p1.name <> p2.name))";
  }

}

/* END OF FILE */
