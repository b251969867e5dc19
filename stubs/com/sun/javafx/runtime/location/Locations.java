// Stand-in for the JavaFX 1.x runtime, which no registry serves: ways to derive one location from others.
package com.sun.javafx.runtime.location;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;

public final class Locations {
    private Locations() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ObjectLocation<T> upcast(TypeInfo type, ObjectLocation<? extends T> location) {
        return (ObjectLocation<T>) location;
    }

    /**
     * The value of slot varOffset of whatever object the selector holds. It follows both the
     * selector and that slot, so an object stored in the selector later is followed too.
     */
    @SuppressWarnings("unchecked")
    public static <T> ObjectLocation<T> makeBoundSelectBE(TypeInfo type, ObjectLocation<? extends FXBase> selector, int varOffset) {
        ObjectVariable<T> selected = ObjectVariable.make();
        Location[] followed = new Location[1];
        Runnable pull = () -> selected.set(followed[0] == null ? null : ((ObjectLocation<T>) followed[0]).get());
        Runnable select = () -> {
            if (followed[0] != null) {
                followed[0].removeListener(pull);
            }
            followed[0] = selector.get() == null ? null : selector.get().loc$(varOffset);
            if (followed[0] != null) {
                followed[0].addListener(pull);
            }
            pull.run();
        };
        selector.addListener(select);
        select.run();
        return selected;
    }
}
