/*
 * Model property call node that adds no state; its conversion warns with this object's description
 * and returns an empty string.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MModelPropertyCallExpImpl 
    extends MPropertyCallExpImpl 
    implements MModelPropertyCallExp
{
    public String convert2OclString() throws NoSuchAttributeException
    {
        OclConverter.warning(this.toString()
            + "cannot be converted. Please select a derived class.");
        return "";
	    }
}
