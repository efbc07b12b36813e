/*
 * Holds a loop expression's body and its iterator variable declaration, on top of the source
 * inherited from the property-call base. Its conversion produces no OCL text and only reports a
 * warning through OclConverter.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MLoopExpImpl 
    extends MPropertyCallExpImpl 
    implements MLoopExp
{

    /**
     * The expression evaluated for each iteration; conversion in this class never reads it.
     */
    protected MOclExpression body;

    public MOclExpression getBody() 
    {
	return this.body;
        
    }

    public void setBody(MOclExpression x) 
    {
	this.body = x;
	
    }

    protected MVariableDeclaration iterator;

    public MVariableDeclaration getIterator() 
    {
	return this.iterator;
        
    }

    public void setIterator(MVariableDeclaration x) 
    {
	this.iterator = x;
	
    }


    /**
     * Returns an empty string after the warning, so a parent that concatenates child results gets
     * nothing for this node.
     */
    public String convert2OclString() throws NoSuchAttributeException
    {
        OclConverter.warning(this.toString()
            + "cannot be converted. Please select a derived class.");
        return "";        
    }


}
