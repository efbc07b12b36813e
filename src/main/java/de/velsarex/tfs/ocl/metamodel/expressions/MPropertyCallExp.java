/*
 * Contract for expressions applied to a source expression, exposing the source and conversion to
 * OCL text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

public interface MPropertyCallExp 
	extends MOclExpression {

	public MOclExpression getSource();

	public void setSource(MOclExpression x);

	public String convert2OclString() throws NoSuchAttributeException;
}
