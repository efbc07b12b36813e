package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

/** The expression for representing values of ocl-type <i>String</i>.
 * @see MStringLiteralExp
 */
public class MStringLiteralExpImpl extends MLiteralExpImpl implements MStringLiteralExp  { 

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MStringLiteralExp#convert2OclString()
	 */
  public String convert2OclString() throws NoSuchAttributeException {
	  // No quotes are added here. The name is returned verbatim, so any delimiters the OCL text
	  // needs must already be part of it.
	  OclConverter.message("<MStringLiteralExp>");
	  OclConverter.checkAttribute(getName(),"name",this);
	  String str = getName();
	  OclConverter.message("</MStringLiteralExp>");
	  return str;
	  
  }

} /* end class MStringLiteralExpImpl */
