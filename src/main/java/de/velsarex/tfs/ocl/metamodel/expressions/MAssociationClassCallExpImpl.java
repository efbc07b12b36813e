/*
 * Renders a navigation to an association class as OCL text. The optional source is converted first
 * and followed by a dot, then the class name is appended, so source "self" and class "Job" give
 * "self.Job".
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import ru.novosoft.uml.foundation.core.MAssociationClass;

public class MAssociationClassCallExpImpl extends MNavigationCallExpImpl
								implements MAssociationClassCallExp
{
	public MAssociationClassCallExpImpl() { super(); }
	
	// Get/set association class
	protected MAssociationClass referredAssociationClass;
	
	public MAssociationClass getReferredAssociationClass() { return referredAssociationClass; }
	
	public void setReferredAssociationClass(MAssociationClass t)
	{ referredAssociationClass = t; }
	
	// Expression converter
	@Override
	public String convert2OclString()
			throws NoSuchAttributeException
	{
		OclConverter.message("<MAssociationClassCallExp>");
		
		StringBuffer strB = new StringBuffer();
		
		// With no source, the result is the bare class name with no leading dot.
		if (source != null) strB.append(source.convert2OclString() + ".");
		
		// The class is checked before its name is read, so a null class or name raises
		// NoSuchAttributeException rather than a NullPointerException.
		OclConverter.checkAttribute(referredAssociationClass,"referred association class",this);
		OclConverter.checkAttribute(referredAssociationClass.getName(), "name of referred association class",this);
		strB.append(referredAssociationClass.getName());

		OclConverter.message("</MAssociationClassCallExp>");
		return strB.toString();
	}
}
