package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import ru.novosoft.uml.foundation.core.MAttribute;
import ru.novosoft.uml.foundation.core.MModelElementImpl;

/** One component of a tuple expression. 
 * @see MTupleLiteralExpPart
 */
public class MTupleLiteralExpPartImpl extends MModelElementImpl implements MTupleLiteralExpPart  {
  protected MOclExpression value;
  /**
   * Labels the tuple part. Only its name is used when rendering.
   */
  protected MAttribute attribute;

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExpPart#getValue()
	 */
  public MOclExpression getValue() {
    return value;
  }

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExpPart#setValue(de.velsarex.tfs.ocl.metamodel.expressions.MOclExpression)
	 */
  public void setValue(MOclExpression value) {
    this.value = value;
  }

  /**
   * Gets the attribute of the tuplePart.
   * @return Returns a MAttribute.
   */
  public MAttribute getAttribute() {
  	return attribute;
  }

  /**
   * Sets the attribute  of the tuplePart.
   * @param attribute The attribute to set.
   */
  public void setAttribute(MAttribute attribute) {
  	this.attribute = attribute;
  }

  /* (non-Javadoc)
	 * @see de.velsarex.tfs.ocl.metamodel.expressions.MTupleLiteralExpPart#convert2OclString()
	 */
  public String convert2OclString() throws NoSuchAttributeException {
  	OclConverter.message("<MTupleLiteralExpPart>");
  	StringBuffer strB = new StringBuffer();
  	
  	// The attribute is checked here, before its name is read for the label.
  	OclConverter.checkAttribute(attribute,"attribute",this);
  	// Produces "label : value", e.g. a : 1 for attribute a and literal 1.
  	strB.append(attribute.getName()+" : ");
  	
  	// The value is converted recursively, so nested tuples or calls render inline.
  	OclConverter.checkAttribute(value,"value",this);
  	strB.append(value.convert2OclString());
  	OclConverter.message("</MTupleLiteralExpPart>");
  	return strB.toString();
  }

} /* end class MTupleLiteralExpPartImpl */
