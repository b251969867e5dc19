// Stand-in for the JavaFX 1.x runtime, which no registry serves: a colour at an offset along a gradient.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;

public class Stop extends FXBase {
    public static final int VOFF$offset = 0;
    public static final int VOFF$color = 1;

    public Stop(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$offset() {
        return slot(VOFF$offset, FloatVariable::make);
    }

    public float set$offset(float value) {
        return loc$offset().setAsFloat(value);
    }

    public ObjectVariable<Color> loc$color() {
        return slot(VOFF$color, ObjectVariable::make);
    }

    public Color set$color(Color value) {
        return loc$color().set(value);
    }
}
