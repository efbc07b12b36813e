/*
 * Turns a constraint into OCL text of the form "context <element> <kind> [<name>]: <body>". The
 * context part comes either from an operation-call element, rendered as
 * name(arg:Type,...):ReturnType, or from the plain name of any other element. Each value the text
 * needs is passed to OclConverter.checkAttribute before it is dereferenced. The body expression is
 * converted last and its text is appended verbatim.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;
import de.velsarex.tfs.ocl.metamodel.types.MOclConstraintKind;

import java.util.Iterator;

import ru.novosoft.uml.foundation.core.MModelElement;
import ru.novosoft.uml.foundation.core.MModelElementImpl;

public class MOclConstraintImpl 
	extends MModelElementImpl 
	implements MOclConstraint {

	/**
	 * Root expression whose converted text follows the colon.
	 */
	protected MOclExpression body;

	public MOclExpression getBody() {
		return this.body;

	}

	public void setBody(MOclExpression x) {
		this.body = x;

	}

	protected MOclConstraintKind kind;

	public MOclConstraintKind getKind() {
		return this.kind;

	}

	public void setKind(MOclConstraintKind x) {
		this.kind = x;

	}

	protected MModelElement constrainedElement;

	public MModelElement getConstrainedElement() {
		return this.constrainedElement;

	}

	public void setConstrainedElement(MModelElement x) {
		this.constrainedElement = x;

	}

	public String convert2OclString() throws NoSuchAttributeException  {

		// The banner and the opening and closing tags are logged on every call, bracketing this
		// conversion in the converter's messages.
		OclConverter.message("-= OCL Converter V" + OclConverter.version + "=-");
		OclConverter.message("<MOclConstraint>");
		StringBuffer strB = new StringBuffer();
		strB.append("context ");
		
		//check if Constraint has constrained element		
		OclConverter.checkAttribute(this.constrainedElement,"constrained element",this);
		
		// check if MOperationCallExp and if has referred operation and return type
		if (constrainedElement instanceof MOperationCallExp)
		{		
			OclConverter.message("instance of MOperationCallExp");
			
			// Operation-call elements supply name, arguments and return type for the context
			// signature.
			MOperationCallExp constrElem = (MOperationCallExp) constrainedElement;
						
			// The operation and the return type are each checked before their names are read, in
			// the same order as the getName calls below.
			OclConverter.checkAttribute(constrElem.getReferredOperation(),"referred operation",this);
			OclConverter.checkAttribute(constrElem.getReferredOperation().getName(),"name of referred operation",this);
			OclConverter.checkAttribute(constrElem.getType(),"type of operation",this);
			OclConverter.checkAttribute(constrElem.getType().getName(),"name of type of operation",this);					
			
			OclConverter.message("referredOperation: " + constrElem.getReferredOperation().getName());
			
			// append name of referred operation
			strB.append("" + constrElem.getReferredOperation().getName() + "(");

			// source may not be used in a context-constraint -> skip it
			if (constrElem.getSource() != null) {
				// The source is only reported and never converted, so it adds nothing to the text.
				OclConverter.warning("source found, but not usable in this context -> skipping.");				
			}

			// append list of arguments
			if (constrElem.getArguments() != null 
				&& !(constrElem.getArguments() != null
					&& constrElem.getArguments().size() == 0))
			{		
				// Reached only with a non-null, non-empty list, so the first next() always has an
				// element.
				Iterator i = constrElem.getArguments().iterator();

				// append the first argument
				MOclExpressionImpl exprArg = (MOclExpressionImpl) i.next();
				 
				// Each argument is written as its own OCL text, a colon and its type name; an
				// argument converting to x with type Integer gives x:Integer.
				OclConverter.checkAttribute(exprArg.getType(),"type of first argument",this);
				 
			
				strB.append("" + exprArg.convert2OclString() 
					+ ":" + exprArg.getType().getName());

	 
				// append the other arguments
				while (i.hasNext()) {
					
					exprArg = (MOclExpressionImpl) i.next();
					OclConverter.checkAttribute(exprArg.getType(),"type of an argument",this);
					
					// Later arguments are prefixed by a comma, giving e.g.
					// add(x:Integer,y:Integer).
					strB.append("," + exprArg.convert2OclString() 
						+ ":" + exprArg.getType().getName());
	
				}
			}  else {
				// Null and empty argument lists both give an empty parameter list; only null adds
				// a warning.
				if (constrElem.getArguments() == null) {
					OclConverter.warning("missing arguments; proceeding...");
				}
				OclConverter.message("0 arguments");				 
			}
	 
			// Closes the parameter list and appends the return type name, e.g.
			// add(x:Integer):Integer.
			strB.append("):" + constrElem.getType().getName());
	 	}
		// otherwise use the plain name of the constrained element
		else {
			// Any other element contributes only its name.
			OclConverter.checkAttribute(constrainedElement.getName(),"name of constrained element",this);
			strB.append(constrainedElement.getName());
		}		

		

		OclConverter.checkAttribute(kind,"kind",this);
		OclConverter.checkAttribute(kind.getName(),"name of kind",this);
		
		strB.append(" " + kind.getName());
		// The constraint's own name is optional and left out when null.
		if (this.getName() != null) {
			strB.append(" " + this.getName());			
		}
		strB.append(": ");

		OclConverter.checkAttribute(this.body,"body",this);
		// With element named Person, kind named inv, constraint name adult and a body converting
		// to age >= 18, the result is "context Person inv adult: age >= 18".
		strB.append("" + this.body.convert2OclString());
	 
	 
		OclConverter.message("</MOclConstraint>");
		return strB.toString();
	}


}
