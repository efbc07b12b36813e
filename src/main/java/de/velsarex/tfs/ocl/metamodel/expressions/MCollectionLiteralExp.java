/*
 * Collection literal whose parts sit in an untyped List of MCollectionLiteralPart, replaced whole
 * or edited one part at a time.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import java.util.List;

/**
 * Collection literal made of parts.
 */
public interface MCollectionLiteralExp 
	extends MLiteralExp {

	public List getPart();

	public void setPart(List t);

	public void addPart(MCollectionLiteralPart t);

	public void removePart(MCollectionLiteralPart t);

	public String convert2OclString() throws NoSuchAttributeException;
}
