package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/** An expression that allows the use of a name as an expression. The name 
 * must be defined in an enclosing scope (using a let or iterate exp).
 */
public interface MVariableExp extends MOclExpression {

  /**
   * The referred declaration supplies the rendered text. It must be set before convert2OclString
   * is called.
   */
  public MVariableDeclaration getReferredVariable();
  public void setReferredVariable(MVariableDeclaration value);

  /**
   * @return a OCL-String
   * @throws NoSuchAttributeException
   */
  public String convert2OclString() throws NoSuchAttributeException;
	
} /* end interface MVariableExp */
