package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/** The expression that represents an unspecified value, that is one that cannot be specified by a PostOCL expression. 
 * The type of the expression specifies its type, but it is undefined.
 */
public interface MUnspecifiedValueExp extends MOclExpression {
	/**
	 * @return the name of this expression
	 */
	public String convert2OclString() throws NoSuchAttributeException;
	
} /* end interface MUnspecifiedValueExp */
