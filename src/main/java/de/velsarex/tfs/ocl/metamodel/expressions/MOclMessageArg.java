/*
 * Interface for one message argument, holding an unspecified-value expression and an ordinary
 * expression, each with getter and setter, plus conversion to OCL text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MModelElement;

public interface MOclMessageArg extends MModelElement {

	public MUnspecifiedValueExp getUnspecified();

	public void setUnspecified(MUnspecifiedValueExp x);

	public MOclExpression getExpression();

	public void setExpression(MOclExpression x);

	public String convert2OclString() throws NoSuchAttributeException;

}
