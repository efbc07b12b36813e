/*
 * Holds the ordered parts of a tuple literal and writes them as OCL text. The list is created
 * lazily, so the getter and both mutators treat a null field as an empty list. convert2OclString
 * reads the parts through the getter's copy and hands each part to its own conversion.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/** The expression for representing values of tuple-types. 
 * @see MTupleLiteralExp
 */
public class MTupleLiteralExpImpl extends MLiteralExpImpl implements MTupleLiteralExp  {

  /**
   * Stays null until a part is added or removed or a collection is set. Elements must be
   * MTupleLiteralExpPart, since convert2OclString casts each one.
   */
  protected ArrayList tuplePart;

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExp#getTuplePart()
	 */
  public Collection getTuplePart() {
    if (tuplePart == null) return new ArrayList();
    // Returns a copy, so callers cannot change the stored parts through it.
    return new ArrayList(tuplePart);
  }
	
  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExp#setTuplePart(java.util.Collection)
	 */
  public void setTuplePart(Collection value) {
    // Copies the given collection; a null argument makes the ArrayList constructor throw
    // NullPointerException.
    tuplePart = new ArrayList(value);
  }

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExp#addTuplePart(de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExpPart)
	 */
  public void addTuplePart(MTupleLiteralExpPart tuplePartP) {
    if (tuplePart == null) tuplePart = new ArrayList();
    tuplePart.add(tuplePartP);
  }
	
  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExp#removeTuplePart(de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExpPart)
	 */
  public void removeTuplePart(MTupleLiteralExpPart tuplePartP) {
    if (tuplePart == null) tuplePart = new ArrayList();
    tuplePart.remove(tuplePartP);
  }

  
  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExp#convert2OclString()
	 */
  public String convert2OclString() throws NoSuchAttributeException {
  	OclConverter.message("<MTupleLiteralExp>");
  	StringBuffer strB = new StringBuffer();
  	strB.append("(");
  	// Joins the parts with ", " inside parentheses: parts written as "a : 1" and "b : 2" give "(a
  	// : 1, b : 2)", and no parts give "()".
  	for(Iterator i = getTuplePart().iterator();i.hasNext();) {
  		strB.append(((MTupleLiteralExpPart)i.next()).convert2OclString());
  		if (i.hasNext()) strB.append(", ");
  	}
  	strB.append(")");
  	OclConverter.message("</MTupleLiteralExp>");
  	return strB.toString();
  }

} /* end class MTupleLiteralExpImpl */
