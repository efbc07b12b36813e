package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Integer literal; its name holds the numeric text.
 */
public interface MIntegerLiteralExp 
	extends MNumericLiteralExp {

	public String convert2OclString() throws NoSuchAttributeException;
}
