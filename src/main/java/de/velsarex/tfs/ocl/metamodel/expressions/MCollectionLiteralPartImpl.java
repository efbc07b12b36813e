/*
 * Base for collection-literal parts such as the item and range classes, adding a classifier type
 * to the model element. Its convert2OclString returns the object's toString() followed by a fixed
 * text, and both subclasses override it.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MModelElementImpl;

public class MCollectionLiteralPartImpl extends MModelElementImpl
                           implements MCollectionLiteralPart
{
	public MCollectionLiteralPartImpl() { super(); }
	
	// Get/set type
	protected MClassifier type;
	
	public MClassifier getType() { return type; }
	
	public void setType(MClassifier t)
	{ type = t; }
	
	public String convert2OclString()
			throws NoSuchAttributeException
	{
		StringBuffer strB = new StringBuffer();
		strB.append(this.toString() + "needs implementation of convert2OclString");
		return strB.toString();
	}
}
