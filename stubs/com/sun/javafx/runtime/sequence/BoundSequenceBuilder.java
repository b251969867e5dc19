// Stand-in for the JavaFX 1.x runtime, which no registry serves: builds a bound sequence out of single values and
// sequences, each followed.
package com.sun.javafx.runtime.sequence;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import java.util.ArrayList;
import java.util.List;

public class BoundSequenceBuilder<T> {
    private final List<Location> parts = new ArrayList<>();
    private final int size;
    private final TypeInfo type;

    public BoundSequenceBuilder(boolean lazy, int size, TypeInfo type) {
        this.size = size;
        this.type = type;
    }

    public void add(ObjectLocation<? extends T> part) {
        parts.add(part);
    }

    public void add(SequenceLocation<? extends T> part) {
        parts.add(part);
    }

    /** The parts one after the other, nulls left out, made again whenever a part changes. */
    @SuppressWarnings("unchecked")
    public SequenceLocation<T> toSequence() {
        SequenceVariable<T> result = SequenceVariable.make(type);
        Runnable concatenate = () -> {
            ObjectArraySequence<T> all = new ObjectArraySequence<>(size, type);
            for (Location part : parts) {
                if (part instanceof ObjectLocation) {
                    T element = ((ObjectLocation<T>) part).get();
                    if (element != null) {
                        all.add(element);
                    }
                } else {
                    Sequence<? extends T> elements = ((SequenceLocation<T>) part).getAsSequence();
                    for (int i = 0; i < Sequences.size(elements); i++) {
                        all.add(elements.get(i));
                    }
                }
            }
            result.setAsSequence(all);
        };
        for (Location part : parts) {
            part.addListener(concatenate);
        }
        concatenate.run();
        return result;
    }
}
