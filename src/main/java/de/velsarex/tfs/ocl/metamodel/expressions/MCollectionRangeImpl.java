/*
 * A collection-literal part holding first and last bound expressions, each with get and set
 * access. convert2OclString reads neither bound; it returns the object's toString() followed by a
 * fixed text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

public class MCollectionRangeImpl extends MCollectionLiteralPartImpl
                       implements MCollectionRange
{
	public MCollectionRangeImpl() { super(); }
	
	// Get/set first
	protected MOclExpression first;
	
	public MOclExpression getFirst() { return first; }
	
	public void setFirst(MOclExpression t)
	{ first = t; }
	
	// Get/set last
	protected MOclExpression last;
	
	public MOclExpression getLast() { return last; }
	
	public void setLast(MOclExpression t)
	{ last = t; }
	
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
