/*
 * Numeric literal node with no state of its own; its conversion warns and returns an empty string,
 * leaving text to derived classes.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

public class MNumericLiteralExpImpl 
    extends MLiteralExpImpl 
    implements MNumericLiteralExp
{
    public String convert2OclString() throws NoSuchAttributeException
    {
        OclConverter.warning(this.toString()
                + "cannot be converted. Please select a derived class.");
            return "";
     
    }



}
