/*
 * Renders an iterate loop from the inherited source, iterator and body plus a result variable with
 * a type and an optional initializer, converting nested expressions recursively.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MIterateExpImpl extends MLoopExpImpl
                   implements MIterateExp
{
	public MIterateExpImpl() { super(); }
	
	// Get/set result
	protected MVariableDeclaration result;
	
	public MVariableDeclaration getResult() { return result; }
	
	public void setResult(MVariableDeclaration t)
	{ result = t; }
	
	// Expression converter
	@Override
	public String convert2OclString()
		throws NoSuchAttributeException
	{
		OclConverter.message("<MIterateExp>");
		
		StringBuffer strB = new StringBuffer();
		
		// Gives "src->iterate(i : T ; r : R = init | body)"; without a source "iterate(...)" alone.
		if (source != null) strB.append(source.convert2OclString() + "->");
		strB.append("iterate(");
		// The iterator's own conversion is followed by its type name, so iterator "i" of type
		// "Person" writes "i : Person ; ".
		OclConverter.checkAttribute(iterator,"iterator",this); strB.append(iterator.convert2OclString());
		OclConverter.checkAttribute(iterator.getType(),"type of iterator",this); strB.append(" : " + iterator.getType().getName() + " ; ");
		// The result, its varname and its type are mandatory, but the initializer may be omitted;
		// result "r" of type "Integer" with no init writes "r : Integer | ".
		OclConverter.checkAttribute(result,"result",this);
		OclConverter.checkAttribute(result.getVarname(),"variable name",result); strB.append(result.getVarname());
		OclConverter.checkAttribute(result.getType(),"type of result",this); strB.append(" : " + result.getType().getName());
		if (result.getInitExpression() != null) strB.append(" = " + result.getInitExpression().convert2OclString());
		strB.append(" | ");
		OclConverter.checkAttribute(body,"body",this); strB.append(body.convert2OclString() + ")");
			
		OclConverter.message("</MIterateExp>");
		return strB.toString();
	}
}
