package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Loop expression holding a body and one iterator variable.
 */
public interface MLoopExp 
	extends MPropertyCallExp {

	public MOclExpression getBody();

	public void setBody(MOclExpression x);

	public MVariableDeclaration getIterator();

	public void setIterator(MVariableDeclaration x);

	public String convert2OclString() throws NoSuchAttributeException;
}
