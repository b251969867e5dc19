// Stand-in for the JavaFX 1.x runtime, which no registry serves: the base of every script object. It keeps the
// locations of its slots by offset, so a subclass only names its offsets and typed accessors.
package com.sun.javafx.runtime;

import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.util.function.Supplier;

public class FXBase implements FXObject {
    private Location[] slots;

    public FXBase(boolean dummy) {
    }

    public static int VCNT$() {
        return 0;
    }

    public int count$() {
        return VCNT$();
    }

    public void addTriggers$() {
    }

    public void applyDefaults$() {
        for (int i = 0; i < count$(); i++) {
            applyDefaults$(i);
        }
    }

    /** A slot's default is the value its location is made with. */
    public void applyDefaults$(int varNum) {
    }

    public void complete$() {
    }

    public boolean isInitialized$(int varNum) {
        return false;
    }

    public Location loc$(int varNum) {
        return slot(varNum, ObjectVariable::make);
    }

    /** Case k + 1 for the slot offsets[k], case 0 for every other slot. */
    public static short[] makeInitMap$(int count, int[] offsets) {
        short[] map = new short[count];
        for (int k = 0; k < offsets.length; k++) {
            map[offsets[k]] = (short) (k + 1);
        }
        return map;
    }

    /** The location of a slot, made on first use. */
    @SuppressWarnings("unchecked")
    protected <L extends Location> L slot(int varNum, Supplier<L> make) {
        if (slots == null) {
            slots = new Location[count$()];
        }
        if (slots[varNum] == null) {
            slots[varNum] = make.get();
        }
        return (L) slots[varNum];
    }
}
