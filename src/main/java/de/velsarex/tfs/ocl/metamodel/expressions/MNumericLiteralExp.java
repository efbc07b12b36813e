package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Base of the integer and real literals.
 */
public interface MNumericLiteralExp 
	extends MLiteralExp {

	public String convert2OclString() throws NoSuchAttributeException;
}
