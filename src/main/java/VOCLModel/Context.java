package VOCLModel;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Context eines Constraints: ein Classifier oder eine Operation mit Rückgabetyp und Parametern.
 * Bei einem Classifier bestimmt die erste Variablendeklaration die Start-ClassifierRole.
 */
public class Context
{
	protected String name;
	protected String type;
	protected boolean isClassifier;
	protected EList variableDeclaration = new BasicEList();
	// wird von Constraint.setContext gesetzt
	Constraint constraint;

	public String getName() { return name; }

	public void setName(String s) { name = s; }

	public String getType() { return type; }

	public void setType(String s) { type = s; }

	public boolean isIsClassifier() { return isClassifier; }

	public void setIsClassifier(boolean b) { isClassifier = b; }

	public EList getVariableDeclaration() { return variableDeclaration; }

	public Constraint getConstraint() { return constraint; }
}
