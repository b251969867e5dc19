// Stand-in for the JavaFX 1.x runtime, which no registry serves: an action at a time within a timeline's cycle.
package javafx.animation;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.location.ObjectVariable;
import javafx.lang.Duration;

public class KeyFrame extends FXBase {
    public static final int VOFF$time = 0;
    public static final int VOFF$action = 1;

    public KeyFrame(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public ObjectVariable<Duration> loc$time() {
        return slot(VOFF$time, () -> ObjectVariable.make(Duration.valueOf(0)));
    }

    public Duration set$time(Duration value) {
        return loc$time().set(value);
    }

    public ObjectVariable<Function0<Void>> loc$action() {
        return slot(VOFF$action, ObjectVariable::make);
    }

    public Function0<Void> set$action(Function0<Void> value) {
        return loc$action().set(value);
    }
}
