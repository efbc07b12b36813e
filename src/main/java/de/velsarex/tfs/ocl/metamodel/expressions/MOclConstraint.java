/*
 * Constraint as a UML model element: one OCL body expression, a constraint kind from the types
 * package, and the single model element it constrains, rendered as OCL text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.types.MOclConstraintKind;

import ru.novosoft.uml.foundation.core.MModelElement;

/**
 * Constraint tying an OCL body to a model element.
 */
public interface MOclConstraint 
	extends MModelElement {

	public MOclExpression getBody();

	public void setBody(MOclExpression x);

	public MOclConstraintKind getKind();

	public void setKind(MOclConstraintKind x);

	public MModelElement getConstrainedElement();

	public void setConstrainedElement(MModelElement x);

	public String convert2OclString() throws NoSuchAttributeException;
}
