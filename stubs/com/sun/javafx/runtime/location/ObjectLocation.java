// Stand-in for the JavaFX 1.x runtime, which no registry serves: an object value that others can follow.
package com.sun.javafx.runtime.location;

public interface ObjectLocation<T> extends Location {
    T get();
}
