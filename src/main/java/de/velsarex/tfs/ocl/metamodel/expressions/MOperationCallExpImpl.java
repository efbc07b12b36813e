/*
 * Renders an operation call as OCL text: the optional source with a separator chosen from its
 * type, then the operation written in prefix, infix or function-call form depending on its name
 * and argument count. Operator names are looked up in a fixed table; with two or more arguments a
 * table hit gives infix text, and operands that are themselves operation calls are parenthesized.
 * Arguments live in a lazily created list that is copied on read and write.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;
import de.velsarex.tfs.ocl.metamodel.types.MBagType;
import de.velsarex.tfs.ocl.metamodel.types.MCollectionType;
import de.velsarex.tfs.ocl.metamodel.types.MSequenceType;
import de.velsarex.tfs.ocl.metamodel.types.MSetType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.novosoft.uml.foundation.core.MOperation;

public class MOperationCallExpImpl 
	extends MModelPropertyCallExpImpl 
	implements MOperationCallExp {

	/**
	 * Null until first set or added; getArguments hides this by returning an empty list.
	 */
	protected ArrayList arguments;

	/**
	 * Returns a shallow copy so callers cannot change the stored order or contents.
	 */
	public List getArguments() {
		if (this.arguments == null)
			return new ArrayList();

		// Make a copy of the current state for the result.
		ArrayList l = new ArrayList();
		Iterator i = this.arguments.iterator();
		while (i.hasNext()) {
			l.add(i.next());
		}
		return l;

	}

	public void setArguments(List x) {
		this.arguments = new ArrayList();
		Iterator i = x.iterator();
		while (i.hasNext()) {
			this.arguments.add(i.next());
		}

	}

	public void addArguments(MOclExpression x) {
		if (this.arguments == null) {
			this.arguments = new ArrayList();
		}
		this.arguments.add(x);

	}

	/**
	 * Removes only the first equal element; an absent one is ignored.
	 */
	public void removeArguments(MOclExpression x) {
		if (this.arguments == null) {
			this.arguments = new ArrayList();
		}
		this.arguments.remove(x);

	}

	protected MOperation referredOperation;

	public MOperation getReferredOperation() {
		return this.referredOperation;

	}

	public void setReferredOperation(MOperation x) {
		this.referredOperation = x;

	}


	public String convert2OclString() throws NoSuchAttributeException {
		
		StringBuffer strB = new StringBuffer();
			OclConverter.message("<MOperationCallExp>");
				
			// Names printed as operators rather than function calls; matching is exact string
			// equality with the operation name.
			String[] operators = {"=",  "<>", "+", "-", "*", "/",  "<",  ">",  "<=",  ">=", "not", "or", "xor", "and", "implies"};
			String opName;
		boolean found;
			int j;//counter
		
				
			// The operation and its name are checked before opName is read, because every later
			// branch prints it.
			OclConverter.checkAttribute(referredOperation,"referred operation",this);
				OclConverter.checkAttribute(referredOperation.getName(),"name of referred operation",this);
				
				opName = referredOperation.getName();
		
		OclConverter.message("referredOperation: " + referredOperation.getName());
		
				// check if it is an operator symbol
				found = false;
		
			j = 0; 		
			// Stops at the first match, leaving found true and j at its index; opName "and" sets
			// found at index 13.
			while(j < operators.length && found == false) {
						  if(opName.equals(operators[j])) {
							  found = true;
						  	 } else {
						  		 j++;
						 	 }
			
		    }
					
				// Any operator other than not and minus must have exactly two arguments, otherwise
				// checkAttribute is called with null under that requirement; not and minus are
				// exempt because the one-argument branch prints them in prefix form.
				if (found == true 
					&& (arguments == null || arguments.size() != 2) 
				&& !opName.equals("not") 
				&& !opName.equals("-")) 
				{
				OclConverter.checkAttribute(null,"infix operator with exactly 2 arguments",this);
				};
		
		
				// append source, if there is any
		if (this.source != null) {
			OclConverter.message("source found.");
				strB.append("" + this.getSource().convert2OclString());
		
			// check type of source
			OclConverter.checkAttribute(getSource().getType(),"type of source",this);
		
			// Collection-typed sources use the arrow, so source items of a set type with operation
			// size and no arguments gives items->size(); a type named Observer uses the caret;
			// anything else uses a dot.
			if (getSource().getType() instanceof MCollectionType
					|| getSource().getType() instanceof MSetType 
					|| getSource().getType() instanceof MBagType 
					|| getSource().getType() instanceof MSequenceType) 
				{
				strB.append("->");
					} else {
						if (getSource().getType().getName().equals("Observer")) 
						{
							strB.append("^");
						} else {
							strB.append(".");
						}
				}
		

		
				} else {
					OclConverter.message("no source found.");
				}
		
		// Null and empty lists both fall to the else branch, which prints opName().
		if (arguments != null && 
			!(arguments != null 
			&& arguments.size() == 0)) {
			
			Iterator i = arguments.iterator();
	
			// append the first argument
			MOclExpressionImpl firstArg = (MOclExpressionImpl) i.next();
	
			// check type of first argument:
			OclConverter.checkAttribute(firstArg.getType(),"type of first argument",this);
			
			// Only the count picks the layout: one argument gives prefix or function form, two or
			// more go to the default branch.
			switch (arguments.size()) {
			case 1:
			// unary operation?
				OclConverter.message("1 argument");
						// Prefix form applies only to not or minus on an operand that is not an
						// operation call, e.g. not x; otherwise the operand is wrapped, giving
						// not(a = b) or f(x).
						if ((opName.equals("not") || opName.equals("-")) && !(firstArg instanceof MOperationCallExp)) {
							strB.append(opName + " " + firstArg.convert2OclString());
					} else {
						strB.append(opName + "(" + firstArg.convert2OclString() + ")");
						}//else
					break;		
			default:
			// binary operation?
				OclConverter.message("2 arguments");
						// Operators print infix from the first two arguments, parenthesizing
						// operation-call operands, so a + b as the first argument of * with c
						// renders as (a + b) * c.
						if (found == true) {
							if (firstArg instanceof MOperationCallExp) {
								strB.append("(" + firstArg.convert2OclString() + ") " + opName + " ");
							} else {
								strB.append(firstArg.convert2OclString() + " " + opName + " ");
							}
		
					// append the second argument
					MOclExpressionImpl nextArg = (MOclExpressionImpl) i.next();
	
					// check type of second argument:
					OclConverter.checkAttribute(nextArg.getType(),"type of second argument",this);
		
					if (nextArg instanceof MOperationCallExp) {
						strB.append("(" + nextArg.convert2OclString() + ")");
					} else {
						strB.append("" + nextArg.convert2OclString());
					}
		
				} else {
				// no binary, so take arguments as list
				OclConverter.message(">2 arguments");

					// Other names print as a comma-separated call such as max(a,b,c); this branch
					// always has at least two arguments, so the next() below always succeeds.
					strB.append(opName + "(" + firstArg.convert2OclString() + ",");
		
					// append the other arguments
					MOclExpressionImpl nextArg = (MOclExpressionImpl) i.next();
		
					// check type of second argument:
					OclConverter.checkAttribute(nextArg.getType(),"type of an argument",this);
					
					strB.append(nextArg.convert2OclString());
		
				// Each remaining argument is type-checked before it is appended.
				while (i.hasNext()) {
						nextArg = (MOclExpressionImpl) i.next();
		
						OclConverter.checkAttribute(nextArg.getType(),"type of an argument",this);
					
						strB.append("," + nextArg.convert2OclString());
						}
						strB.append(")");
				}
				}
			OclConverter.message("</MOperationCallExp>");
			return strB.toString();
		} else {		
			// Only a null list warns; an empty list is an ordinary zero-argument call.
			if (arguments == null) {
				OclConverter.warning("missing arguments; proceeding...");
			}
			OclConverter.message("0 arguments");			
			strB.append(opName + "()");			
			OclConverter.message("</MOperationCallExp>");
			return strB.toString();
		}
	
	
	}
	
	
	}
