// Stand-in for the JavaFX 1.x runtime, which no registry serves: a value that others can follow.
package com.sun.javafx.runtime.location;

public interface Location extends DependencySource {
    /** Runs the listener after every change of the value. */
    void addListener(Runnable listener);

    void removeListener(Runnable listener);
}
