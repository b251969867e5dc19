// Stand-in for the JavaFX 1.x runtime, which no registry serves: helpers for sequences.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;

public final class Sequences {
    private Sequences() {
    }

    public static int size(Sequence<?> sequence) {
        return sequence == null ? 0 : sequence.size();
    }

    /** A sequence of the one value; a null value makes it empty. */
    public static <T> Sequence<T> singleton(TypeInfo type, T value) {
        ObjectArraySequence<T> sequence = new ObjectArraySequence<>(1, type);
        if (value != null) {
            sequence.add(value);
        }
        return sequence;
    }
}
