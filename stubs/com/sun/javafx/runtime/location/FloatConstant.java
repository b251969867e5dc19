// Stand-in for the JavaFX 1.x runtime, which no registry serves: a float that never changes.
package com.sun.javafx.runtime.location;

public final class FloatConstant implements FloatLocation {
    private final float value;

    private FloatConstant(float value) {
        this.value = value;
    }

    public static FloatConstant make(float value) {
        return new FloatConstant(value);
    }

    public float getAsFloat() {
        return value;
    }

    public void addListener(Runnable listener) {
    }

    public void removeListener(Runnable listener) {
    }
}
