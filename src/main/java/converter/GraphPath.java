package converter;

import VOCLModel.AssociationEndRole;
import VOCLModel.ClassifierNode;

import java.util.ArrayList;
import java.util.Iterator;

////////////////////////////////
// Hilfsklasse: GraphPath
// Navigationspfad aus einem Startknoten,
// einem aktuellen Endknoten und einer
// Liste von Kanten
///////////////////////////////////
public class GraphPath
{
	//////////////////
	// Mitgliedsfelder:
	// Startknoten
	// aktueller Endknoten des Pfades
	// Liste von Kanten in Pfadrichtung
	/////////////////////////////////
	private ClassifierNode source,actual;
	/**
	 * Holds AssociationEndRole entries in path order; actual is kept apart and is not updated by
	 * addLink.
	 */
	private ArrayList links;
	
	/////////////////////
	// Konstruktoren:
	// 1. duplizierter Pfad
	// 2. leerer Pfad
	/////////////////////////////////
	public GraphPath (final GraphPath It)
	{
	 source = It.getSource();
	 actual = It.getActual();
	 // Copies the list but not its entries, so both paths share the same edge objects and can then
	 // grow apart.
	 links = new ArrayList(It.links); 
	}
	
	public GraphPath (final ClassifierNode It)
	{
		source = It;
		actual = It;
		links = new ArrayList();
	}
	
	////////////////////////////////
	// Kante an den Pfad anhängen
	////////////////////////////////
	public void addLink(final AssociationEndRole It)
	{
		// Only records the edge; callers move the end node with setActual.
		links.add(It);
	}
	
	//////////////////////////////
	// true: Startknoten == Endknoten
	/////////////////////////////////
	public boolean isSelfCycle()
	{
		// Uses reference identity, so a new empty path is always a self cycle.
		return (source == actual);
	}
	
	
	/////////////////////////////////
	// true: eine Kante vor der letzten
	// führt bereits zum aktuellen Endknoten
	////////////////////////////////
	public boolean isCycle()
	{
		AssociationEndRole actLink;
		
		Iterator linkIter = links.iterator();
		// alle Kanten in Pfadrichtung durchlaufen
		while(linkIter.hasNext())
		{
			// The last edge is skipped, so a path with a single edge is never a cycle.
			actLink = (AssociationEndRole)linkIter.next();
			// Ende des Pfades nicht überprüfen;
			// Ziel der Kante gleich Endknoten?
			if (linkIter.hasNext() && (actLink.getType() == actual))
			{
				return true;
			}
		}
		return false;
	}
	
	/////////////////////////////////
	// true: this beginnt wie other, d.h.
	// beide haben denselben Startknoten und
	// alle Kanten von other kommen in
	// gleicher Reihenfolge am Anfang von
	// this vor
	////////////////////////////////
	public boolean isSuperPathOf(final GraphPath other)
	{
		// other darf nicht länger als this sein
		// (auch zur Vermeidung von IndexOutOfBounds)
		// und beide Startknoten gleich
		int ownSize,otherSize;
		ownSize = links.size();
		otherSize = other.links.size(); 
		// With equal lengths and equal edges this is true both ways; an empty other with the same
		// start is always a prefix.
		if ((ownSize >= otherSize)
		   && source == other.source)
		{
			for (int index=0; index <= otherSize - 1; index++)
			{
				// Edges are compared by reference, not by equals.
				if (links.get(index) != other.getLink(index))
	  				return false;
			}
			return true;
		}
		return false;
	}

	//////////////////////////////////////////
	// @param paths: ArrayList mit Pfaden
	// @return die Pfade, die eine Kante zum
	//         Knoten actual enthalten (einmal
	//         je passender Kante)
	///////////////////////////////////////
	public ArrayList pathsIncludingActual(final ArrayList paths)
	{
		ArrayList pathLinkList = new ArrayList();
		
		Iterator pathIter = paths.iterator();
		while (pathIter.hasNext())
		{
			GraphPath actPath = (GraphPath)pathIter.next();
			Iterator linkIter = actPath.links.iterator();
			while (linkIter.hasNext())
			{
				// A path is added once for every edge that leads to actual, so it can appear more
				// than once in the result.
				AssociationEndRole actLink = (AssociationEndRole)linkIter.next();
				// Ziel der Kante gleich actual?
				if (actLink.getType() == actual)
				{ pathLinkList.add(actPath);
				}
			}
		}
			return pathLinkList;
	}	
		
	/////////////////////////
	// nur lesend
	/////////////////////////////////
	public ClassifierNode getActual()
	{
		return actual;
	}
	
	/////////////////////////////////
	// nur lesend
	/////////////////////////////////
	public ClassifierNode getSource()
	{
		return source;
	}
	
	public int length()
	{
		return links.size();
	}
	
	public AssociationEndRole getLink(final int index)
	{
		// Indices past the end give null instead of throwing.
		if (index <= (links.size() - 1))
		{
			return (AssociationEndRole)links.get(index);
		}
		else
		{
			return null;
		}
   }
   
   public void setActual(final ClassifierNode It)
   {
   	 actual = It;
    }
    
    public void show()
	{
		// Prints on one line without a newline; "self" stands for the start node.
		System.out.print("Path: self");
		Iterator linkIter = links.iterator();
		while (linkIter.hasNext())
		{
			System.out.print("->"+((AssociationEndRole)linkIter.next()).getName());
		}
	}				
}
