/*
 * Message type contract: a classifier that refers to a UML signal and to a UML operation through
 * separate getter and setter pairs.
 */
package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.behavior.common_behavior.MSignal;
import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MOperation;

public interface MOclMessageType extends MClassifier {
  MSignal getRefferedSignal();
  void setRefferedSignal(MSignal referredSignal);
  MOperation getRefferedOperation();
  void setRefferedOperation(MOperation referreOperation);
  String convert2OclString();
}
