/*
 * Single-element part of a collection literal; the item may be any OCL expression.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Collection literal part holding a single item.
 */
public interface MCollectionItem 
	extends MCollectionLiteralPart {

	public MOclExpression getItem();

	public void setItem(MOclExpression t);

	public String convert2OclString() throws NoSuchAttributeException;
}
