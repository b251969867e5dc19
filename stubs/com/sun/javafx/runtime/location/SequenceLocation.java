// Stand-in for the JavaFX 1.x runtime, which no registry serves: a sequence value that others can follow.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.sequence.Sequence;

public interface SequenceLocation<T> extends Location {
    Sequence<? extends T> getAsSequence();
}
