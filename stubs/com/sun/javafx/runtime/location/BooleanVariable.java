// Stand-in for the JavaFX 1.x runtime, which no registry serves: a boolean variable.
package com.sun.javafx.runtime.location;

public class BooleanVariable extends AbstractVariable<Boolean> {
    private BooleanVariable(boolean value) {
        super(value);
    }

    public static BooleanVariable make(boolean value) {
        return new BooleanVariable(value);
    }

    public boolean getAsBoolean() {
        return value;
    }

    public boolean setAsBoolean(boolean newValue) {
        return replace(newValue);
    }
}
