// Stand-in for the JavaFX 1.x runtime, which no registry serves: what a stage shows: its content, drawn in order.
package javafx.scene;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.SequenceVariable;

public class Scene extends FXBase {
    public static final int VOFF$content = 0;

    public Scene(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 1;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public SequenceVariable<Node> loc$content() {
        return slot(VOFF$content, () -> SequenceVariable.make(TypeInfo.getTypeInfo()));
    }
}
