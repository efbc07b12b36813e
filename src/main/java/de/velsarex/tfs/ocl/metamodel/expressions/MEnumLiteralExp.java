/*
 * Literal that refers to its enumeration literal through a generic model element rather than a
 * dedicated enumeration-literal type.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MModelElement;

/**
 * Enumeration literal, written as "#name".
 */
public interface MEnumLiteralExp 
	extends MLiteralExp {

	public MModelElement getReferredEnumLiteral();

	public void setReferredEnumLiteral(MModelElement t);

	public String convert2OclString() throws NoSuchAttributeException;
}
