// Stand-in for the JavaFX 1.x runtime, which no registry serves: a rectangle at its layout position moved by its translates.
package javafx.scene.shape;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.transform.Translate;

public class Rectangle extends Node {
    public static final int VOFF$width = Node.VCNT$();
    public static final int VOFF$height = VOFF$width + 1;
    public static final int VOFF$fill = VOFF$width + 2;
    public static final int VOFF$stroke = VOFF$width + 3;

    public Rectangle(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$width + 4;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$width() {
        return slot(VOFF$width, FloatVariable::make);
    }

    public float set$width(float value) {
        return loc$width().setAsFloat(value);
    }

    public FloatVariable loc$height() {
        return slot(VOFF$height, FloatVariable::make);
    }

    public float set$height(float value) {
        return loc$height().setAsFloat(value);
    }

    public ObjectVariable<Paint> loc$fill() {
        return slot(VOFF$fill, ObjectVariable::make);
    }

    public Paint set$fill(Paint value) {
        return loc$fill().set(value);
    }

    public ObjectVariable<Paint> loc$stroke() {
        return slot(VOFF$stroke, ObjectVariable::make);
    }

    public Paint set$stroke(Paint value) {
        return loc$stroke().set(value);
    }

    /**
     * This rectangle has no x, y, arcWidth or arcHeight of its own, as JavaFX's Rectangle has. Of
     * the transforms, only the translates' x and y are added.
     */
    private Rectangle2D bounds() {
        float x = loc$layoutX().getAsFloat();
        float y = loc$layoutY().getAsFloat();
        Sequence<? extends Translate> transforms = loc$transforms().getAsSequence();
        for (int i = 0; i < transforms.size(); i++) {
            x += transforms.get(i).loc$x().getAsFloat();
            y += transforms.get(i).loc$y().getAsFloat();
        }
        return new Rectangle2D.Float(x, y, loc$width().getAsFloat(), loc$height().getAsFloat());
    }

    @Override
    public void draw(Graphics2D g) {
        Rectangle2D bounds = bounds();
        if (loc$fill().get() != null) {
            g.setPaint(loc$fill().get().toAwt(bounds));
            g.fill(bounds);
        }
        if (loc$stroke().get() != null) {
            g.setPaint(loc$stroke().get().toAwt(bounds));
            g.draw(bounds);
        }
    }

    @Override
    public boolean contains(float x, float y) {
        return bounds().contains(x, y);
    }
}
