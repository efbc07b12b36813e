/*
 * Range part of a collection literal bounded by two OCL expressions, first and last.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Collection literal part ranging from first to last.
 */
public interface MCollectionRange 
	extends MCollectionLiteralPart {

	public MOclExpression getFirst();

	public void setFirst(MOclExpression t);

	public MOclExpression getLast();

	public void setLast(MOclExpression t);

	public String convert2OclString() throws NoSuchAttributeException;
}
