// Stand-in for the JavaFX 1.x runtime, which no registry serves: a sequence variable; every change puts in a new sequence, so one read before stays as it was.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

public class SequenceVariable<T> extends AbstractVariable<Sequence<? extends T>> implements SequenceLocation<T> {
    private final TypeInfo type;

    private SequenceVariable(TypeInfo type) {
        super(new ObjectArraySequence<T>(0, type));
        this.type = type;
    }

    public static <T> SequenceVariable<T> make(TypeInfo type) {
        return new SequenceVariable<>(type);
    }

    public Sequence<? extends T> getAsSequence() {
        return value;
    }

    public Sequence<? extends T> setAsSequence(Sequence<? extends T> newValue) {
        return assign(newValue);
    }

    public void delete(int index) {
        ObjectArraySequence<T> rest = new ObjectArraySequence<>(value.size(), type);
        for (int i = 0; i < value.size(); i++) {
            if (i != index) {
                rest.add(value.get(i));
            }
        }
        assign(rest);
    }

    public void bind(boolean lazy, SequenceLocation<? extends T> source) {
        follow(source, source::getAsSequence);
    }
}
