/*
 * Loop expression adding a result variable declaration to the inherited body and iterator.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Iterate expression with an accumulating result variable.
 */
public interface MIterateExp 
	extends MLoopExp {

	public MVariableDeclaration getResult();

	public void setResult(MVariableDeclaration t);

	public String convert2OclString() throws NoSuchAttributeException;
}
