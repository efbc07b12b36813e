package de.velsarex.tfs.ocl.metamodel.types;

import ru.novosoft.uml.foundation.core.MClassifier;

/**
 * Das OCL Objekt zu MClassifier.
 */
public interface MOclModelElementType extends MClassifier {

  /**
   * Declared here so callers holding this interface can ask for the OCL string form.
   */
  String convert2OclString();

}
