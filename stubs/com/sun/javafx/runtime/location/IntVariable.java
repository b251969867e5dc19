// Stand-in for the JavaFX 1.x runtime, which no registry serves: an int variable.
package com.sun.javafx.runtime.location;

public class IntVariable extends AbstractVariable<Integer> implements IntLocation {
    private IntVariable(int value) {
        super(value);
    }

    public static IntVariable make() {
        return new IntVariable(0);
    }

    public static IntVariable make(int value) {
        return new IntVariable(value);
    }

    public int getAsInt() {
        return value;
    }

    public int setAsInt(int newValue) {
        return replace(newValue);
    }

    /** The listener's onChange gets the old and the new value after every change. */
    public void addChangeListener(SBECL<?> listener) {
        addListener(() -> listener.onChange(previous, value));
    }
}
