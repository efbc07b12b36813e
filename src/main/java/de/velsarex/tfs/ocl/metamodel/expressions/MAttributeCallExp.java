package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MAttribute;

/**
 * Access to an attribute, written after its optional source.
 */
public interface MAttributeCallExp 
	extends MModelPropertyCallExp {

	public MAttribute getReferredAttribute();

	public void setReferredAttribute(MAttribute t);

	public String convert2OclString() throws NoSuchAttributeException;
}
