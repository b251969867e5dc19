// Stand-in for the JavaFX 1.x runtime, which no registry serves: a filled circle.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import javafx.scene.Node;
import javafx.scene.paint.Paint;

public class Circle extends Node {
    public static final int VOFF$centerX = Node.VCNT$();
    public static final int VOFF$centerY = VOFF$centerX + 1;
    public static final int VOFF$radius = VOFF$centerX + 2;
    public static final int VOFF$fill = VOFF$centerX + 3;

    public Circle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$centerX + 4;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$centerX() {
        return slot(VOFF$centerX, FloatVariable::make);
    }

    public FloatVariable loc$centerY() {
        return slot(VOFF$centerY, FloatVariable::make);
    }

    public FloatVariable loc$radius() {
        return slot(VOFF$radius, FloatVariable::make);
    }

    public ObjectVariable<Paint> loc$fill() {
        return slot(VOFF$fill, ObjectVariable::make);
    }

    public Paint set$fill(Paint value) {
        return loc$fill().set(value);
    }

    @Override
    public void draw(Graphics2D g) {
        float radius = loc$radius().getAsFloat();
        // The circle sits at centerX and centerY only: layoutX, layoutY and transforms are
        // ignored, and no stroke is drawn. In JavaFX these move or outline any node.
        Ellipse2D circle = new Ellipse2D.Float(loc$centerX().getAsFloat() - radius, loc$centerY().getAsFloat() - radius, 2 * radius, 2 * radius);
        g.setPaint(loc$fill().get().toAwt(circle.getBounds2D()));
        g.fill(circle);
    }
}
