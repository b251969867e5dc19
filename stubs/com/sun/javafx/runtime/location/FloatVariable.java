// Stand-in for the JavaFX 1.x runtime, which no registry serves: a float variable.
package com.sun.javafx.runtime.location;

public class FloatVariable extends AbstractVariable<Float> implements FloatLocation {
    private FloatVariable(float value) {
        super(value);
    }

    public static FloatVariable make() {
        return new FloatVariable(0);
    }

    public static FloatVariable make(float value) {
        return new FloatVariable(value);
    }

    public static FloatVariable make(boolean lazy, SBECL<?> expression, DependencySource[] dependencies) {
        FloatVariable variable = make();
        variable.bind(lazy, expression, dependencies);
        return variable;
    }

    public float getAsFloat() {
        return value;
    }

    public float setAsFloat(float newValue) {
        return assign(newValue);
    }

    public void bind(boolean lazy, FloatLocation source) {
        follow(source, source::getAsFloat);
    }

    public void bind(boolean lazy, SBECL<?> expression, DependencySource[] dependencies) {
        expression.bindTo(this);
    }
}
