package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Boolean literal; its name holds the literal text.
 */
public interface MBooleanLiteralExp 
	extends MLiteralExp {

	public String convert2OclString() throws NoSuchAttributeException;
}
