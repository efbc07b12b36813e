/*
 * Translates the constraints of a VOCL diagram into OCL metamodel expression trees and renders
 * each one as OCL text. For each constraint, getConstraintExpr builds the constraint shell from
 * its context and kind. selectAndGetOCLExpr then compiles the body recursively, dispatching on
 * let, if, boolean and navigation-container expressions. A navigation container is walked
 * breadth-first from a chosen start node, and its attributes, method calls, collection operations,
 * predicates and equivalent paths become equations joined by a nested "and". A list of
 * ConditionInfo entries carries variable bindings between these steps: when a variable gets an
 * expression, each matching entry either becomes an equation or leaves a deferred entry for its
 * partner variable.
 */
package converter;

import VOCLModel.AssociationEndRole;
import VOCLModel.AssociationEndRoleSource;
import VOCLModel.AssociationEndRoleTarget;
import VOCLModel.Attribute;
import VOCLModel.BoolExp;
import VOCLModel.ClassifierNode;
import VOCLModel.ClassifierRole;
import VOCLModel.Condition;
import VOCLModel.Constraint;
import VOCLModel.Context;
import VOCLModel.IfExp;
import VOCLModel.LetExp;
import VOCLModel.Method;
import VOCLModel.NavExpContainer;
import VOCLModel.PredicateContainer;
import VOCLModel.SetClassifierRole;
import VOCLModel.VOCLDiagramm;
import VOCLModel.VOCLExpression;
import VOCLModel.VariableDeclaration;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;
import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAssociationEndCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MAttributeCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MIfExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MIfExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MIteratorExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MIteratorExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MLetExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MLetExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MLiteralExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraint;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraintImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MOclExpression;
import de.velsarex.tfs.ocl.metamodel.expressions.MOperationCallExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MOperationCallExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MStringLiteralExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MStringLiteralExpImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclaration;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableDeclarationImpl;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableExp;
import de.velsarex.tfs.ocl.metamodel.expressions.MVariableExpImpl;
import de.velsarex.tfs.ocl.metamodel.types.MOclConstraintKind;
import de.velsarex.tfs.ocl.metamodel.types.MSetType;
import de.velsarex.tfs.ocl.metamodel.types.MSetTypeImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;

import ru.novosoft.uml.foundation.core.MAssociationEnd;
import ru.novosoft.uml.foundation.core.MAssociationEndImpl;
import ru.novosoft.uml.foundation.core.MAttribute;
import ru.novosoft.uml.foundation.core.MAttributeImpl;
import ru.novosoft.uml.foundation.core.MClassifier;
import ru.novosoft.uml.foundation.core.MClassifierImpl;
import ru.novosoft.uml.foundation.core.MOperation;
import ru.novosoft.uml.foundation.core.MOperationImpl;

public class Converter {

	/**
	 * Renders every constraint of the diagram in order, each prefixed by two newlines. An empty
	 * constraint list yields only a message string. A ConverterException stops the loop and
	 * returns the text so far plus its message. A NoSuchAttributeException discards all output for
	 * a fixed error text. Any other exception is printed and the loop goes on with the next
	 * constraint.
	 */
	public static String convert(VOCLDiagramm diag) {
		String result = "";
		
		if (diag.getConstraint().size() == 0) return "Das Diagramm enth\u00e4lt keine Constraints!";
		
		for (Iterator i = diag.getConstraint().iterator(); i.hasNext();) {
			Constraint actConstraint = (Constraint) i.next();
			try {
				MOclConstraint actconstExp = getConstraintExpr(actConstraint);			
				result += "\n\n" + actconstExp.convert2OclString();
			} catch (ConverterException e1) {
				return result += "\n\n" + e1.getMessage();
			} catch (NoSuchAttributeException e) {
				e.printStackTrace();
				return "Fehler! ConverterException in convert2OclString()";
			} catch (Exception e) {
				System.out.println(e.getMessage());
				e.printStackTrace();
			}
		}
		
		return result;
	}
	
	/**
	 * Kind values 0, 1 and 2 map to INV, PRE and POST; other values leave the kind unset. For an
	 * operation context, the constrained element is an operation call typed with the context type.
	 * Its arguments are attribute calls, one per declared parameter, in declaration order. For a
	 * classifier context, it is a classifier named after the context. The body starts with an
	 * empty binding list, so only variables bound inside the body are known to it.
	 */
	private static MOclConstraint getConstraintExpr(Constraint constr) throws ConverterException {
		Context actContext = constr.getContext();
		MOclConstraint resultcon = new MOclConstraintImpl();
		resultcon.setName(constr.getName());
		
		//set kind of constraint
		switch (constr.getKind().getValue()) {
			case 0:
				resultcon.setKind(MOclConstraintKind.INV);
				break;
			case 1:
				resultcon.setKind(MOclConstraintKind.PRE);
				break;
			case 2:
				resultcon.setKind(MOclConstraintKind.POST);
				break;
		}
		
		if (!actContext.isIsClassifier()) {
			MClassifier opType = new MClassifierImpl();
			opType.setName(actContext.getType());
			
			MOperation op = new MOperationImpl();
			op.setName(actContext.getName());
			
			MOperationCallExp contextOpCallExp = new MOperationCallExpImpl();
			contextOpCallExp.setReferredOperation(op);
			contextOpCallExp.setType(opType);
			
			resultcon.setConstrainedElement(contextOpCallExp);
			
			for (Iterator i = actContext.getVariableDeclaration().iterator(); i.hasNext();) {
				VariableDeclaration varDec = (VariableDeclaration) i.next();
				MClassifier varType = new MClassifierImpl();
				varType.setName(varDec.getType());
				
				MAttribute attr = new MAttributeImpl();
				attr.setName(varDec.getVarName());
				attr.setType(varType);
				
				MAttributeCallExp methodAttrCall = new MAttributeCallExpImpl();
				methodAttrCall.setType(varType);
				methodAttrCall.setReferredAttribute(attr);
				contextOpCallExp.addArguments(methodAttrCall);
			}
		} else {
			MClassifier constrElem = new MClassifierImpl();
			constrElem.setName(constr.getContext().getName());
			resultcon.setConstrainedElement(constrElem);		
		}
		
		ArrayList initList = new ArrayList();
		MOclExpression resultOCLExpr = selectAndGetOCLExpr(constr.getVOCLExpression(), initList);
		resultcon.setBody(resultOCLExpr);
		
		return resultcon;
	}
	
	/**
	 * Walks the containment chain upward until it meets a Constraint. The loop ends only on
	 * finding one, so the expression must lie inside a constraint.
	 */
	private static Constraint getConstraint(VOCLExpression e) {
		Constraint constr = null;
		VOCLExpression expr = e;
		
		while (constr == null) {
			if (expr instanceof Constraint) {
				constr = (Constraint) expr;
			} else {
				expr = expr.eContainer();
			}
		}
		return constr;
	}
	
	/**
	 * condList holds the bindings visible at this point, such as let variables and predicate
	 * iterators. It is passed unchanged to if and boolean operands. Let expressions instead work
	 * on a copy, so their variable stays scoped to the in-part.
	 */
	private static MOclExpression selectAndGetOCLExpr(VOCLExpression expr, ArrayList condList) throws ConverterException {
		Constraint actConstraint = getConstraint(expr);		
		Context actContext = actConstraint.getContext();		
		
		if (expr instanceof NavExpContainer) {
			MOclExpression resultExp = null;			
			try {
				// With returnCondList false, getNavConjExp returns its conjunction and does not
				// throw the condition list, so the empty catch does not hide a result.
				resultExp = getNavConjExp((NavExpContainer) expr, condList, false);
			} catch (ConverterException e) {
				throw e;
			} catch (PassConditionListException e) {}
			if (expr.isIsNegated()) {
				return createNegation(resultExp);
			}
			return resultExp;
		} else
		if (expr instanceof LetExp) {
			MLetExp resultExp = new MLetExpImpl();
			VariableDeclaration letVarDec = ((LetExp) expr).getVariableDeclaration();
			String varName = letVarDec.getVarName();
			MVariableDeclaration oclVarDec = new MVariableDeclarationImpl();
			oclVarDec.setVarname(varName);			
			VOCLExpression letExp = ((LetExp) expr).getLetExpression();			
			VOCLExpression inExp = ((LetExp) expr).getInExpression();

			// The copy keeps the let placeholder and any entries added for it out of the caller's
			// list.
			ArrayList initList = new ArrayList(condList);
			
			if (letExp instanceof NavExpContainer) {
				// The placeholder binds the variable to itself as a variable. The navigation
				// container therefore treats it as known, and when a node there binds the name,
				// getSolvedExpXorUpdateList appends a new entry for the same name holding the
				// bound expression.
				ConditionInfo dummyCInfo = new ConditionInfo(varName,"=",varName,letVarDec.getType(),true);
				initList.add(dummyCInfo);
				ArrayList extCondList = new ArrayList();
				
				try {
					// returnCondList true makes getNavConjExp throw PassConditionListException
					// with its full condition list instead of returning, so only that list is used
					// here.
					getNavConjExp((NavExpContainer) letExp, initList, true);
				} catch (ConverterException e) {
					throw e;
				} catch (PassConditionListException e) {
					extCondList = e.getCondList();
					// Without this removal, the self-referencing placeholder would be scanned
					// below as if it were a binding.
					extCondList.remove(dummyCInfo);
				}
				
				MOclExpression initExp = null;
				
				// Later matching entries override earlier ones. The only conflict rejected is two
				// different string literals: if the variable is bound to literal 1 and then
				// literal 2, the names differ and an exception is thrown.
				for (Iterator i = extCondList.iterator(); i.hasNext();) {
					ConditionInfo cInfo = (ConditionInfo) i.next();
					if (cInfo.getVariable().equals(varName)) {
						if (initExp != null && (cInfo.getOpCall() instanceof MStringLiteralExp) && !cInfo.getOpCall().getName().equals(initExp.getName())) {
							throw new ConverterException("Im Constraint '" 
									+ actConstraint.getName() + "' mit dem Context '"
									+ actContext.getName() + "' kann der \n LET-Variablen '"
									+ varName + "' nicht eindeutig ein Ausdruck\n"
									+ "zugewiesen werden," 
									+ " da diese mehrfach verwendet wird!");
						}
						if (cInfo.getOpCall() != null) {
							initExp = cInfo.getOpCall();
						} else {
							initExp = new MStringLiteralExpImpl();
							initExp.setName(cInfo.getAssociated());
							MClassifier strExpType = new MClassifierImpl();
							strExpType.setName(cInfo.getType());
							initExp.setType(strExpType);
						}
					}					
				}

				// No entry named after the variable means nothing in the let-part bound it.
				if (initExp == null) {
					throw new ConverterException("Im Constraint '" 
							+ actConstraint.getName() + "' mit dem Context '"
							+ actContext.getName() + "' kann der \n"
							+ "LET-Variablen '" + varName 
							+ "' nicht eindeutig ein Ausdruck zugewiesen werden,\n"
							+ "da diese nicht verwendet wird!");
				}
				
				oclVarDec.setInitExpression(initExp);				
				
				MClassifier varType = new MClassifierImpl();
				// The variable's type comes from the bound expression and is checked against the
				// declared type further down.
				varType.setName(initExp.getType().getName());				
				oclVarDec.setType(varType);
				
				// The placeholder is still in initList. With assIsVar false, each later binding of
				// this name in the in-part produces an equation against a literal named after the
				// variable, instead of a deferred entry.
				dummyCInfo.setAssIsVar(false);
				
			} else {
				// Any other let-part is compiled directly with the caller's bindings. The
				// placeholder is added afterwards, already marked as non-variable, to the same
				// effect.
				MOclExpression oclLetExp = selectAndGetOCLExpr(letExp, condList);
				oclVarDec.setInitExpression(oclLetExp);
				MClassifier varType = new MClassifierImpl();
				varType.setName(oclLetExp.getType().getName());
				oclVarDec.setType(varType);
				
				ConditionInfo dummyCInfo = new ConditionInfo(varName,"=",varName,letVarDec.getType(),false);			
				initList.add(dummyCInfo);
			}
			
			// Both branches meet here. The declared let type must equal the type name of the
			// assigned expression.
			if (!oclVarDec.getType().getName().equals(letVarDec.getType())) {
				throw new ConverterException("Im Constraint '" 
						+ actConstraint.getName() + "' mit dem Context '"
						+ actContext.getName() + "'\n wird der LET-Variablen '"
						+ varName + "' des Typs '"
						+ letVarDec.getType() + "'\n"
						+ "ein Ausdruck des Typs '"
						+ oclVarDec.getType().getName() + "' zugewiesen!");
			}
			
			resultExp.setVariable(oclVarDec);
			// The in-part sees initList, which includes the let binding. The let expression takes
			// its type from the in-part.
			MOclExpression oclInExp = selectAndGetOCLExpr(inExp, initList);
			resultExp.setIn(oclInExp);
			resultExp.setType(oclInExp.getType());
			
			return resultExp;
		} else
		if (expr instanceof IfExp) {
			MIfExp resultExp = new MIfExpImpl();			
			IfExp ifExpr = (IfExp) expr;
			
			// All three branches share condList. The result type is taken from the then-branch
			// only.
			resultExp.setCondition(selectAndGetOCLExpr(ifExpr.getIfExpression(), condList));
			resultExp.setTheExpression(selectAndGetOCLExpr(ifExpr.getThenExpression(), condList));
			resultExp.setElseExpression(selectAndGetOCLExpr(ifExpr.getElseExpression(), condList));
			resultExp.setType(resultExp.getTheExpression().getType());
			
			return resultExp;
		} else
		if (expr instanceof BoolExp) {
			BoolExp boolExp = (BoolExp) expr;
			
			// Both operands are compiled before the operator is chosen. Kind values outside 0 to 3
			// keep the placeholder text as the operation name.
			MOclExpression arg1 = selectAndGetOCLExpr(boolExp.getOp1(), condList);
			MOclExpression arg2 = selectAndGetOCLExpr(boolExp.getOp2(), condList);
			
			String actOp = "!Operation unbekannt!";
			
			switch (boolExp.getKind().getValue()) {
				case 0:
					actOp = "or";
					break;
				case 1:
					actOp = "and";
					break;
				case 2:
					actOp = "xor";
					break;
				case 3:
					actOp = "implies";
					break;
			}
			
			// createEqn serves as a generic binary-operation builder, here with the boolean
			// operator.
			MOperationCallExp resultExp = createEqn(arg1, arg2, actOp);			

			if (expr.isIsNegated()) {
				return createNegation(resultExp);
			} 
			
			return resultExp;			
		} 
		
		// Reached when the expression is none of the four handled kinds.
		throw new ConverterException("Im Constraint '" 
				+ actConstraint.getName() + "' mit dem Context '"
				+ actContext.getName() + "'\n"
				+ "fehlt ein VOCL-Ausdruck bzw. dessen Container!");
	}
	
	/**
	 * Wraps exp as the single argument of a Boolean "not" call and links exp back to it as parent.
	 * A null argument returns null unchanged.
	 */
	private static MOclExpression createNegation(MOclExpression exp) {
		
		if (exp == null) return null;
		
		MClassifier booleanType = new MClassifierImpl();
		booleanType.setName("Boolean");
		
		MOperationCallExp neg = new MOperationCallExpImpl();
		neg.setType(booleanType);
		
		MOperation eqnOperation = new MOperationImpl();
		eqnOperation.setName("not");
		neg.setReferredOperation(eqnOperation);
		
		neg.addArguments(exp);
		exp.setParentOperation(neg);
		
		return neg;		
	}

	/**
	 * Keeps the ClassifierRole instances in list order. getNavConjExp uses the result only to test
	 * whether any roles exist and to find the role named after a predicate iterator.
	 */
	private static ArrayList extractClassifierRoles(EList classifierNodes) {
		ArrayList classifierRoles = new ArrayList(); 
		
		for (Iterator i = classifierNodes.iterator(); i.hasNext();) {
			ClassifierNode actNode = (ClassifierNode) i.next();
			if (actNode instanceof ClassifierRole) {
				classifierRoles.add(actNode);
			}
		}
		
		return classifierRoles;
	}
	
	/**
	 * Produces the conjunction of all equations of one navigation container. initList holds the
	 * bindings from enclosing let or predicate scopes. With returnCondList true, it ends by
	 * throwing PassConditionListException carrying the merged condition list instead of returning.
	 * The let handler relies on this to find what the container bound.
	 */
	private static MOclExpression getNavConjExp(NavExpContainer container,
			ArrayList initList, boolean returnCondList) throws ConverterException, PassConditionListException {
		
		Constraint actConstraint = getConstraint(container);
		Context actContext = actConstraint.getContext();
		
		PredicateContainer actPredContainer = null;

		VOCLExpression exp = container;
				
		// The search for an enclosing predicate container stops at the constraint. Its result
		// decides both the message prefix and how the start node is chosen.
		while (actPredContainer == null && !(exp instanceof Constraint)) {
			if (exp instanceof PredicateContainer) {
				actPredContainer = (PredicateContainer) exp;
			} else {
				exp = exp.eContainer();
			}
		}
		
		String predStr = "";
		
		if (actPredContainer != null) predStr = "Pr\u00e4dikat-Container im ";		
		
		ArrayList classifierRoles = extractClassifierRoles(container.getClassifierNode());
		
		ArrayList navEquations = new ArrayList();
		ArrayList condList = getConditionVarList(container.getCondition());
		// Deferred entries from resolving outer variables go to this copy. The original condList
		// is merged with initList and reused below, so it stays free of these first-pass
		// additions.
		ArrayList condListWorkingCopy = new ArrayList(condList);
		
		// Each condition on a variable already bound outside must match the outer type. That
		// variable is then resolved as a plain variable reference. For example, a condition it > 5
		// on an outer iterator named it yields the equation it > 5 directly. This happens once per
		// matching initList entry.
		for (Iterator i = condList.iterator(); i.hasNext();) {
			ConditionInfo actCInfo = (ConditionInfo) i.next();
			String actVarName = actCInfo.getVariable();
			String actVarType = actCInfo.getType();
			
			for (Iterator j = initList.iterator(); j.hasNext();) {			
				ConditionInfo testCInfo = (ConditionInfo) j.next();			
				String testVarName = testCInfo.getVariable();
				String testVarType = testCInfo.getType();
				
				if (actVarName.equals(testVarName)) {
					if (!actVarType.equals(testVarType)) {
						throw new ConverterException("Im " + predStr + "Constraint '" 
								+ actConstraint.getName() + "' mit dem Context '"
								+ actContext.getName() + "' ist wurde \n"
								+ "die LET-Variable '" + actVarName + "' als '" 
								+ testVarType + "' deklariert,\n" + "jedoch als '"
								+ actVarType + "' verwendet!");
					}					
					MVariableExp varExp = new MVariableExpImpl();
					MVariableDeclaration varDec = new MVariableDeclarationImpl();
					
					MClassifier varType = new MClassifierImpl();
					varType.setName(actVarType);
					varExp.setType(varType);
					
					varDec.setType(varType);
					varExp.setReferredVariable(varDec);
					varDec.setVarname(actVarName);
					navEquations.addAll(getSolvedExpXorUpdateList(actVarName, condListWorkingCopy, varExp, actContext));					
				}
			}
		}
		
		// With no classifier roles, the equations on outer variables are the whole result, and no
		// navigation is attempted.
		if (navEquations.size() > 0 && classifierRoles.size() == 0 && !returnCondList) return conjugateEqns(navEquations);
		if (navEquations.size() > 0 && classifierRoles.size() == 0 && returnCondList) throw new PassConditionListException(condList);
		
		// From here on, condList holds the container's own entries followed by the outer ones, so
		// let placeholders and iterator entries take part in every later resolution.
		condList.addAll(initList);
		
		int actKind = actConstraint.getKind().getValue(); 
		
		// Kinds 1 and 2 are PRE and POST. A container without classifier nodes is rejected unless
		// it belongs to a pre- or postcondition whose operation has parameters, since those
		// parameters are still resolved below.
		if ((container.getClassifierNode().size() == 0) &&
			((actKind != 2 && actKind != 1)
				|| actContext.getVariableDeclaration().size() == 0)) {
			throw new ConverterException("Der " + predStr + "Constraint '" 
					+ actConstraint.getName() + "' mit dem Context '" 
					+ actContext.getName() + "'\n" + "enthaelt keine ClassifierRoles oder Collections\n"
					+ "und erzeugt somit keine Gleichungen!");
		}

		ClassifierNode startNode = null;
		
		// Inside a predicate, navigation starts at the one role whose call variable carries the
		// iterator's name. Zero or several such roles are errors.
		if (actPredContainer != null) {
			VariableDeclaration actIteratorVar = actPredContainer.getIterator();
			for (Iterator i = classifierRoles.iterator(); i.hasNext();) {			
				ClassifierNode actClNode = (ClassifierNode) i.next();
				if (actClNode instanceof ClassifierRole && actClNode.getCallVar()!= null) {
					if (Objects.equals(actClNode.getCallVar().getVarName(), actIteratorVar.getVarName())) {				
						if (startNode == null) {
							startNode = actClNode;
						} else {
							throw new ConverterException("Der " + predStr + "Constraint '" 
									+ actConstraint.getName() + "' mit dem Context '"
									+ actContext.getName() + "'\n" + "enthaelt mehrere ClassifierRoles mit dem Namen des Iterators '"
									+ actIteratorVar.getVarName() + "',"
									+ "\n" + "so dass kein eindeutiger Startpunkt f\u00fcr die Navigationen gefunden werden kann!");
						}
					}
				}
			}
			
			if (startNode == null) {
				throw new ConverterException("Der " + predStr + "Constraint '" 
						+ actConstraint.getName() + "' mit dem Context '"
						+ actContext.getName() + "'\n" + "enthaelt keine ClassifierRole mit dem Namen des Iterators '"
						+ actIteratorVar.getVarName() + "',"
						+ "\n" + "so dass kein eindeutiger Startpunkt f\u00fcr die Navigationen gefunden werden kann!");
			}
		} else {
			startNode = findStartClassifierNode(container);
		}

		// Graph equations are gathered first, so bindings found during the walk are in condList
		// before parameters, self and true are resolved against it.
		navEquations.addAll(getNavEqns(condList, actContext, startNode));			
		
		if (returnCondList) {
			// The list is thrown after the walk, so the let caller sees the entries bound during
			// it. In this mode, parameters, self and true are not resolved.
			throw new PassConditionListException(condList);
		}

		if (actConstraint.getKind().getValue() == 1
			|| actConstraint.getKind().getValue() == 2) {
			
			// For pre- and postconditions, each operation parameter is resolved as a variable
			// expression of its declared type.
			for (Iterator i = actContext.getVariableDeclaration().iterator();i.hasNext();) {
				VariableDeclaration actPar = (VariableDeclaration) i.next();
				
				MVariableExp varExp = new MVariableExpImpl();
				MVariableDeclaration varDec = new MVariableDeclarationImpl();
				
				MClassifier varType = new MClassifierImpl();
				varType.setName(actPar.getType());
				varExp.setType(varType);				
				varDec.setType(varType);
				
				varExp.setReferredVariable(varDec);
				varDec.setVarname(actPar.getVarName());
				navEquations.addAll(getSolvedExpXorUpdateList(actPar.getVarName(),condList,varExp,actContext));
			}			
		}
		
		// self is resolved with the start node's type, so conditions naming self compare against,
		// or bind to, the variable self.
		MVariableExp varExp = new MVariableExpImpl();
		MVariableDeclaration varDec = new MVariableDeclarationImpl();
		
		MClassifier varType = new MClassifierImpl();
		varType.setName(startNode.getType());
		varExp.setType(varType);	
		
		varDec.setType(varType);
		
		varExp.setReferredVariable(varDec);
		varDec.setVarname("self");
		navEquations.addAll(getSolvedExpXorUpdateList("self",condList,varExp,actContext));

		// Entries whose variable is named true are resolved against a Boolean variable expression
		// named true.
		varExp = new MVariableExpImpl();
		varDec = new MVariableDeclarationImpl();
		
		varType = new MClassifierImpl();
		varType.setName("Boolean");
		varExp.setType(varType);			
		
		varDec.setType(varType);
		
		varExp.setReferredVariable(varDec);
		varDec.setVarname("true");
		navEquations.addAll(getSolvedExpXorUpdateList("true",condList,varExp,actContext));

		if (navEquations.size() == 0) {
			throw new ConverterException("Der " + predStr + "Constraint '" 
					+ actConstraint.getName() + "' mit dem Context '" 
					+ actContext.getName() + "'\n" + "erzeugt keine Gleichungen!");
		}
		
		return conjugateEqns(navEquations);
	}
	
	/**
	 * Joins equations into a right-nested chain: [a, b, c] becomes and(a, and(b, c)), and a single
	 * element is returned as is. The list must be non-empty, and both callers check that before
	 * calling.
	 */
	private static MOclExpression conjugateEqns(ArrayList navEquations) {
		if (navEquations.size() == 1) return (MOclExpression) navEquations.get(0);
		
		MOperationCallExp actualConj = createConj();
		MOperationCallExp completeConj = actualConj;
		
		Iterator i = navEquations.iterator();
		MOclExpression actualConjExp = (MOclExpression) i.next();
		actualConj.addArguments(actualConjExp);
		
		while (i.hasNext()) {
			actualConjExp = (MOclExpression) i.next();
			// The last element becomes the second argument of the current "and". For two or more
			// elements, every "and" therefore ends up with exactly two arguments.
			if (i.hasNext()) {
				MOperationCallExp newConj = createConj();
				actualConj.addArguments(newConj);
				actualConj = newConj;
				actualConj.addArguments(actualConjExp);
			} else {
				actualConj.addArguments(actualConjExp);
			}
		}
		
		return completeConj;
	}
	
	/**
	 * Turns diagram conditions into ConditionInfo entries of variable, operator, associated value,
	 * type and an associated-is-variable flag. A literal right side gives one entry. A variable
	 * right side gives two, the second mirrored, so x < y also yields y > x and either variable
	 * may be bound first. Both entries use the left side's type. A null list gives an empty
	 * result.
	 */
	private static ArrayList getConditionVarList(EList conditions) {
		ArrayList condList = new ArrayList();
		
		if (conditions == null) return condList;
		
		for (Iterator i = conditions.iterator(); i.hasNext();) {
			Condition actCond = (Condition) i.next();
			String actVar = actCond.getLeft().getVarName();
			String actOp = actCond.getOp();
			String actType = actCond.getLeft().getType();
			
			if (actCond.getRight() == null) {				
				String actVal = actCond.getValue();
				condList.add(new ConditionInfo(actVar, actOp,actVal, actType, false));
			} else {
				String actAss = actCond.getRight().getVarName();
				condList.add(new ConditionInfo(actVar, actOp,actAss, actType, true));
				String actInvOp = "";
								
				if (actOp.equals("=")) {
					actInvOp = "=";
				} else if (actOp.equals("<=")) {
					actInvOp = ">=";
				} else if (actOp.equals("<")) {
					actInvOp = ">";
				} else if (actOp.equals(">=") || actOp.equals("=>")) {
					actInvOp = "<=";
				} else if (actOp.equals(">")) {
					actInvOp = "<";
				}
				
				condList.add(new ConditionInfo(actAss, actInvOp,actVar, actType, true));
			}
		}
		
		return condList;
	}

	/**
	 * For a classifier context, the context's first variable declaration must exist. An empty name
	 * means the role called self is sought; otherwise the role with that name. If none is found, a
	 * set classifier role without navigable ends is tried. For an operation context, the role must
	 * be called self and typed with the text before the first colon of the context name; A::op
	 * gives A. Each branch prepares its own message, thrown only when no start node is found.
	 */
	private static ClassifierNode findStartClassifierNode(NavExpContainer container) throws ConverterException {
		ClassifierNode startNode = null;
		Constraint actConstraint = getConstraint(container);
		Context actContext = actConstraint.getContext();
		String error;
		
		if (actContext.isIsClassifier()) {
			
			VariableDeclaration varDec = (VariableDeclaration) actContext.getVariableDeclaration().get(0);
			String varName = varDec.getVarName();
			String varType = varDec.getType();
			
			if (varName.equals("")) {				
				startNode = forceRoleWithVarWithoutDubs("self", varType, container);
				
				error = "Im Constraint '" + actConstraint.getName() + "' mit dem Context '"
						+ actContext.getName() 
						+ "'\nkann die Ausgangs-ClassifierRole der Navigationen\n"
						+ "nicht eindeutig bestimmt werden, da keine ClassifierRole\n"
						+ "die Variablenbezeichnung 'self' enthaelt und der Context\n"
						+ "keine alternative Start-ClassifierRole bestimmt!";
			} else {
				startNode = forceRoleWithVarWithoutDubs(varName, varType, container);
				
				error = "Im Constraint '" + actConstraint.getName() + "' mit dem Context '"
				+ actContext.getName() 
				+ "'\nkann die Ausgangs-ClassifierRole der Navigationen\n"
				+ "nicht eindeutig bestimmt werden, da keine ClassifierRole\n"
				+ "die Variablenbezeichnung '" + varName + "' enthaelt!";
			}
			
			if (startNode == null) {
				if (varName.equals("")) varName = "self";
				startNode = startPredicateCollection(container);
			}			
		} else {
			
			StringTokenizer st = new StringTokenizer(actContext.getName(),":");
			String varType= st.nextToken();
			
			startNode = forceRoleWithVarWithoutDubs("self", varType, container);

			error = "Im Constraint '" + actConstraint.getName() + "' mit dem Context '"
			+ actContext.getName() 
			+ "'\nkann die Ausgangs-ClassifierRole der Navigationen\n"
			+ "nicht eindeutig bestimmt werden, da keine ClassifierRole\n"
			+ "die Variablenbezeichnung 'self' enthaelt!";
		}
		
		if (startNode == null) {
			throw new ConverterException(error);
		}
		
		return startNode;
	}
	
	/**
	 * Returns the one set classifier role that has no navigable ends, or null when there is none.
	 * A second such role is an error.
	 */
	private static SetClassifierRole startPredicateCollection(NavExpContainer container) throws ConverterException {
		SetClassifierRole startNode = null;
		for (Iterator i = container.getClassifierNode().iterator(); i.hasNext();) {
			ClassifierNode actNode = (ClassifierNode) i.next();
			if (actNode instanceof SetClassifierRole) {
				if (navableAssociationEndRoles(actNode).size() == 0) {
					if (startNode == null) {
						startNode = (SetClassifierRole) actNode;
					} else {
						Constraint actConstraint = getConstraint(container);
						Context actContext = actConstraint.getContext();
						throw new ConverterException("Im Constraint '" 
								+ actConstraint.getName() + "' mit dem Context '"
								+ actContext.getName() + "'\nkann die Ausgangs-SetClassifierRole der Navigationen"
								+ "\nnicht eindeutig bestimmt werden, da mehrere SetClassifier"
								+"\nund keine 'self'-ClassifierRole vorhanden ist!");						
					}
				}
			}
			
		}
		
		return startNode;
	}

	/**
	 * A role without a call variable counts as having the name "". At most one role may carry
	 * contextName, and when contextType is not null, that role's type must equal it. Returns null
	 * on no match and leaves the reaction to the caller.
	 */
	private static ClassifierRole forceRoleWithVarWithoutDubs(String contextName, String contextType, NavExpContainer container) throws ConverterException {
		Constraint actConstraint = getConstraint(container);
		Context actContext = actConstraint.getContext();
		ClassifierRole startRole = null;
		
		for (Iterator i = container.getClassifierNode().iterator(); i.hasNext();) {
			ClassifierNode cNode = (ClassifierNode) i.next();
			if (cNode instanceof ClassifierRole) {
				String actVarName = "";
				String actVarType = ((ClassifierRole) cNode).getType();
				if (cNode.getCallVar() != null) {
					VariableDeclaration actVar = cNode.getCallVar();
					actVarName = actVar.getVarName();
				}
				if (actVarName.equals(contextName)) {
					if (startRole != null) {
						throw new ConverterException("Im Constraint '" 
								+ actConstraint.getName() + "' mit dem Context '"
								+ actContext.getName() + "'\n"
								+ "kann die Ausgangs-ClassifierRole der Navigationen\n"
								+ "nicht eindeutig bestimmt werden, da die Variablenbezeichnung \n"
								+ "'" + contextName + "' mehrfach vergeben wurde!"); 
					}
					if (contextType != null && !contextType.equals(actVarType)) {
						throw new ConverterException("Im Constraint '" 
								+ actConstraint.getName() + "' mit dem Context '"
								+ actContext.getName() + "'\nstimmt der Typ der ClassifierRole '"
								+ actVarName + ":" + actVarType + "'\n"
								+ "nicht mit dem des Context \u00fcberein!"); 						
					}
					startRole = (ClassifierRole) cNode;
				}
			}
		}
		
		return startRole;		
	}
	
	/**
	 * Breadth-first walk over navigation paths from start. paths is a queue, always taking its
	 * first element. allPaths records every path created and is searched for equivalent paths. The
	 * node at the end of each dequeued path contributes method, collection, attribute or predicate
	 * equations, and each of its navigable ends extends the path by one link.
	 */
	private static ArrayList getNavEqns(ArrayList condList, Context actContext, ClassifierNode start) throws ConverterException {
		ArrayList navEqns = new ArrayList();
		ArrayList paths = new ArrayList();
		ArrayList allPaths = new ArrayList();
		
		GraphPath newPath = new GraphPath(start);
		paths.add(newPath);
		allPaths.add(newPath);
		
		while (paths.size() != 0) {
			GraphPath actPath = (GraphPath)paths.get(0);
			paths.remove(actPath);
			ClassifierNode actNode = actPath.getActual(); 
			
			if (actNode instanceof ClassifierRole) {
				if (((ClassifierRole) actNode).getMethod() != null) {					
					navEqns.addAll(createMethodEqns((ClassifierRole) actNode, actPath, condList, actContext));
				} 
			}
			
			if (actNode instanceof SetClassifierRole) {
				if (((SetClassifierRole) actNode).getOpKind().getValue() != 0) {
					navEqns.addAll(createCollectionEqns((SetClassifierRole) actNode, actPath, condList, actContext));					
				}
			}
			
			ArrayList navableAssEndRoles = navableAssociationEndRoles(actNode);
			EList actAttributes = actNode.getAttribute();
			
			// Attribute equations arise only at nodes with no navigable ends. A node with outgoing
			// navigation contributes through its ends instead.
			if (navableAssEndRoles.size() == 0 && actAttributes.size() > 0) {
				navEqns.addAll(createAttribExp(actPath, actAttributes, condList, actContext));
			} else {
				// A leaf set role with a predicate container becomes an iterator expression over
				// the navigation that reaches it.
				if (navableAssEndRoles.size() == 0 && actNode instanceof SetClassifierRole) {
					if (((SetClassifierRole) actNode).getPredicateContainer() != null) {
						navEqns.add(createPredExp((SetClassifierRole) actNode, actPath, condList));
					}
				}				
				
			// This loop has work only when the node has navigable ends, which the leaf cases above
			// lack.
			for (Iterator i = navableAssEndRoles.iterator(); i
					.hasNext();) {
				newPath = new GraphPath(actPath);
				AssociationEndRole actualEndRole = (AssociationEndRole) i
						.next();

				newPath.setActual(actualEndRole.getType());
				newPath.addLink(actualEndRole);
				
				// Paths that isCycle reports are recorded in allPaths but not queued, so they are
				// not walked further.
				if (newPath.isCycle()) {
					allPaths.add(newPath);
				} else {
					// When recorded paths also reach this node, equivalence equations are emitted.
					// The path still goes on to the self-cycle and queueing checks below.
					ArrayList equivPaths = newPath.pathsIncludingActual(allPaths);
					
					if (equivPaths.size() != 0) {
						navEqns.addAll(createEquivExp(newPath, equivPaths, navEqns));
						allPaths.add(newPath);
					}
					
					// A self-cycle is turned into an equation with the source variable and is not
					// walked further.
					if (newPath.isSelfCycle()) {
						navEqns.add(createSelfCycleExp(newPath));
						allPaths.add(newPath);
					} else {
						
						// A path covered by an already queued superpath is dropped, to avoid
						// walking the same route twice.
						if (!containSuperPath(paths, newPath)) {							
							paths.add(newPath);
							allPaths.add(newPath);
						}
					}
				}
			}
			}
		}

		return navEqns;
	}

	/**
	 * Builds an iterator expression, named by the lower-cased predicate type, over the navigation
	 * to the set role. The iterator is added to the caller's condList as a self-bound variable
	 * entry, and it stays there. The predicate body's containers therefore treat it as an outer
	 * binding and start at the role named after it.
	 */
	private static MIteratorExp createPredExp(SetClassifierRole actNode,
			GraphPath actPath, ArrayList condList) throws ConverterException {
		
		PredicateContainer predCont = actNode.getPredicateContainer();
		
		MClassifier booleanType = new MClassifierImpl();
		booleanType.setName("Boolean");
		
		MClassifier iterVarType = new MClassifierImpl();
		iterVarType.setName(predCont.getIterator().getType());
		
		MVariableDeclaration iterVarDecl = new MVariableDeclarationImpl();
		iterVarDecl.setType(iterVarType);
		iterVarDecl.setVarname(predCont.getIterator().getVarName());
		
		MIteratorExp iterExp = new MIteratorExpImpl();
		iterExp.setType(booleanType);
		iterExp.setName(predCont.getPredType().getName().toLowerCase());
		iterExp.setIterator(iterVarDecl);
		
		iterExp.setSource(createAssEndCallExpTree(actPath));
		iterExp.getSource().setType(iterVarType);
		
		condList.add(new ConditionInfo(predCont.getIterator().getVarName(), 
				"=", predCont.getIterator().getVarName(),
				predCont.getIterator().getType(), true));
		
		iterExp.setBody(selectAndGetOCLExpr(predCont.getVOCLExpression(), condList));
		
		return iterExp;
	}

	/**
	 * Builds an operation call on the navigation to the role, with one variable-expression
	 * argument per call parameter in order. Without a return variable, the call is resolved
	 * against the name result, and the role must be the path's source node. Otherwise it is
	 * resolved against the return variable's name.
	 */
	private static ArrayList createMethodEqns(ClassifierRole actRole, GraphPath actPath, 
			ArrayList condList, Context actContext) throws ConverterException {
		Constraint actConstraint = actContext.getConstraint();
		ArrayList result = new ArrayList();
		Method actMethod = actRole.getMethod();
		VariableDeclaration rReturn = actMethod.getRReturn(); 
		if (rReturn.getVarName().equals("")) {
			if (actPath.getActual() != actPath.getSource()) {
				throw new ConverterException("Im Constraint '" 
						+ actConstraint.getName() + "' mit dem Context '"
						+ actContext.getName() + "'\n"
						+ "wurde keine Variable fuer das Ergebnis der Methode\n"
						+ "'" + actMethod.getName() + "' definiert und die ClassifierRole,\n"
						+ "auf welche die Methode zugreift, traegt nicht den Namen 'self'."
						+ "Es kann keine Navigation fuer diesen Methodenaufruf gefunden werden!" ); 
			}

			MClassifier sourceType = new MClassifierImpl();
			sourceType.setName(actMethod.getType());
			
			MOclExpression assEndCallExp = createAssEndCallExpTree(actPath);
			assEndCallExp.setType(sourceType);
			
			MOperationCallExp opCallExp = new MOperationCallExpImpl();
			opCallExp.setType(sourceType);
			opCallExp.setSource(assEndCallExp);
			
			MOperation op = new MOperationImpl();
			op.setName(actMethod.getName());
			opCallExp.setReferredOperation(op);
			opCallExp.setName(actMethod.getName());
			
			for (Iterator i = actMethod.getCall().iterator(); i.hasNext();) {
				VariableDeclaration actPar = (VariableDeclaration) i.next();
				MVariableExp actVar = new MVariableExpImpl();
				MVariableDeclaration actVarDec = new MVariableDeclarationImpl();
				MClassifier parType = new MClassifierImpl();
				parType.setName(actPar.getType());
				actVar.setType(parType);
				
				
				actVarDec.setType(parType);
				actVar.setReferredVariable(actVarDec);
				actVarDec.setVarname(actPar.getVarName());
				opCallExp.addArguments(actVar);
			}
			result.addAll(getSolvedExpXorUpdateList("result", condList, opCallExp, actContext));
			
		} else {
			String actVarName = rReturn.getVarName();
			
			MClassifier sourceType = new MClassifierImpl();
			// Here the navigation is typed by the end node's call-variable type, while the call
			// itself carries the method type.
			sourceType.setName(actPath.getActual().getCallVar().getType());
			MOclExpression assEndCallExp = createAssEndCallExpTree(actPath);
			assEndCallExp.setType(sourceType);
			
			MClassifier type = new MClassifierImpl();
			type.setName(actMethod.getType());
			
			MOperationCallExp opCallExp = new MOperationCallExpImpl();
			opCallExp.setSource(assEndCallExp);
			opCallExp.setType(type);
			opCallExp.setName(actMethod.getName());
			
			MOperation op = new MOperationImpl();
			op.setName(actMethod.getName());
			opCallExp.setReferredOperation(op);			
			
			for (Iterator i = actMethod.getCall().iterator(); i.hasNext();) {
				VariableDeclaration actPar = (VariableDeclaration) i.next();
				MVariableExp actVar = new MVariableExpImpl();
				MVariableDeclaration actVarDec = new MVariableDeclarationImpl();
				MClassifier parType = new MClassifierImpl();
				parType.setName(actPar.getType());
				actVar.setType(parType);				
				
				actVarDec.setType(parType);
				actVar.setReferredVariable(actVarDec);
				actVarDec.setVarname(actPar.getVarName());
				opCallExp.addArguments(actVar);
			}
			result.addAll(getSolvedExpXorUpdateList(actVarName, condList, opCallExp, actContext));
		}
		
		return result;
	}

	/**
	 * Kinds 1 and 2 add isEmpty or notEmpty calls directly as Boolean equations. Kind 3 binds size
	 * to the operation variable. Kind 4 binds the sum of the attribute tied to the iterator
	 * variable to the operation variable. Other values add nothing, and getNavEqns skips kind 0.
	 * The navigation is typed as a set of the end node's call-variable type.
	 */
	private static ArrayList createCollectionEqns(
			SetClassifierRole actColl, GraphPath actPath, ArrayList condList, Context actContext) throws ConverterException {
		Constraint actConstraint = actContext.getConstraint();
		ArrayList result = new ArrayList();
		String actVarName;

		MSetType setType = new MSetTypeImpl();
		setType.setName(actPath.getActual().getCallVar().getType());
		MOclExpression assEndCallExp = createAssEndCallExpTree(actPath);
		assEndCallExp.setType(setType);
		
		MOperationCallExp opCallExp = new MOperationCallExpImpl();
		MOperation oclOp = new MOperationImpl();
		
		switch (actColl.getOpKind().getValue()) {
		
			case 1:
				
				MClassifier booleanType1 = new MClassifierImpl();
				booleanType1.setName("Boolean");
				
				opCallExp.setSource(assEndCallExp);
				opCallExp.setType(booleanType1);
				oclOp.setName("isEmpty");
				opCallExp.setReferredOperation(oclOp);
				
				result.add(opCallExp);

				break;
				
			case 2:
				
				MClassifier booleanType2 = new MClassifierImpl();
				booleanType2.setName("Boolean");
				
				opCallExp.setSource(assEndCallExp);
				opCallExp.setType(booleanType2);
				oclOp.setName("notEmpty");
				opCallExp.setReferredOperation(oclOp);
				
				result.add(opCallExp);
				break;
				
			case 3:
				
				MClassifier integerType = new MClassifierImpl();
				integerType.setName("Integer");
				
				opCallExp.setSource(assEndCallExp);
				opCallExp.setType(integerType);
				oclOp.setName("size");
				opCallExp.setReferredOperation(oclOp);
				
				actVarName = actColl.getOpVar().getVarName();
				
				result.addAll(getSolvedExpXorUpdateList(actVarName, condList, opCallExp, actContext));				
				break;
				
			case 4:
				
				if (actColl.getAttribute() == null) {
					throw new ConverterException("Im Constraint '" 
							+ actConstraint.getName() + "' mit dem Context '"
							+ actContext.getName() + "'\nwurde fuer die '"
							+ actColl.getType() + "'-Collection '"
							+ actColl.getName() + "'\n"
							+ "' eine SUM-Operation definiert,\n" 
							+ "obwohl sie keine Attribute besitzt!");
				}
				
				// Exactly one attribute must carry the iterator variable. The sum's type comes
				// from that variable's declared type.
				String iterVar = actColl.getIteratorVar().getVarName();
				String resVar = actColl.getOpVar().getVarName();
				Attribute iterAttr = null;
				
				for (Iterator j = actColl.getAttribute().iterator(); j.hasNext(); ) {
					Attribute actAttr = (Attribute) j.next();
					if (actAttr.getVariableDeclaration() != null &&
						actAttr.getVariableDeclaration().getVarName().equals(iterVar)) {
						
						if (iterAttr != null) {
							throw new ConverterException("Im Constraint '" 
									+ actConstraint.getName() + "' mit dem Context '"
									+ actContext.getName() + "'\n existieren in der '" 
									+ actColl.getType() + "'-Collection '"
									+ actColl.getName() + "zu der Summenvariablen '" 
									+ iterVar + "'\n" + "mehrere Attribute mit der Summenvariablen als Wert!");
						}
						iterAttr = actAttr;
					}
				}
				
				if (iterAttr == null) {
					throw new ConverterException("Im Constraint '" 
							+ actConstraint.getName() + "' mit dem Context '"
							+ actContext.getName() + "'\n existiert in der '" 
							+ actColl.getType() + "'-Collection '"
							+ actColl.getName() + "zu der Summenvariablen '" 
							+ iterVar + "'\n" + "kein Attribut mit dieser Variablen als Wert!");					
				}
				
				MSetType sumType = new MSetTypeImpl();
				sumType.setName(iterAttr.getVariableDeclaration().getType());
				MAttributeCallExp attributeCallExp = new MAttributeCallExpImpl();
				attributeCallExp.setSource(assEndCallExp);
				assEndCallExp.setAppliedProperty(attributeCallExp);
				attributeCallExp.setType(sumType);
				MAttribute attribute = new MAttributeImpl();
				attribute.setName(iterAttr.getName());
				attributeCallExp.setReferredAttribute(attribute);
				
				opCallExp.setType(sumType);
				oclOp.setName("sum");
				opCallExp.setReferredOperation(oclOp);
				opCallExp.setSource(attributeCallExp);

				result.addAll(getSolvedExpXorUpdateList(resVar, condList, opCallExp, actContext));
				break;				
		}

		return result;
	}

	/**
	 * var has just been given the expression assOclExp, and every entry for var must have the same
	 * type name. A literal entry yields the equation assOclExp op literal. A variable entry with
	 * an expression from getOpCall yields the equation thatExpression op assOclExp. A variable
	 * entry without one appends a deferred entry for the partner holding assOclExp. Example:
	 * entries (x, <=, y) and (y, >=, x); binding x to self.a appends (y, <=) holding self.a;
	 * binding y to self.b then yields self.a <= self.b.
	 */
	private static ArrayList getSolvedExpXorUpdateList(String var, ArrayList condList, MOclExpression assOclExp, Context actContext) throws ConverterException {

		Constraint actConstraint = actContext.getConstraint();
		ArrayList eqns = new ArrayList();
		String opCallType = assOclExp.getType().getName();
		
		// Iteration runs over a snapshot because deferred entries are appended to condList inside
		// the loop. Those new entries are not visited in the same call.
		ArrayList iterCopy = new ArrayList(condList);
		for (Iterator i = iterCopy.iterator(); i.hasNext();) {
			ConditionInfo cInfo = (ConditionInfo)i.next();
			if (!cInfo.getVariable().equals(var)) continue; 
			if (!cInfo.getType().equals(opCallType)) {
				throw new ConverterException("Im Constraint '" 
						+ actConstraint.getName() + "' mit dem Context '"
						+ actContext.getName() + "'\n" 
						+ "ist die Variable '" + var + "'\n" 
						+ "als '" + cInfo.getType()  + "' deklariert. Der ihr\n"
						+ "zugewiesene Ausdruck ist jedoch vom Typ '" 
						+ opCallType + "'!");
			}							
			if (!cInfo.getAssIsVar()) {

				MClassifier type = new MClassifierImpl();
				type.setName(cInfo.getType());
				
				MLiteralExp literalExp = new MStringLiteralExpImpl();
				literalExp.setName(cInfo.getAssociated());
				literalExp.setType(type);
				eqns.add(createEqn(assOclExp, literalExp, cInfo.getOperation()));
			} else { 
				if (cInfo.getOpCall() != null) {
					eqns.add(createEqn(cInfo.getOpCall(), assOclExp, cInfo.getOperation()));
				} else {
					ConditionInfo addCInfo = new ConditionInfo(cInfo.getAssociated(), cInfo.getOperation(),
							null, cInfo.getType(), true);
					
					addCInfo.setAssOclExp(assOclExp);
					condList.add(addCInfo);
				}
			}
		}
		return eqns;
	}

	/**
	 * Returns true as soon as one queued path isSuperPathOf the candidate.
	 */
	private static boolean containSuperPath(ArrayList paths, GraphPath subPath) {
		Iterator dubtest = paths.iterator();
		GraphPath actPath;
		
		while (dubtest.hasNext()) {
			actPath = (GraphPath) dubtest.next();
			if (actPath.isSuperPathOf(subPath)) return true;
		}
		return false;
	}

	/**
	 * Navigable ends are the opposite ends of each association attached to the node, taken from
	 * both its source and target lists. Unnamed ends and ends named isIn, in any letter case, are
	 * skipped and never extend a path.
	 */
	private static ArrayList navableAssociationEndRoles(ClassifierNode clNode) {
		ArrayList list = new ArrayList();
		EList assEndRoles = clNode.getSource();
		
		if (assEndRoles != null) {
			for (Iterator i = assEndRoles.iterator(); i.hasNext();) {
				AssociationEndRoleSource actAssEndRoleSource = (AssociationEndRoleSource) i.next();
				AssociationEndRoleTarget actAssEndRoleTarget = actAssEndRoleSource.getAssociationRole().getTarget();
				String actAssEndRoleName = actAssEndRoleTarget.getName();
				if (!actAssEndRoleName.equals("") && !actAssEndRoleName.toLowerCase().equals("isin")) list.add(actAssEndRoleTarget);
			}
		}
		assEndRoles = clNode.getTarget();
		if (assEndRoles != null) {
			for (Iterator i = assEndRoles.iterator(); i.hasNext();) {
				AssociationEndRoleTarget actAssEndRoleTarget = (AssociationEndRoleTarget) i.next();
				AssociationEndRoleSource actAssEndRoleSource = actAssEndRoleTarget.getAssociationRole().getSource();
				String actAssEndRoleName = actAssEndRoleSource.getName();

				if (!actAssEndRoleName.equals("") && !actAssEndRoleName.toLowerCase().equals("isin")) list.add(actAssEndRoleSource);
			}
		}
		return list;
	}
	
	/**
	 * Builds a Boolean call of op with the two arguments in order and sets the call as parent of
	 * both. It serves for comparisons as well as and, or, xor and implies.
	 */
	private static MOperationCallExp createEqn(MOclExpression arg1, MOclExpression arg2, String op) {
		
		MClassifier booleanType = new MClassifierImpl();
		booleanType.setName("Boolean");
		
		MOperationCallExp eqn = new MOperationCallExpImpl();
		eqn.setType(booleanType);
		
		MOperation eqnOperation = new MOperationImpl();
		eqnOperation.setName(op);
		eqn.setReferredOperation(eqnOperation);
		
		eqn.addArguments(arg1);
		eqn.addArguments(arg2);
		arg1.setParentOperation(eqn);
		arg2.setParentOperation(eqn);
		
		return eqn;		
	}

	/**
	 * Each attribute gets its own navigation tree, since the tree is linked to the attribute call
	 * through setAppliedProperty. An attribute with a variable is bound through
	 * getSolvedExpXorUpdateList; one without a variable is equated with its value as a literal.
	 */
	private static ArrayList createAttribExp(GraphPath navPath, EList attribs, ArrayList condList, Context actContext) throws ConverterException {
		ArrayList expList = new ArrayList();
		
		for (Iterator iattr = attribs.iterator(); iattr.hasNext();) {
			Attribute actAttrib = (Attribute) iattr.next();
			MOclExpression assEndCallExp = createAssEndCallExpTree(navPath);
			MClassifier classifier = new MClassifierImpl();
			classifier.setName(actAttrib.getType());
			MAttributeCallExp attributeCallExp = new MAttributeCallExpImpl();
			attributeCallExp.setSource(assEndCallExp);
			assEndCallExp.setAppliedProperty(attributeCallExp);
			attributeCallExp.setType(classifier);
			MAttribute attribute = new MAttributeImpl();
			attribute.setName(actAttrib.getName());
			attributeCallExp.setReferredAttribute(attribute);
			VariableDeclaration actVar = actAttrib.getVariableDeclaration();
			
			if (actVar != null) {
				expList.addAll(getSolvedExpXorUpdateList(actVar.getVarName(), 
												  condList,
												  attributeCallExp,												  
												  actContext));
			} else {
				MLiteralExp literalExp = new MStringLiteralExpImpl();
				literalExp.setName(actAttrib.getValue());
				literalExp.setType(classifier);
				MOperationCallExp exp = createEqn(attributeCallExp, literalExp, "=");
				expList.add(exp);
			}
		}
		
		return expList;
	}

	/**
	 * Equates the navigation around the cycle with the source's call variable. For example, links
	 * a and b from self give self.a.b = self.
	 */
	private static MOperationCallExp createSelfCycleExp(GraphPath cyclePath) {
						
		MClassifier classifier = new MClassifierImpl();
		classifier.setName("String");
		
		MOclExpression assEndCallExp = createAssEndCallExpTree(cyclePath);
		assEndCallExp.setType(classifier);
		
		MVariableExp varExp = new MVariableExpImpl();
		MVariableDeclaration varDecl = new MVariableDeclarationImpl(); 
		varExp.setType(classifier);
		varExp.setReferredVariable(varDecl);
		varDecl.setVarname(cyclePath.getSource().getCallVar().getVarName());
		return createEqn(assEndCallExp, varExp, "=");
	}

	/**
	 * Equates the new path's navigation with each equivalent path's navigation, cut at the node
	 * the new path ends on, for example x.a.c = x.b.c. An equation counts as a duplicate when its
	 * rendered text matches an existing equation or one built earlier in this call. If rendering
	 * throws NoSuchAttributeException, the trace is printed and the equations collected so far are
	 * returned.
	 */
	private static ArrayList createEquivExp(GraphPath path, ArrayList equivPaths, ArrayList navEqns) {
		ArrayList expList = new ArrayList();
		MClassifier classifier = new MClassifierImpl();
		classifier.setName(path.getActual().getType());
		MOclExpression arg1 = createAssEndCallExpTree(path);
		arg1.setType(classifier);
		ClassifierNode actual = path.getActual();
		MOperationCallExp eqn;
		String str1, str2, str3;
		MOclExpression arg2;
		boolean duplicate;
		GraphPath actPath;
		
		try {
		for (Iterator iequiv = equivPaths.iterator(); iequiv.hasNext();) {
			actPath = (GraphPath) iequiv.next();
			arg2 = createAssEndCallExpTree(actPath, actual);
			arg2.setType(classifier);
			eqn = createEqn(arg1, arg2, "=");

			str1 = eqn.convert2OclString();
			duplicate = false;
			
			for (Iterator i = navEqns.iterator(); i.hasNext();) {
				str2 = ((MOclExpression) i.next()).convert2OclString();
				if (str1.equals(str2)) {
					duplicate = true;
					break;
				}
			}
			for (Iterator j = expList.iterator(); j.hasNext();) {
				str3 = ((MOclExpression) j.next()).convert2OclString();
				if (str1.equals(str3)) {
					duplicate = true;
					break;
				}
			}
			if (!duplicate) {
				expList.add(eqn);
			}
		}
		} catch (NoSuchAttributeException e1) {
			e1.printStackTrace();
		}			
		
		return expList;
	}

	/**
	 * Creates an empty Boolean "and" call, which conjugateEqns fills with two arguments.
	 */
	private static MOperationCallExp createConj() {
		
		MClassifier booleanType = new MClassifierImpl();
		booleanType.setName("Boolean");
		
		MOperationCallExp conj = new MOperationCallExpImpl();		
		conj.setType(booleanType);
		
		MOperation conjOperation = new MOperationImpl();
		conjOperation.setName("and");
		conj.setReferredOperation(conjOperation);
		
		return conj;
	}

	/**
	 * For a ClassifierRole source, starts at the variable named by its call variable and adds one
	 * association-end call per link in order; links a and b from v give v.a.b. For any other
	 * source, the path's links are not applied.
	 */
	private static MOclExpression createAssEndCallExpTree(GraphPath path) {
		ClassifierNode pathSource = path.getSource();
		MOclExpression actSource = null;
		MClassifier classifier = new MClassifierImpl();
		classifier.setName(pathSource.getType());
		MVariableExp varExp = new MVariableExpImpl();
		MVariableDeclaration varDecl = new MVariableDeclarationImpl();
		varExp.setReferredVariable(varDecl);
		varExp.setType(classifier);

		if (pathSource instanceof ClassifierRole) {
		
			varDecl.setVarname(path.getSource().getCallVar().getVarName());
			actSource = varExp;
			for (int i = 0; i < path.length(); i++) {
				MAssociationEndCallExp assEndCallExp = new MAssociationEndCallExpImpl();
				MAssociationEnd assEnd = new MAssociationEndImpl();
				assEnd.setName(path.getLink(i).getName());
				assEndCallExp.setReferredAssociationEnd(assEnd);
				assEndCallExp.setSource(actSource);
				actSource = assEndCallExp;
			}
			return actSource;
				
		} else {
			// collections without a call variable start from Type.allInstances
			varDecl.setVarname(path.getSource().getType());
			MOperationCallExp allInstOpCallExp = new MOperationCallExpImpl();
			MSetType setType = new MSetTypeImpl();
			setType.setElementType(classifier);
			allInstOpCallExp.setType(setType);
			allInstOpCallExp.setSource(varExp);			
			MOperation allInstOp = new MOperationImpl();
			allInstOp.setName("allInstances");
			allInstOpCallExp.setReferredOperation(allInstOp);
			return allInstOpCallExp;
		}		
	}
	
	/**
	 * Always starts at the source's call variable and applies at least one link. It stops after
	 * the first link whose type is stopClassifier by identity; links a to B and b to C with stop C
	 * give v.a.b.
	 */
	private static MOclExpression createAssEndCallExpTree(GraphPath path, ClassifierNode stopClassifier) {
		MVariableExp varExp = new MVariableExpImpl();
		MVariableDeclaration varDecl = new MVariableDeclarationImpl(); 
		varExp.setReferredVariable(varDecl);
		varDecl.setVarname(path.getSource().getCallVar().getVarName());
		int i = 0;
		MOclExpression actSource = varExp;

		do {
			MAssociationEndCallExp assEndCallExp = new MAssociationEndCallExpImpl();
			MAssociationEnd assEnd = new MAssociationEndImpl();
			assEnd.setName(path.getLink(i).getName());
			assEndCallExp.setReferredAssociationEnd(assEnd);
			assEndCallExp.setSource(actSource);
			actSource = assEndCallExp;
		} while (path.getLink(i++).getType() != stopClassifier);

		return actSource;
	}
}
