package converter;

/**************************************************
 * Fehler bei der Umwandlung.
 *
*/
public class ConverterException extends Exception
{
	/**********
	 * Standardkonstruktor
	*/
	public ConverterException()
	{
		// Carries no message; getMessage() then returns null.
		super();
	}
	/***************
	 * @param It Fehlernachricht
	*/
	public ConverterException(String It)
	{ 
		super(It);
	}
}
