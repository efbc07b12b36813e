package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/** The expression for representing values of ocl-type <i>String</i>.
 */
public interface MStringLiteralExp extends MLiteralExp {
	/**
	 * @return an ocl-string of type String
	 * @throws NoSuchAttributeException
	 */
	public String convert2OclString() throws NoSuchAttributeException;
} /* end interface MStringLiteralExp */
