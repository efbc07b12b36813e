/*
 * A collection-literal part that holds one item expression with get and set access. Its
 * convert2OclString does not read item; it returns the object's toString() followed by a fixed
 * text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

public class MCollectionItemImpl extends MCollectionLiteralPartImpl
                       implements MCollectionItem
{
	public MCollectionItemImpl() { super(); }
	
	// Get/set item
	protected MOclExpression item;
	
	public MOclExpression getItem() { return item; }
	
	public void setItem(MOclExpression t)
	{ item = t; }
	
	// Expression converter
	@Override
	public String convert2OclString()
			throws NoSuchAttributeException
	{
		StringBuffer strB = new StringBuffer();
		strB.append(this.toString() + "needs implementation of convert2OclString");
		return strB.toString();
	}
}
