/*
 * Navigation call that refers to an association class, adding its getter and setter to the
 * inherited qualifiers and navigation source.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MAssociationClass;

/**
 * Navigation to an association class.
 */
public interface MAssociationClassCallExp 
	extends MNavigationCallExp {

	public MAssociationClass getReferredAssociationClass();

	public void setReferredAssociationClass(MAssociationClass t);

	public String convert2OclString() throws NoSuchAttributeException;
}
