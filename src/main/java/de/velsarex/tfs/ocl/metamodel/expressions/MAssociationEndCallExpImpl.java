/*
 * Renders a navigation to an association end as OCL: the optional source plus a dot, then the
 * end's name, then any qualifiers in square brackets. For example, source "self", end "account"
 * and qualifiers "1" and "x" give "self.account[1,x]".
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import java.util.Iterator;

import ru.novosoft.uml.foundation.core.MAssociationEnd;

public class MAssociationEndCallExpImpl extends MNavigationCallExpImpl
						 implements MAssociationEndCallExp
{
	public MAssociationEndCallExpImpl() { super(); }
	
	// Get/set association end
	protected MAssociationEnd referredAssociationEnd;
	
	public MAssociationEnd getReferredAssociationEnd() { return referredAssociationEnd; }
	
	public void setReferredAssociationEnd(MAssociationEnd t)
	{ referredAssociationEnd = t; }
	
	// Expression converter
	@Override
	public String convert2OclString()
			throws NoSuchAttributeException
	{
		OclConverter.message("<MAssociationEndCallExp>");
		
		StringBuffer strB = new StringBuffer();
		
		if (source != null) {
		    OclConverter.message("source found.");
		    strB.append(source.convert2OclString() + ".");
		} else {
		    OclConverter.message("source not found.");
		}
		
		// A null end or null name raises NoSuchAttributeException before the name is appended.
		OclConverter.checkAttribute(referredAssociationEnd,"referred association end",this);
		OclConverter.checkAttribute(referredAssociationEnd.getName(), "name of referred association end",this);
		strB.append(referredAssociationEnd.getName());
		
		// Qualifizierer als kommagetrennte Liste in eckigen Klammern
		if (qualifiers != null)
		{
		    // Any non-null qualifier list adds brackets, even an empty one, which gives
		    // "account[]".
		    strB.append("[");
			Iterator qualIter = qualifiers.iterator();
			// The first qualifier is written without a comma and each later one with a leading
			// comma, so commas appear only between items.
			if (qualIter.hasNext())
			{ strB.append(((MOclExpression)qualIter.next()).convert2OclString()); }
			
			while (qualIter.hasNext())
			{ strB.append("," + ((MOclExpression)qualIter.next()).convert2OclString()); }
			
			strB.append("]");
		}
		
		return strB.toString();
    }
}
