/*
 * Static logging and null-check helpers for the expression converters. One shared static debug
 * flag gates every message and warning, so converters print nothing until setDebugMode(true) is
 * called.
 */
package de.velsarex.tfs.ocl.metamodel.converter;

//////////////////////////////
// OCL-Converter
// Ausgabe und Fehlerbehandlung
/////////////////////////////////

public class OclConverter
{
	public static final String version = "1.0";
	
	protected static boolean debug = false; // Debug-Flag für Ausgaben
	
	public static void warning(String text)
	{
		if (debug)
		{ System.out.println("* converter warning: " + text + " *"); }
	}
	
	public static void message(String text)
	{
		if (debug)
		{ System.out.println(text); }
	}
	
	public static void setDebugMode(boolean val)
	{
		// This on/off line prints even when debug output is disabled, and it prints before the
		// flag changes.
		System.out.println("* debug mode " + (val ? "ON *" : "OFF *"));
		debug = val;
	}
	
	// Wirft eine NoSuchAttributeException, wenn attr null ist
	public static void checkAttribute(Object attr, String msg, Object owner)
						throws NoSuchAttributeException
	{
		if (attr == null)
		{
					throw new NoSuchAttributeException(msg,attr);
		}
	}	
}
