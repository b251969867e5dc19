// Stand-in for the JavaFX 1.x runtime, which no registry serves: a mouse event, with the pointer's x in the scene.
package javafx.scene.input;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.FloatVariable;

public class MouseEvent extends FXBase {
    public static final int VOFF$sceneX = 0;

    public MouseEvent(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$sceneX() {
        return slot(VOFF$sceneX, FloatVariable::make);
    }

    public float get$sceneX() {
        return loc$sceneX().getAsFloat();
    }
}
