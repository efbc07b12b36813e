package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MClassifier;

/** Declares a variable and (optionally) specifies an initExpression. The variable may be referenced
 * in exps that occur later in a let expression or an iterate
 * 
 */
public interface MVariableDeclaration {

  /**
   * The name is required for rendering and the init expression is optional.
   * MVariableDeclarationImpl leaves the type out of the rendered text.
   */
  public String getVarname();
  public void setVarname(String value);

  public MOclExpression getInitExpression();
  public void setInitExpression(MOclExpression value);

  public MClassifier getType();
  public void setType(MClassifier value);
  
  /**
   *  @return returns a OCL-String
   *  @throws NoSuchAttributeException
   */
  public String convert2OclString() throws NoSuchAttributeException;
  
} /* end interface MVariableDeclaration */
