// Stand-in for the JavaFX 1.x runtime, which no registry serves: the element type of a sequence or location, kept only for the calls that hand it on.
package com.sun.javafx.runtime;

public class TypeInfo {
    public static final TypeInfo String = new TypeInfo();
    private static final TypeInfo OBJECT = new TypeInfo();

    public static TypeInfo getTypeInfo() {
        return OBJECT;
    }
}
