/*
 * Stores the source expression that property calls are applied to; operation-call conversion reads
 * it to print the source and pick its separator. Its own conversion only warns and returns an
 * empty string.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MPropertyCallExpImpl 
    extends MOclExpressionImpl 
    implements MPropertyCallExp
{

    protected MOclExpression source;

    public MOclExpression getSource() 
    {
	return this.source;
        
    }

    public void setSource(MOclExpression x) 
    {
	this.source = x;
	
    }


    public String convert2OclString() throws NoSuchAttributeException
    {
        OclConverter.warning(this.toString()
            + "cannot be converted. Please select a derived class.");
        return "";
    }



}
