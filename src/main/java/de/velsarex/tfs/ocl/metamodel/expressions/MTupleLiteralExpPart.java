package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MModelElement;

/** One component of a tuple expression.
 * Extends ModelElement to enable name of tuple part. 
 */
public interface MTupleLiteralExpPart extends MModelElement {
  /**
   * @return returns the value  of the MTupleLiteralExpPart
   */
  public MOclExpression getValue();
	
  /**
   * @param value set the value of the MTupleLiteralExpPart
   */
  public void setValue(MOclExpression value);
  
  /**
   * @return a OCl-String <attribute> : <expression>
   * @throws NoSuchAttributeException
   */
  public String convert2OclString() throws NoSuchAttributeException;
} /* end interface MTupleLiteralExpPart */
