/*
 * Example.node sets a node's name, type and call variable and then adds it to a NavExpContainer,
 * which becomes its container.
 */
package VOCLModel;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

/**
 * Knoten des Navigationsgraphen. source und target listen die Assoziationsenden, deren Typ dieser
 * Knoten ist; AssociationEndRole.setType pflegt sie.
 */
public class ClassifierNode extends VOCLExpression
{
	protected String name;
	protected String type;
	/**
	 * Example.node sets this to a fresh declaration with the node's own name and type.
	 */
	protected VariableDeclaration callVar;
	/**
	 * Raw list of Attribute objects, filled by Example.attribute.
	 */
	protected EList attribute = new BasicEList();
	/**
	 * Holds source ends whose type is this node, so this node sits on the source side.
	 */
	protected EList source = new BasicEList();
	/**
	 * Holds target ends whose type is this node, the side navigated to.
	 */
	protected EList target = new BasicEList();

	public String getName() { return name; }

	public void setName(String s) { name = s; }

	public String getType() { return type; }

	public void setType(String s) { type = s; }

	public VariableDeclaration getCallVar() { return callVar; }

	public void setCallVar(VariableDeclaration v) { callVar = v; }

	public EList getAttribute() { return attribute; }

	public EList getSource() { return source; }

	public EList getTarget() { return target; }
}
