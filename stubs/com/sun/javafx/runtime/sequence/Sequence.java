// Stand-in for the JavaFX 1.x runtime, which no registry serves: an ordered, unchanging list of values.
package com.sun.javafx.runtime.sequence;

public interface Sequence<T> {
    /** The element at index, or null past either end. */
    T get(int index);

    int size();
}
