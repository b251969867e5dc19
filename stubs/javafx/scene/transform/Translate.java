// Stand-in for the JavaFX 1.x runtime, which no registry serves: a move of a node by x and y.
package javafx.scene.transform;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;

public class Translate extends FXBase {
    public static final int VOFF$x = 0;
    public static final int VOFF$y = 1;

    public Translate(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$x() {
        return slot(VOFF$x, FloatVariable::make);
    }

    public FloatVariable loc$y() {
        return slot(VOFF$y, FloatVariable::make);
    }
}
