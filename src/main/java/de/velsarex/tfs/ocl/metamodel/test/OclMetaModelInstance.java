/*
 * Pairs a hand-built OCL constraint tree with the text it should convert to.
 */
package de.velsarex.tfs.ocl.metamodel.test;

import de.velsarex.tfs.ocl.metamodel.expressions.MOclConstraint;

public interface OclMetaModelInstance {
    
    MOclConstraint getOclConstraint();
    
    String getOclString();
}
