package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import java.util.Collection;

/** The expression for representing values of tuple-types.
 */
public interface MTupleLiteralExp extends MLiteralExp {
  /**
   * @return returns a collection of MTupleLiteralExpPart items (could be empty)
   */
  public Collection getTuplePart();

  /**
   * @param value sets a collection of MTupleLiteralExpPart (may be empty)
   */
  public void setTuplePart(Collection value);

  /**
   * adds a component to the list
   * @param tup a MTupleLiteralExpPart
   */
  public void addTuplePart(MTupleLiteralExpPart tup);

  /**
   * Removes the component from the list
   * @param tup a MTupleLiteralExpPart
   */
  public void removeTuplePart(MTupleLiteralExpPart tup);

  /**
   * @return returns a OCL-String
   * @throws NoSuchAttributeException
   */
  public String convert2OclString() throws NoSuchAttributeException;
  
} /* end interface MTupleLiteralExp */
