package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import ru.novosoft.uml.foundation.core.MClassifier;

/** Declares a variable and (optionally) specifies an initExpression. The variable may be referenced
 * in exps that occur later in a let expression or an iterate
 * @see MVariableDeclaration
 */
public class MVariableDeclarationImpl implements MVariableDeclaration  {
  /**
   * Only varname is mandatory for convert2OclString. initExpression may be null, and type is held
   * for the model but not rendered.
   */
  protected String varname;
  protected MOclExpression initExpression;
  protected MClassifier type;


  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration#getVarname()
	 */
  public String getVarname() {
    return varname;
  }
	
  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration#setVarname(java.lang.String)
	 */
  public void setVarname(String value) {
    varname = value;
  }
	
  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration#getInitExpression()
	 */
  public MOclExpression getInitExpression() {
    return initExpression;
  }
	
  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration#setInitExpression(de.velsarex.tfs.ocl.metamodel.expressions.MOclExpression)
	 */
  public void setInitExpression(MOclExpression value) {
    initExpression = value;
  }
	
  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration#getType()
	 */
  public MClassifier getType() {
    return type;
  }
	
  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration#setType(ru.novosoft.uml.foundation.core.MClassifier)
	 */
  public void setType(MClassifier value) {
    type = value;
  }

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration#convert2OclString()
	 */
  public String convert2OclString() throws NoSuchAttributeException {
  	OclConverter.message("<MVariableDeclaration>");
  	StringBuffer strB = new StringBuffer();
  	// Checked first, since the name always starts the rendered text.
  	OclConverter.checkAttribute(varname,"variable name",this);
  	strB.append(varname);
  	
  	// A null init expression is simply omitted: "self" stays "self", while an init of 5 gives "x =
  	// 5".
  	if (initExpression != null) 
  	  strB.append(" = " + initExpression.convert2OclString()); 

  	// The closing marker comes after the nested init conversion, so that conversion's messages
  	// fall between this pair.
  	OclConverter.message("</MVariableDeclaration>");
  	return strB.toString();
  }

} /* end class MVariableDeclarationImpl */
