/*
 * Keeps the parts of a collection literal in a list that is created on first use. getPart and
 * setPart copy elements, so callers and this object never share a list, while addPart and
 * removePart act on the stored list.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MCollectionLiteralExpImpl extends MLiteralExpImpl
                          implements MCollectionLiteralExp
{
	public MCollectionLiteralExpImpl() { super(); }
	
	// Get/set parts
	protected ArrayList part;
	
	public List getPart()
	{
		// Before any part is set or added, this returns a fresh empty list and part stays null.
		if (part == null) return new ArrayList();
		
		ArrayList copy = new ArrayList();
		
		Iterator iter = part.iterator();
		while (iter.hasNext())
		{ copy.add(iter.next()); }
		
		return copy;
	}
	
	public void setPart(List t)
	{
		// Replaces all earlier parts; a null argument throws NullPointerException at t.iterator().
		part = new ArrayList();
		
		Iterator iter = t.iterator();
		while (iter.hasNext())
		{ part.add(iter.next()); }
	}
	
	public void addPart(MCollectionLiteralPart t)
	{
		if (part == null) part = new ArrayList();
		part.add(t);
	}
	
	public void removePart(MCollectionLiteralPart t)
	{
		if (part == null) part = new ArrayList();
		part.remove(t);
	}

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
