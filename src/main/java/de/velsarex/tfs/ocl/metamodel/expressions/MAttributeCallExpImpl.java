/*
 * Renders an attribute access as OCL text. The source, read through getSource(), is converted and
 * followed by a dot when present, then the attribute's name is appended, so source "self" and
 * attribute "age" give "self.age".
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import ru.novosoft.uml.foundation.core.MAttribute;

public class MAttributeCallExpImpl extends MModelPropertyCallExpImpl
                          implements MAttributeCallExp
{
	public MAttributeCallExpImpl() { super(); }
	
	// Get/set referred attribute
	protected MAttribute referredAttribute;
	
	public MAttribute getReferredAttribute() { return referredAttribute; }
	
	public void setReferredAttribute(MAttribute t)
	{ referredAttribute = t; }
	
	// Expression converter
	@Override
	public String convert2OclString()
			throws NoSuchAttributeException
	{
		OclConverter.message("<MAttributeCallExp>");
		
		StringBuffer strB = new StringBuffer();
		
		// With no source, the result is just the attribute name.
		if (getSource() != null) {
		    OclConverter.message("source found.");
		    strB.append(getSource().convert2OclString() + ".");
		} else {
		    OclConverter.message("no source found.");
		}
		// A null attribute or null name raises NoSuchAttributeException, and the source text
		// already built is dropped with the buffer.
		OclConverter.checkAttribute(referredAttribute,"referred attribute",this);
		
		OclConverter.checkAttribute(referredAttribute.getName(),"name of referred attribute",this);
		strB.append(referredAttribute.getName());
		
		OclConverter.message("</MAttributeCallExp>");
		return strB.toString();
	}
}
