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
		
		// No source is written; the form is "iterate(i : T ; r : R | body)".
		strB.append("iterate(");
		OclConverter.checkAttribute(iterator,"iterator",this); strB.append(iterator.convert2OclString());
		// Only the type is checked; a null type name is printed as "null" by string concatenation.
		OclConverter.checkAttribute(iterator.getType(),"type of iterator",this); strB.append(" : " + iterator.getType().getName() + " ; ");
		OclConverter.checkAttribute(result,"result",this); strB.append(result.convert2OclString());
		OclConverter.checkAttribute(result.getType(),"type of result",this); strB.append(" : " + result.getType().getName() + " | ");
		OclConverter.checkAttribute(body,"body",this); strB.append(body.convert2OclString() + ")");
			
		OclConverter.message("</MIterateExp>");
		return strB.toString();
	}
}
