// Stand-in for the JavaFX 1.x runtime, which no registry serves: a line of text, its baseline
// starting at x, y, black unless filled otherwise.
package javafx.scene.text;

import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import java.awt.Graphics2D;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.paint.Paint;

public class Text extends Node {
    public static final int VOFF$font = Node.VCNT$();
    public static final int VOFF$x = VOFF$font + 1;
    public static final int VOFF$y = VOFF$font + 2;
    public static final int VOFF$content = VOFF$font + 3;
    public static final int VOFF$fill = VOFF$font + 4;

    public Text(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return VOFF$font + 5;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public ObjectVariable<Font> loc$font() {
        return slot(VOFF$font, ObjectVariable::make);
    }

    public Font set$font(Font value) {
        return loc$font().set(value);
    }

    public FloatVariable loc$x() {
        return slot(VOFF$x, FloatVariable::make);
    }

    public float set$x(float value) {
        return loc$x().setAsFloat(value);
    }

    public FloatVariable loc$y() {
        return slot(VOFF$y, FloatVariable::make);
    }

    public float set$y(float value) {
        return loc$y().setAsFloat(value);
    }

    public ObjectVariable<String> loc$content() {
        return slot(VOFF$content, () -> ObjectVariable.make(""));
    }

    public String set$content(String value) {
        return loc$content().set(value);
    }

    public ObjectVariable<Paint> loc$fill() {
        return slot(VOFF$fill, () -> ObjectVariable.make(Color.get$BLACK()));
    }

    public Paint set$fill(Paint value) {
        return loc$fill().set(value);
    }

    @Override
    public void draw(Graphics2D g) {
        Font font = loc$font().get();
        // Only the font's size is taken. The family and style stay those of the window's current
        // font, whereas JavaFX's Font also names them.
        g.setFont(g.getFont().deriveFont(font == null ? 12 : font.loc$size().getAsFloat()));
        String content = loc$content().get();
        g.setPaint(loc$fill().get().toAwt(g.getFontMetrics().getStringBounds(content, g)));
        // layoutX, layoutY and transforms are ignored here, although in JavaFX they move any node.
        g.drawString(content, loc$x().getAsFloat(), loc$y().getAsFloat());
    }
}
