package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

/**
 * Loop expression named after its iterator operation, e.g. select or forall.
 */
public interface MIteratorExp 
	extends MLoopExp {

	public String convert2OclString() throws NoSuchAttributeException;
}
