package converter;

import java.util.ArrayList;

////////////////////////
// Exception, die eine Liste
// von Bedingungen weiterreicht
/////////////////////////////
public class PassConditionListException extends Exception
{
	ArrayList condList;
	public PassConditionListException(final ArrayList It)
	{
	   // The given list is kept as is, so later changes to it show through getCondList.
	   condList = It;
	}
	
	public ArrayList getCondList() { return condList; }
}
