package converter;

import de.velsarex.tfs.ocl.metamodel.expressions.MOclExpression;

/******************************************************
 * Ein Objekt dieser Klasse speichert Informationen über
 * eine Beziehung zwischen einer Variablen und einer Klasse
 * bzw. einem Wert.
 * <p>Variablenname, Operation, Assoziationsteilnehmer bzw.
 * Konstante/Variablen-Wert, Typ und ob der Rechtsoperand
 * eine Hilfsvariable ist.
 * </p>
 *
*/
public class ConditionInfo
{
	// Variablenname und Operation (z.B. "=")
	private String variable;
	private String operation;
	
	// Assoziationsteilnehmer oder Konstante/Variablen-Wert, 
	// Typ (en verbal), Assoziationsteilnehmer/Wert-Flag
	private String associated, type;
	private boolean assIsVar;
	
	// Assoziationsteilnehmer als OCL-Ausdruck
	private MOclExpression assOclExp;
	
	/******************************************************************
	 * @param varName Variablenname
	 * @param opName Operator
	 * @param assName Clientname/Konstante/Name der Hilfsvariablen
	 * @param aType Typ des Rechtsoperanden (en verbal)
	 * @param isVar True, wenn Rechtsoperand Hilfsvariable ist
	 */
	public ConditionInfo
		(final String varName, final String opName,
		 final String assName, final String aType, final boolean isVar)
	{
		// The constructor never sets assOclExp, so it stays null until setAssOclExp is called.
		variable = varName;
		operation = opName;
		associated = assName;
		type = aType;
		// The isVar flag tells whether associated names a helper variable rather than an
		// association participant or a constant.
		assIsVar = isVar;
	}

	public boolean getAssIsVar(){
	return assIsVar;
	}
	
	public String getAssociated(){
		return associated;
		}	
	public String getOperation(){
		return operation;
		}

	/**
	 * All fields stay mutable after construction, so a ConditionInfo can be reused for another
	 * relation.
	 */
	public void setAssIsVar(boolean isVar)
	{
		assIsVar = isVar;
	}
	public void setAssociated(final String assName)
	{
		associated = assName;
	}
	public void setOperation(final String opName)
	{
		operation = opName;
	}
	public String getType()
	{
		return type;
	}
	public void setType(final String aType)
	{
		type = aType;
	}
	public String getVariable() 
	{
		return variable;
	}
	public void setVariable(final String varName)
	{
		variable = varName;
	}
	
	/**
	 * This getter returns the expression stored by setAssOclExp, or null if that was never called.
	 */
	public MOclExpression getOpCall()
	{
			return assOclExp;
	}
	public void setAssOclExp(final MOclExpression exp)
	{
		assOclExp = exp;
	}
}
