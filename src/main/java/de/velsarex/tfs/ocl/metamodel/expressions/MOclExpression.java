/*
 * Root of the OCL expression interfaces: each expression is a UML model element that renders
 * itself as OCL text and may throw NoSuchAttributeException. Besides its classifier type it links
 * to the property call applied to it, an enclosing operation call and a variable it initializes.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MModelElement;

/**
 * Base of all OCL expressions: type, owning property call, operation and variable.
 */
public interface MOclExpression 
	extends MModelElement {

	public MPropertyCallExp getAppliedProperty();

	public void setAppliedProperty(MPropertyCallExp x);

	public MClassifier getType();

	public void setType(MClassifier x);

	public MOperationCallExp getParentOperation();

	public void setParentOperation(MOperationCallExp x);

	public MVariableDeclaration getInitializedVariable();

	public void setInitializedVariable(MVariableDeclaration x);

	public String convert2OclString() throws NoSuchAttributeException;
}
