// Stand-in for the JavaFX 1.x runtime, which no registry serves: the base of everything a stage's Swing window shows.
package javafx.scene;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import java.awt.Graphics2D;
import javafx.scene.input.MouseEvent;
import javafx.scene.transform.Translate;
import javax.swing.JComponent;

public abstract class Node extends FXBase {
    public static final int VOFF$layoutX = 0;
    public static final int VOFF$layoutY = 1;
    public static final int VOFF$onMouseMoved = 2;
    public static final int VOFF$onMousePressed = 3;
    public static final int VOFF$transforms = 4;

    public Node(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 5;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$layoutX() {
        return slot(VOFF$layoutX, FloatVariable::make);
    }

    public float set$layoutX(float value) {
        return loc$layoutX().setAsFloat(value);
    }

    public FloatVariable loc$layoutY() {
        return slot(VOFF$layoutY, FloatVariable::make);
    }

    public float set$layoutY(float value) {
        return loc$layoutY().setAsFloat(value);
    }

    public ObjectVariable<Function1<Void, MouseEvent>> loc$onMouseMoved() {
        return slot(VOFF$onMouseMoved, ObjectVariable::make);
    }

    public Function1<Void, MouseEvent> set$onMouseMoved(Function1<Void, MouseEvent> handler) {
        return loc$onMouseMoved().set(handler);
    }

    public ObjectVariable<Function1<Void, MouseEvent>> loc$onMousePressed() {
        return slot(VOFF$onMousePressed, ObjectVariable::make);
    }

    public Function1<Void, MouseEvent> set$onMousePressed(Function1<Void, MouseEvent> handler) {
        return loc$onMousePressed().set(handler);
    }

    public SequenceVariable<Translate> loc$transforms() {
        return slot(VOFF$transforms, () -> SequenceVariable.make(TypeInfo.getTypeInfo()));
    }

    /** Draws the node into the window; a node with nothing to draw leaves it be. */
    public void draw(Graphics2D g) {
    }

    /** Whether the scene point lies on the node, for the mouse. */
    public boolean contains(float x, float y) {
        // False for every node that does not override it, so in this stub only rectangles get the
        // mouse; JavaFX tests each node's shape.
        return false;
    }

    /** Calls the handler, if one is set, with an event at the scene's x. */
    public static void handle(ObjectLocation<Function1<Void, MouseEvent>> handler, float sceneX) {
        if (handler.get() != null) {
            MouseEvent event = new MouseEvent(true);
            event.loc$sceneX().setAsFloat(sceneX);
            handler.get().invoke(event);
        }
    }

    /** The Swing component that shows a control, made on first use and kept up to date; null for other nodes. */
    public JComponent component() {
        return null;
    }
}
