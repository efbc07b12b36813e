/*
 * Navigation call naming the association end reached, which is separate from the navigation source
 * end inherited from MNavigationCallExp.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MAssociationEnd;

/**
 * Navigation to an association end.
 */
public interface MAssociationEndCallExp 
	extends MNavigationCallExp {

	public MAssociationEnd getReferredAssociationEnd();

	public void setReferredAssociationEnd(MAssociationEnd t);

	public String convert2OclString() throws NoSuchAttributeException;
}
