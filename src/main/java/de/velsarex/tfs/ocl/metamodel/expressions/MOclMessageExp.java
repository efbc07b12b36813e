/*
 * Contract for an OCL message expression: an ordered list of message arguments, the target
 * expression, and the call action or send action the message stands for, plus conversion to OCL
 * text.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import java.util.List;

import ru.novosoft.uml.behavior.common_behavior.MCallAction;
import ru.novosoft.uml.behavior.common_behavior.MSendAction;

public interface MOclMessageExp 
	extends MOclExpression {

	public List getArguments();

	public void setArguments(List x);

	/**
	 * Add and remove take single arguments, while setArguments replaces the whole list.
	 */
	public void addArguments(MOclMessageArg x);

	public void removeArguments(MOclMessageArg x);

	public MOclExpression getTarget();

	public void setTarget(MOclExpression x);

	public MCallAction getCalledOperation();

	public void setCalledOperation(MCallAction x);

	public MSendAction getSentSignal();

	public void setSentSignal(MSendAction x);
	
	public String convert2OclString() throws NoSuchAttributeException;

}
