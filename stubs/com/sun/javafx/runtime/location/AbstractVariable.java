// Stand-in for the JavaFX 1.x runtime, which no registry serves: what every variable shares, its value and its listeners.
package com.sun.javafx.runtime.location;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Supplier;

abstract class AbstractVariable<V> implements Location {
    private final List<Runnable> listeners = new ArrayList<>();
    V value;
    V previous;
    /** Set by a bind: JavaFX Script lets no one assign a bound variable. */
    boolean bound;

    AbstractVariable(V value) {
        this.value = value;
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /** Stores the value and, when it differs from the one held, tells every listener. */
    V replace(V newValue) {
        if (!Objects.equals(value, newValue)) {
            previous = value;
            value = newValue;
            for (Runnable listener : new ArrayList<>(listeners)) {
                listener.run();
            }
        }
        return newValue;
    }

    /** An assignment from the program: stores the value, but a bound variable refuses it. */
    V assign(V newValue) {
        if (bound) {
            throw new IllegalStateException("cannot assign to a bound variable");
        }
        return replace(newValue);
    }

    /** Binds to the source: takes its value now and again on every change of it. */
    void follow(Location source, Supplier<? extends V> read) {
        bound = true;
        Runnable pull = () -> replace(read.get());
        source.addListener(pull);
        pull.run();
    }
}
