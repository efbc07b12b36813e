package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

/** An expression that allows the use of a name as an expression. The name 
 * must be defined in an enclosing scope (using a let or iterate exp).
 * @see MVariableExp
 */
public class MVariableExpImpl extends MOclExpressionImpl implements MVariableExp  {
  /**
   * Held by reference, not copied, so later changes to the declaration show up in the rendered
   * text.
   */
  protected MVariableDeclaration referredVariable;

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableExp#getReferredVariable()
	 */
  public MVariableDeclaration getReferredVariable() {
    return referredVariable;
  }

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableExp#setReferredVariable(de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration)
	 */
  public void setReferredVariable(MVariableDeclaration value) {
    referredVariable = value;
  }

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableExp#convert2OclString()
	 */
  public String convert2OclString() throws NoSuchAttributeException {
  	OclConverter.message("<MVariableExp>");
  	StringBuffer strB = new StringBuffer();
  	// Only the declaration's name is written; its init part belongs to the let or iterate that
  	// declares it.
  	OclConverter.checkAttribute(referredVariable,"referred variable",this);
  	OclConverter.checkAttribute(referredVariable.getVarname(),"variable name",referredVariable);
  	strB.append(referredVariable.getVarname());

  	OclConverter.message("</MVariableExp>");
  	return strB.toString();
  }

} /* end class MVariableExpImpl */
