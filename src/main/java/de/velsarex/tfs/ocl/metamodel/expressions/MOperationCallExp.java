/*
 * Contract for an operation call: an ordered list of argument expressions and the referred UML
 * operation, on top of the inherited source, plus conversion to OCL text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import java.util.List;

import ru.novosoft.uml.foundation.core.MOperation;

public interface MOperationCallExp 
	extends MModelPropertyCallExp {

	public List getArguments();

	public void setArguments(List x);

	public void addArguments(MOclExpression x);

	public void removeArguments(MOclExpression x);

	public MOperation getReferredOperation();

	public void setReferredOperation(MOperation x);

	public String convert2OclString() throws NoSuchAttributeException;
}
