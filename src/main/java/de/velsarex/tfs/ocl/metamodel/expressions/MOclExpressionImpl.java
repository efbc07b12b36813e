/*
 * Base expression node holding the links that OCL expressions share: the property call it is
 * applied to, its classifier type, the operation call it belongs to and the variable it
 * initializes. Its conversion only warns and returns an empty string; derived classes override it
 * to produce text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MModelElementImpl;

public class MOclExpressionImpl 
	extends MModelElementImpl 
	implements MOclExpression {

	protected MPropertyCallExp appliedProperty;

	public MPropertyCallExp getAppliedProperty() {
		return this.appliedProperty;

	}

	public void setAppliedProperty(MPropertyCallExp x) {
		this.appliedProperty = x;

	}

	/**
	 * Read by the constraint and operation-call conversions for argument type names and for
	 * choosing the separator after a source.
	 */
	protected MClassifier type;

	public MClassifier getType() {
		return this.type;

	}

	public void setType(MClassifier x) {
		this.type = x;

	}

	protected MOperationCallExp parentOperation;

	public MOperationCallExp getParentOperation() {
		return this.parentOperation;

	}

	public void setParentOperation(MOperationCallExp x) {
		this.parentOperation = x;

	}

	protected MVariableDeclaration initializedVariable;

	public MVariableDeclaration getInitializedVariable() {
		return this.initializedVariable;

	}

	public void setInitializedVariable(MVariableDeclaration x) {
		this.initializedVariable = x;

	}


	/**
	 * The empty result lets a parent's concatenation continue after the warning.
	 */
	public String convert2OclString() throws NoSuchAttributeException {

		OclConverter.warning(this.toString()
						+ "cannot be converted. Please select a derived class.");
		return "";

	}


}
