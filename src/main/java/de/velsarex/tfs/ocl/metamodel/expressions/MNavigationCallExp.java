/*
 * Navigation call carrying an untyped list of qualifier expressions, editable whole or one at a
 * time, and the association end the navigation starts from; subtypes name the end or class
 * reached.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import java.util.List;

import ru.novosoft.uml.foundation.core.MAssociationEnd;

/**
 * Navigation along an association, with optional qualifiers.
 */
public interface MNavigationCallExp 
	extends MModelPropertyCallExp {

	public List getQualifiers();

	public void setQualifiers(List x);

	public void addQualifiers(MOclExpression x);

	public void removeQualifiers(MOclExpression x);

	public MAssociationEnd getNavigationSource();

	public void setNavigationSource(MAssociationEnd x);

	public String convert2OclString() throws NoSuchAttributeException;
}
