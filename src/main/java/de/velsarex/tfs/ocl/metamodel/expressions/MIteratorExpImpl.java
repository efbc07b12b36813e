/*
 * Renders a loop whose operation comes from this element's name, as source "->" name "(" iterator
 * ": " type " | " body ")". For example, name "select" gives "people->select(p: Person | p.age >
 * 18)".
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MIteratorExpImpl extends MLoopExpImpl
                   implements MIteratorExp
{
	public MIteratorExpImpl() { super(); }
	
	// Expression converter
	@Override
	public String convert2OclString()
			throws NoSuchAttributeException
	{
	    StringBuffer strB = new StringBuffer();
	    
	    OclConverter.message("<MIteratorExp>");
		
		// With no source, the result starts directly with the name, as in "select(...)".
		if (source != null) {
		    OclConverter.message("source found.");
			strB.append(source.convert2OclString() + "->");
			// A source without a type still gets its "->", with a warning.
			if (source.getType() == null) {
			    OclConverter.warning("source has no type.");
			}
			
		} else {
		    OclConverter.message("no source found.");
		}
		
		// The name, iterator, iterator type and body are each required, and each missing one
		// raises NoSuchAttributeException. The type separator is ": " with no leading space,
		// unlike the iterate form.
		OclConverter.checkAttribute(getName(),"name",this); strB.append(getName() + "(");
		OclConverter.checkAttribute(iterator,"iterator",this); strB.append(iterator.convert2OclString());
		OclConverter.checkAttribute(iterator.getType(),"type of iterator",this); strB.append(": " + iterator.getType().getName() + " | ");
		OclConverter.checkAttribute(body,"body",this); strB.append(body.convert2OclString() + ")");
		
		OclConverter.message("</MIteratorExp>");
		return strB.toString();
	}
}
