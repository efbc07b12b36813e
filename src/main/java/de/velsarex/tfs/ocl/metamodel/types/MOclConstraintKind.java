/*
 * Hand-written enumeration of OCL constraint kinds: inv, pre, post and def. The constructor is
 * private, so the four constants are the only instances other classes can obtain. getValue returns
 * the matching int code from 0 to 3, which callers can compare against the _INV, _PRE, _POST and
 * _DEF constants.
 */
package de.velsarex.tfs.ocl.metamodel.types;

// enum
public class MOclConstraintKind {
    public static final int _INV = 0;
    public static final MOclConstraintKind INV = new MOclConstraintKind(_INV, "inv");
    public static final int _PRE = 1;
    public static final MOclConstraintKind PRE = new MOclConstraintKind(_PRE, "pre");
    public static final int _POST = 2;
    public static final MOclConstraintKind POST = new MOclConstraintKind(_POST, "post");
    public static final int _DEF = 3;
    public static final MOclConstraintKind DEF = new MOclConstraintKind(_DEF, "def");

    // false enum
    private int _value = 0;
    private String _name = null;

    private MOclConstraintKind(int value, String name) {
        _value = value;
        _name = name;
    }

    public int getValue() {
        return _value;
    }

    public String getName() {
        return _name;
    }
}
