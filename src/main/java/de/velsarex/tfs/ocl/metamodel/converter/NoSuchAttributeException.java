/*
 * Checked exception that carries a missing attribute's name and a value; its message embeds the
 * name, so "body" gives "attribute 'body' not found.".
 */
package de.velsarex.tfs.ocl.metamodel.converter;

/**************************************************************
 * wird geworfen, wenn ein benötigtes Attribut null ist
 *
*/

public class NoSuchAttributeException extends Exception
{
	public String attrName;
	public Object newValue;
	public String convResult;
	
	/**
	 * Package-private, so only code in this package, such as OclConverter.checkAttribute, can
	 * create it.
	 */
	NoSuchAttributeException(final String name, final Object value)
	{
		super("attribute '" + name + "' not found.");
		attrName=name;
		newValue=value;
	}
}
