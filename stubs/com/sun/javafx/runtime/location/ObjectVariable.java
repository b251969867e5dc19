// Stand-in for the JavaFX 1.x runtime, which no registry serves: an object variable.
package com.sun.javafx.runtime.location;

public class ObjectVariable<T> extends AbstractVariable<T> implements ObjectLocation<T> {
    private ObjectVariable(T value) {
        super(value);
    }

    public static <T> ObjectVariable<T> make() {
        return new ObjectVariable<>(null);
    }

    public static <T> ObjectVariable<T> make(T value) {
        return new ObjectVariable<>(value);
    }

    public static <T> ObjectVariable<T> makeWithDefault(T defaultValue) {
        return new ObjectVariable<>(defaultValue);
    }

    public static <T> ObjectVariable<T> makeWithDefault(T defaultValue, T value) {
        return new ObjectVariable<>(value != null ? value : defaultValue);
    }

    public static <T> ObjectVariable<T> make(T value, boolean lazy, SBECL<?> expression, DependencySource[] dependencies) {
        ObjectVariable<T> variable = new ObjectVariable<>(value);
        expression.bindTo(variable);
        return variable;
    }

    public T get() {
        return value;
    }

    public T set(T newValue) {
        return assign(newValue);
    }

    public void bind(boolean lazy, ObjectLocation<? extends T> source) {
        follow(source, source::get);
    }

    public void bind(boolean lazy, ObjectLocation<? extends T> source, DependencySource[] dependencies) {
        bind(lazy, source);
    }
}
