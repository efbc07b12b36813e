/*
 * Builds by hand the expression tree for an OCL invariant on Job, which requires the employer's
 * number of employees to be at least 1, and pairs it with the OCL text the tree should convert to.
 * The root is a ">=" operation call typed Boolean with two arguments: an attribute call whose
 * source is an association end call starting at the self variable, and an integer literal. The
 * classifiers for Boolean, Integer, Company and Job are created anew on each call, and nothing is
 * kept between calls.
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

/**
 * Implementiert ein Beispiel für die Hierarchie eines OclConstraints:
 * context Job inv: self.employer.numberOfEmployees >= 1
 */
public class OclMetaModel4 implements OclMetaModelInstance {
    
    /**
     * Builds the tree top-down: each node is attached to its parent right after it is created and
     * is filled in afterwards.
     */
    public MOclConstraint getOclConstraint(){
        // context
        MClassifier mc,mc_company,mc_job;
        mc = new MClassifierImpl();
        mc.setName("Boolean");
        MClassifier mc_integer;
        mc_integer = new MClassifierImpl();
        mc_integer.setName("Integer");
        mc_company = new MClassifierImpl();
        mc_company.setName("Company");
        mc_job = new MClassifierImpl();
        mc_job.setName("Job");
        // self
        MVariableDeclaration varD_self = new MVariableDeclarationImpl();
        varD_self.setVarname("self");
        varD_self.setType(mc_job);
        // context Job
        MOclConstraint oclConstraint = new MOclConstraintImpl();
        oclConstraint.setKind(MOclConstraintKind.INV);
        // The constrained element is the same Job classifier that types self, so the context and
        // the type of self agree.
        oclConstraint.setConstrainedElement((MModelElement) mc_job);
        MOperationCallExp oce_beginn = new MOperationCallExpImpl();
        oclConstraint.setBody(oce_beginn);
        oce_beginn.setType(mc);
        // >=
        MOperation op2 = new MOperationImpl();
        op2.setName(">=");
        oce_beginn.setReferredOperation(op2);
        // self.employer.numberOfEmployees >= 1
        MAttributeCallExp att_ce1 = new MAttributeCallExpImpl();
        // The attribute call is added first and so becomes the left operand of ">=". The literal
        // added further down becomes the right operand, matching the order in getOclString.
        oce_beginn.addArguments(att_ce1);
        att_ce1.setType(mc_integer);
        MAttribute ma1 = new MAttributeImpl();
        ma1.setName("numberOfEmployees");
        ma1.setType(mc_integer);
        att_ce1.setReferredAttribute(ma1);
        // self.employer.numberOfEmployees
        MAssociationEndCallExp aec1 = new MAssociationEndCallExpImpl();
        // Using the navigation as the source makes the attribute read from self.employer, not from
        // self directly.
        att_ce1.setSource(aec1);
        // self.employer
        MVariableExp vr = new MVariableExpImpl();
        vr.setReferredVariable(varD_self);
        aec1.setSource(vr);
        MAssociationEnd mae1 = new MAssociationEndImpl();
        mae1.setName("employer");
        mae1.setType(mc_company);
        aec1.setReferredAssociationEnd(mae1);
        // 1
        MIntegerLiteralExp int_ce2 = new MIntegerLiteralExpImpl();
        oce_beginn.addArguments(int_ce2);
        // The literal's value is carried only as the name string "1". No numeric value is set.
        int_ce2.setName("1");
        int_ce2.setType(mc_integer);
        
        return oclConstraint;
    }
    
    /**
     * Fixed text that the tree from getOclConstraint is meant to reproduce; Test prints both so
     * they can be compared.
     */
    public String getOclString(){
        return "context Job inv: self.employer.numberOfEmployees >= 1";
    }
}
