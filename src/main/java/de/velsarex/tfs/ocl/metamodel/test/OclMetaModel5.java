/*
 * Builds the expression tree for an invariant on Person: an "implies" call whose left argument is
 * the equality self.isMarried = true and whose right argument is an "or" of two ">=" comparisons,
 * checking the wife's and the husband's age against 18. Several objects are reused across
 * branches. One self variable expression is the source of three calls, and one literal 18 object
 * is the right operand of both comparisons. The husband branch also refers to the same ">="
 * operation and the same "age" attribute as the wife branch. Each call returns newly built
 * objects, and getOclString gives the matching text.
 */
package de.velsarex.tfs.ocl.metamodel.test;

import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MBooleanLiteralExpImpl;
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

/**
 * Generierung der Metamodell des OCL-Constraints:
 * context Person inv: self.isMarried = true
 *      implies ((self.wife.age >= 18) or (self.husband.age >= 18))
 */
public class OclMetaModel5 implements OclMetaModelInstance {
    
    /**
     * The local variables are reassigned from branch to branch, so any later use of a_married,
     * ma_married, aE_married or o_equals means whatever was assigned to it last.
     */
    public MOclConstraint getOclConstraint(){
        // Deklaration des OclConstraints
        MOclConstraint constraint;
        // Wurzel des Baumes
        MOperationCallExp iE_imply;
        // self
        MVariableExp vE_self;
        MVariableDeclaration vD_self;
        // 18
        MIntegerLiteralExp literal18;
        // implies
        MOperation o_imply;
        // (self.isMarried = true)
        MOperationCallExp iE_equals,iE_or,iE_gt,iE_gt2;
        // (self.isMarried)
        MAttributeCallExp a_married;
        MAttribute ma_married;
        MAssociationEndCallExp aE_married;
        // true
        MBooleanLiteralExpImpl literalTrue;
        // =
        MOperation o_equals;
        // Boolean
        MClassifier mc_boolean;
        // Die Typen für den OclConstraint
        mc_boolean = new MClassifierImpl();
        mc_boolean.setName("Boolean");
        MClassifier mc_integer = new MClassifierImpl();
        mc_integer.setName("Integer");
        MClassifier mc_type_self = new MClassifierImpl();
        mc_type_self.setName("Person");
        // self
        vE_self = new MVariableExpImpl();
        vD_self = new MVariableDeclarationImpl();
        vD_self.setVarname("self");
        vD_self.setType(mc_type_self);
        // The self expression is created once, before the tree, and is then used as the source of
        // isMarried, self.wife and self.husband.
        vE_self.setReferredVariable(vD_self);
        // 18
        literal18 = new MIntegerLiteralExpImpl();
        // The literal is created before the tree so that both age comparisons can take this one
        // object as their right operand.
        literal18.setName("18");
        literal18.setType(mc_integer);
        // Erzeugen des Ergebnis
        constraint = new MOclConstraintImpl();
        constraint.setKind(MOclConstraintKind.INV);
        // The constrained element is the same Person classifier that types self.
        constraint.setConstrainedElement((MModelElement) mc_type_self);
        // (a implies b)
        iE_imply = new MOperationCallExpImpl();
        constraint.setBody(iE_imply);
        iE_imply.setType(mc_boolean);
        o_imply = new MOperationImpl();
        o_imply.setName("implies");
        iE_imply.setReferredOperation(o_imply);
        // a: (self.isMarried = true)
        iE_equals = new MOperationCallExpImpl();
        // Added first, the equality is the left operand of implies. The "or" branch added later is
        // the right operand.
        iE_imply.addArguments(iE_equals);
        iE_equals.setType(mc_boolean);
        o_equals = new MOperationImpl();
        o_equals.setName("=");
        iE_equals.setReferredOperation(o_equals);
        // self.isMarried
        a_married = new MAttributeCallExpImpl();
        iE_equals.addArguments(a_married);
        ma_married = new MAttributeImpl();
        a_married.setReferredAttribute(ma_married);
        ma_married.setName("isMarried");
        ma_married.setType(mc_boolean);
        // self.
        a_married.setSource(vE_self);
        a_married.setType(mc_boolean);
        // true
        literalTrue = new MBooleanLiteralExpImpl();
        iE_equals.addArguments(literalTrue);
        literalTrue.setName("true");
        literalTrue.setType(mc_boolean);
        // b: ((self.wife.age >= 18) or (self.husband.age >= 18))
        // (var1 or var2)
        iE_or = new MOperationCallExpImpl();
        iE_imply.addArguments(iE_or);
        iE_or.setType(mc_boolean);
        // o_equals now points to a new operation named "or". The "=" operation stays bound to
        // iE_equals.
        o_equals = new MOperationImpl();
        o_equals.setName("or");
        iE_or.setReferredOperation(o_equals);
        // var1: (self.wife.age >= 18)
        iE_gt = new MOperationCallExpImpl();
        iE_or.addArguments(iE_gt);
        iE_gt.setType(mc_boolean);
        // Reassigned again, this time to ">=". It still holds that value where the husband
        // comparison takes its operation.
        o_equals = new MOperationImpl();
        o_equals.setName(">=");
        iE_gt.setReferredOperation(o_equals);
        // self.wife.age
        a_married = new MAttributeCallExpImpl();
        iE_gt.addArguments(a_married);
        a_married.setType(mc_integer);
        ma_married = new MAttributeImpl();
        a_married.setReferredAttribute(ma_married);
        ma_married.setName("age");
        ma_married.setType(mc_integer);
        // self.wife
        aE_married = new MAssociationEndCallExpImpl();
        a_married.setSource(aE_married);
        // self.
        aE_married.setSource(vE_self);
        MAssociationEnd mae_married = new MAssociationEndImpl();
        aE_married.setReferredAssociationEnd(mae_married);
        mae_married.setName("wife");
        // The wife end is typed Person, the same classifier as self and the constrained element.
        mae_married.setType(mc_type_self);
        // Added after the attribute call, the literal 18 is the right operand of ">=".
        iE_gt.addArguments(literal18);
        // var2: (self.husband.age >= 18)
        iE_gt2 = new MOperationCallExpImpl();
        iE_or.addArguments(iE_gt2);
        iE_gt2.setType(mc_boolean);
        // o_equals still holds the ">=" operation from the wife branch, so both comparisons refer
        // to one operation object.
        iE_gt2.setReferredOperation(o_equals);
        // self.husband.age
        a_married = new MAttributeCallExpImpl();
        iE_gt2.addArguments(a_married);
        a_married.setType(mc_integer);
        // ma_married still refers to the "age" attribute created for the wife branch, so the
        // husband branch shares that attribute object.
        a_married.setReferredAttribute(ma_married);
        // self.husband
        aE_married = new MAssociationEndCallExpImpl();
        a_married.setSource(aE_married);
        // self.
        aE_married.setSource(vE_self);
        // A new association end is needed here because this one is named "husband", unlike the
        // wife end.
        mae_married = new MAssociationEndImpl();
        aE_married.setReferredAssociationEnd(mae_married);
        mae_married.setName("husband");
        mae_married.setType(mc_type_self);
        // This is the same literal18 object added to the wife comparison, so that node has two
        // parents.
        iE_gt2.addArguments(literal18);
        
        return constraint;
    }
    
    public String getOclString(){
        // The first literal ends with a space, so that "true" and "implies" stay apart once the
        // two strings are joined.
        return "context Person inv: self.isMarried = true "
        +"implies ((self.wife.age >= 18) or (self.husband.age >= 18))";
    }
}
