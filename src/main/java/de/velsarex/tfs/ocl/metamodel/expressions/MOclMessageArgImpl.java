/*
 * Plain storage for a message argument's unspecified-value part and expression part, with a
 * conversion that reads neither.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import ru.novosoft.uml.foundation.core.MModelElementImpl;

public class MOclMessageArgImpl 
		extends MModelElementImpl 
		implements MOclMessageArg {
	
		protected MUnspecifiedValueExp unspecified;
	
		public MUnspecifiedValueExp getUnspecified() {
			return this.unspecified;
	
		}
	
		public void setUnspecified(MUnspecifiedValueExp x) {
			this.unspecified = x;
	
		}
	
		protected MOclExpression expression;
	
		public MOclExpression getExpression() {
			return this.expression;
	
		}
	
		public void setExpression(MOclExpression x) {
			this.expression = x;
	
		}
	
		/**
		 * Builds its result from toString plus a fixed message; neither stored part is read, and
		 * unlike the sibling classes it logs nothing through OclConverter, so the message lands in
		 * the caller's text.
		 */
		public String convert2OclString() throws NoSuchAttributeException {
				
			StringBuffer strB = new StringBuffer();
			strB.append(this.toString() + 
				"needs implementation of convert2OclString");
			return strB.toString();
		}
	
	}
