/*
 * Common base of item and range parts; each part is a UML model element with its own classifier
 * type and OCL rendering.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MModelElement;

/**
 * One part of a collection literal.
 */
public interface MCollectionLiteralPart 
	extends MModelElement {

	public MClassifier getType();

	public void setType(MClassifier t);

	public String convert2OclString() throws NoSuchAttributeException;
}
