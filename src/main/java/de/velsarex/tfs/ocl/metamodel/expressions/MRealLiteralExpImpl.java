package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

/** The expression for representing values of ocl-type <i>Real</i>.
 * @see MRealLiteralExp
 */
public class MRealLiteralExpImpl extends MNumericLiteralExpImpl implements MRealLiteralExp  { 

  /**
   * The literal's text is kept as the element name and returned unchanged, so a name "3.14"
   * renders as 3.14.
   */
  public String convert2OclString() throws NoSuchAttributeException {
	  OclConverter.message("<MRealLiteralExp>");
	  OclConverter.checkAttribute(getName(),"name",this);
	  String str = getName();
	  OclConverter.message("</MRealLiteralExp>");
	  return str;
	  
  }

} /* end class MRealLiteralExpImpl */
