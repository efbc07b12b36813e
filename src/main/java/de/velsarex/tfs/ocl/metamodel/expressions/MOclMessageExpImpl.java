/*
 * Message expression whose argument list is created lazily and copied on read and write.
 * Conversion writes the target's OCL text, followed by ".signalName()" when a sent signal with a
 * named signal is present. The arguments and the called operation are stored but not read by the
 * conversion.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.novosoft.uml.behavior.common_behavior.MCallAction;
import ru.novosoft.uml.behavior.common_behavior.MSendAction;

public class MOclMessageExpImpl 
		extends MOclExpressionImpl 
		implements MOclMessageExp 
{
	
		/**
		 * Stays null until arguments are set or added, or a removal is attempted.
		 */
		protected ArrayList arguments;
	
		/**
		 * Never returns null: an empty new list when unset, otherwise a shallow copy.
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
	
		/**
		 * Replaces earlier contents with a copy of x; x must not be null.
		 */
		public void setArguments(List x) {
			this.arguments = new ArrayList();
			Iterator i = x.iterator();
			while (i.hasNext()) {
				this.arguments.add(i.next());
			}
	
		}
	
		public void addArguments(MOclMessageArg x) {
			if (this.arguments == null) {
				this.arguments = new ArrayList();
			}
			this.arguments.add(x);
	
		}
	
		/**
		 * Removes only the first equal element; an absent one leaves the list unchanged.
		 */
		public void removeArguments(MOclMessageArg x) {
			if (this.arguments == null) {
				this.arguments = new ArrayList();
			}
			this.arguments.remove(x);
	
		}
	
		protected MOclExpression target;
	
		public MOclExpression getTarget() {
			return this.target;
	
		}
	
		public void setTarget(MOclExpression x) {
			this.target = x;
	
		}
	
		protected MCallAction calledOperation;
	
		public MCallAction getCalledOperation() {
			return this.calledOperation;
	
		}
	
		public void setCalledOperation(MCallAction x) {
			this.calledOperation = x;
	
		}
	
		protected MSendAction sentSignal;
	
		public MSendAction getSentSignal() {
			return this.sentSignal;
	
		}
	
		public void setSentSignal(MSendAction x) {
			this.sentSignal = x;
	
		}


		public String convert2OclString() throws NoSuchAttributeException {	
			OclConverter.message("<MOclMessageExp>");
			
			StringBuffer strB = new StringBuffer();
			
			// The target is required and checked before it is converted.
			OclConverter.checkAttribute(this.target,"target",this);
			
			// append target
			strB.append("" + this.target.convert2OclString());
		 
			// All three links must be non-null for the signal part; e.g. target text obs with a
			// signal named update gives obs.update(), while a missing signal name gives just obs.
			if (this.sentSignal == null 
				|| this.sentSignal.getSignal() == null
				|| this.sentSignal.getSignal().getName() == null)
			{	
				OclConverter.message("no sentSignal found.");			
			} else {
				OclConverter.message("sentSignal found.");
				strB.append("." + this.sentSignal.getSignal().getName() + "()");		
			}
			
			
			OclConverter.message("</MOclMessageExp>");
			return strB.toString();
		}

}
