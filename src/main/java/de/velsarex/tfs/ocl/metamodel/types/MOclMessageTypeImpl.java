/*
 * Message type implementation that stores the referred signal and the referred operation in two
 * independent fields. Both start as null, and the setters accept any value, including null.
 * Setting one leaves the other unchanged, so a message type can hold both references at once.
 */
package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.behavior.common_behavior.MSignal;
import ru.novosoft.uml.foundation.core.MClassifierImpl;
import ru.novosoft.uml.foundation.core.MOperation;

public class MOclMessageTypeImpl extends MClassifierImpl implements MOclMessageType {
  protected MSignal refferedSignal;
  protected MOperation refferedOperation;

  public MSignal getRefferedSignal(){
    return refferedSignal;
  }
  public void setRefferedSignal(MSignal referredSignal) {
    this.refferedSignal = referredSignal;
  }
  public MOperation getRefferedOperation() {
    return refferedOperation;
  }
  public void setRefferedOperation(MOperation referredOperation) {
    this.refferedOperation = referredOperation;
  }

  public String convert2OclString() {
    StringBuffer strB = new StringBuffer();
    strB.append(toString() + "needs implementation of convert2OclString");
    return strB.toString();
  }
}
