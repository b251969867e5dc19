// Stand-in for the JavaFX 1.x runtime, which no registry serves: a font's size in points.
package javafx.scene.text;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;

public class Font extends FXBase {
    public static final int VOFF$size = 0;

    public Font(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$size() {
        return slot(VOFF$size, () -> FloatVariable.make(12));
    }

    public float set$size(float value) {
        return loc$size().setAsFloat(value);
    }
}
