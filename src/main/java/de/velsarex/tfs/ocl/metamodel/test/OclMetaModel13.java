/*
 * Builds a postcondition for the operation Subject::hasChanged that binds observer^update(12, 14)
 * to message in a let and then checks message.isSent(). It also returns the matching OCL text.
 * Each call creates every classifier, literal and expression anew. The update call with its two
 * integer literals becomes the init expression of the let variable. The isSent check is a message
 * expression aimed at a read of message. The let joins the two, and the constraint holds the let
 * as its body, with the hasChanged call as its constrained element.
 */
package de.velsarex.tfs.ocl.metamodel.test;

import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MIntegerLiteralExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MIntegerLiteralExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MLetExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MLetExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraint;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraintImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclMessageExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclMessageExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MOperationCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MOperationCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclarationImpl;
import de.velsarex.tfs.ocl.metamodel.types.MOclConstraintKind;

import ru.novosoft.uml.behavior.common_behavior.MSendAction;
import ru.novosoft.uml.behavior.common_behavior.MSendActionImpl;
import ru.novosoft.uml.behavior.common_behavior.MSignal;
import ru.novosoft.uml.behavior.common_behavior.MSignalImpl;
import ru.novosoft.uml.foundation.core.MAssociationEnd;
import ru.novosoft.uml.foundation.core.MAssociationEndImpl;
import ru.novosoft.uml.foundation.core.MAttribute;
import ru.novosoft.uml.foundation.core.MAttributeImpl;
import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MClassifierImpl;
import ru.novosoft.uml.foundation.core.MOperation;
import ru.novosoft.uml.foundation.core.MOperationImpl;



public class OclMetaModel13 implements OclMetaModelInstance {

/*=====================================================================*/

  public OclMetaModel13() {
    super();
  }

/*=====================================================================*/

  public MOclConstraint getOclConstraint() {
    MClassifier  integerType;
    integerType = new MClassifierImpl();
    integerType.setName("Integer");
    MClassifier  oclMessageType;
    oclMessageType = new MClassifierImpl();
    oclMessageType.setName("OclMessage");
    MClassifier  observerType;
    observerType = new MClassifierImpl();
    observerType.setName("Observer");
    
    // post: let message: OclMessage = observer^update(12, 14) in
    //         message.isSent()
    MAttributeCallExp messageAttrCall = new MAttributeCallExpImpl();
    MAttribute attr_message = new MAttributeImpl();
    attr_message.setName("message");
    attr_message.setType(oclMessageType);
    messageAttrCall.setReferredAttribute(attr_message);
    messageAttrCall.setType(oclMessageType);
    //  message.isSent()
    MOclMessageExp isSentMessageExp = new MOclMessageExpImpl();
    MSendAction isSentSendAction = new MSendActionImpl();
    isSentMessageExp.setSentSignal(isSentSendAction);
    MSignal     isSentSignal = new MSignalImpl();
    isSentSignal.setName("isSent");
    isSentSendAction.setSignal(isSentSignal);
    isSentMessageExp.setTarget(messageAttrCall);
    //  update(12, 14)
    MIntegerLiteralExp intExp12 = new MIntegerLiteralExpImpl();
    // Integer literals keep their value as the element name, so 12 is stored as the string "12",
    // and the type is set separately.
    intExp12.setName("12");
    intExp12.setType(integerType);
    MIntegerLiteralExp intExp14 = new MIntegerLiteralExpImpl();
    intExp14.setName("14");
    intExp14.setType(integerType);
    //  observer
    MAssociationEndCallExp observerAECExp = new MAssociationEndCallExpImpl();
    // Both the call expression and the association end it refers to get the Observer type.
    MAssociationEnd observerAEExp = new MAssociationEndImpl();
    observerAEExp.setName("observer");
    observerAECExp.setReferredAssociationEnd(observerAEExp);
    observerAECExp.setType(observerType);
    observerAEExp.setType(observerType);
    //  self.hasChanged
    MOperationCallExp hasChangedOpCallExp = new MOperationCallExpImpl();
    hasChangedOpCallExp.setType(oclMessageType);
    MOperation hasChangedOp = new MOperationImpl();
    // The operation name carries the Subject:: qualifier, as in the context line of the text form.
    hasChangedOp.setName("Subject::hasChanged");
    hasChangedOpCallExp.setReferredOperation(hasChangedOp);
    //  observer^update(12, 14)
    MOperationCallExp updateOpCallExp = new MOperationCallExpImpl();
    updateOpCallExp.setType(oclMessageType);
    updateOpCallExp.setSource(observerAECExp);
    updateOpCallExp.addArguments(intExp12);
    updateOpCallExp.addArguments(intExp14);
    MOperation updateOp = new MOperationImpl();
    updateOp.setName("update");
    updateOpCallExp.setReferredOperation(updateOp);
    //   message: OclMessage = observer^update(12, 14)
    MVariableDeclaration messageVarDecl = new MVariableDeclarationImpl();
    messageVarDecl.setVarname("message");
    messageVarDecl.setType(oclMessageType);
    // The update call is the value the let binds to message.
    messageVarDecl.setInitExpression(updateOpCallExp);
    
    // post: let ...
    MOclConstraint      constraint = new MOclConstraintImpl();
    constraint.setKind(MOclConstraintKind.POST);
    // The constrained element is the hasChanged call expression, and the kind is POST.
    constraint.setConstrainedElement(hasChangedOpCallExp);
    MLetExp     letExp;
    letExp = new MLetExpImpl();
    // The let takes the declaration, which carries its init expression, and uses the isSent
    // expression as its in part.
    letExp.setVariable(messageVarDecl);
    letExp.setIn(isSentMessageExp);
    constraint.setBody(letExp);
    return( constraint );
  }

/*---------------------------------------------------------------------*/

  public String getOclString() {
    // This text must match the tree: the context operation, let variable, observer target,
    // arguments 12 and 14, and isSent all appear here.
    return "context Subject::hasChanged():OclMessage post: "
    + "let message: OclMessage = observer^update(12,14) in "
    + "message.isSent()";
  }

}

/* END OF FILE */
