/*
 * Navigation call expression that stores an ordered list of qualifier expressions and the
 * association end it navigates from. The qualifier list is created lazily and copied on both read
 * and write, so callers never hold the internal list. Its conversion only warns and returns an
 * empty string.
 */
package de.velsarex.tfs.ocl.metamodel.expressions;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.converter.OclConverter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.novosoft.uml.foundation.core.MAssociationEnd;

public class MNavigationCallExpImpl 
    extends MModelPropertyCallExpImpl 
    implements MNavigationCallExp
{

    /**
     * Stays null until a qualifier is set or added, or a removal is attempted.
     */
    protected ArrayList qualifiers;

    /**
     * Never returns null: a fresh empty list when nothing was stored, otherwise a shallow copy
     * whose edits do not reach this object.
     */
    public List getQualifiers() 
    {
	if (this.qualifiers == null) return new ArrayList();
		
	// Make a copy of the current state for the result.
	ArrayList l = new ArrayList();
	Iterator i = this.qualifiers.iterator();
	while (i.hasNext())
	    {
		l.add(i.next());
	    }
	return l;
	
        
    }

    /**
     * Replaces any earlier contents with a copy of x in the same order; x itself must not be null,
     * since its iterator is requested.
     */
    public void setQualifiers(List x) 
    {
	this.qualifiers = new ArrayList();
	Iterator i = x.iterator();
	while (i.hasNext())
	    {
		this.qualifiers.add(i.next());
	    }
        
    }

    public void addQualifiers(MOclExpression x) 
    {
	if (this.qualifiers == null)
	    {
		this.qualifiers = new ArrayList();
	    }
	this.qualifiers.add(x);
        
    }

    /**
     * Removes only the first element equal to x; if x is absent the list is unchanged, though it
     * is still created when it was null.
     */
    public void removeQualifiers(MOclExpression x) 
    {
	if (this.qualifiers == null)
	    {
		this.qualifiers = new ArrayList();
	    }
	this.qualifiers.remove(x);
        
    }

    protected MAssociationEnd navigationSource;

    public MAssociationEnd getNavigationSource() 
    {
	return this.navigationSource;
        
    }

    public void setNavigationSource(MAssociationEnd x) 
    {
	this.navigationSource = x;
	
    }


     public String convert2OclString() throws NoSuchAttributeException
    {
            OclConverter.warning(this.toString()
                + "cannot be converted. Please select a derived class.");
            return "";        
              
    }


}
