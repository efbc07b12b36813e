/*
 * Runs every registered model: for each one it prints the expected OCL text and then the text
 * converted from that model's tree. A NoSuchAttributeException is caught per model so the loop
 * goes on.
 */
package de.velsarex.tfs.ocl.metamodel.test;

import de.velsarex.tfs.ocl.metamodel.converter.NoSuchAttributeException;

import java.util.ArrayList;
import java.util.Iterator;

public class Test {
    
    /**
     * A raw list holding OclMetaModelInstance objects; run casts each element back to that type.
     */
    ArrayList oclMetaModelList;
    
    public Test() {
        super();
        // Metamodelle für die tests laden
        oclMetaModelList = new ArrayList();
        oclMetaModelList.add(new OclMetaModel1());
        oclMetaModelList.add(new OclMetaModel2());
        oclMetaModelList.add(new OclMetaModel3());
        oclMetaModelList.add(new OclMetaModel4());
        oclMetaModelList.add(new OclMetaModel5());
        oclMetaModelList.add(new OclMetaModel11());
        oclMetaModelList.add(new OclMetaModel12());
        oclMetaModelList.add(new OclMetaModel13());
    }
    
    public void run(){
        Iterator i = oclMetaModelList.iterator();
        OclMetaModelInstance oMM = null;
        while (i.hasNext()) {
            oMM = (OclMetaModelInstance)i.next();
            // TEST: Metamodell -> OclString
            System.out.println("Erwarteter OclString:\n"+oMM.getOclString());
            try {
                // Only NoSuchAttributeException is caught here. Any other exception from building
                // or converting the tree ends the whole run.
                System.out.println("Ergebnis aus convert2Ocl:\n"+oMM.getOclConstraint().convert2OclString());
            } catch (NoSuchAttributeException e) {
                // Prints the stack trace and then the message, and the loop moves on to the next
                // model.
                e.printStackTrace();
                System.out.println(e.getMessage());
            }
        }
    }
    
    // Entry point for the application
    public static void main(String[] args) {
        // The constructor fills the model list, so run must be called on a constructed instance.
        Test t = new Test();
        t.run();
    }
}
