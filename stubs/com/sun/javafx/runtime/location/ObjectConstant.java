// Stand-in for the JavaFX 1.x runtime, which no registry serves: an object that never changes.
package com.sun.javafx.runtime.location;

public final class ObjectConstant<T> implements ObjectLocation<T> {
    private final T value;

    private ObjectConstant(T value) {
        this.value = value;
    }

    public static <T> ObjectConstant<T> make(T value) {
        return new ObjectConstant<>(value);
    }

    public T get() {
        return value;
    }

    public void addListener(Runnable listener) {
    }

    public void removeListener(Runnable listener) {
    }
}
