// Stand-in for the JavaFX 1.x runtime, which no registry serves: the named colours the game uses.
package javafx.scene.paint;

import com.sun.javafx.runtime.location.ObjectConstant;
import com.sun.javafx.runtime.location.ObjectLocation;
import java.awt.geom.Rectangle2D;

/**
 * Only these eight opaque colours exist, and the constructor is private, so no other colour can be
 * made. JavaFX's Color also builds colours from red, green and blue components.
 */
public class Color extends Paint {
    private static final Color AQUA = new Color(0x00FFFF);
    private static final Color BLACK = new Color(0x000000);
    private static final Color BLUE = new Color(0x0000FF);
    private static final Color DARKGREY = new Color(0xA9A9A9);
    private static final Color GREENYELLOW = new Color(0xADFF2F);
    private static final Color RED = new Color(0xFF0000);
    private static final Color SILVER = new Color(0xC0C0C0);
    private static final Color WHITE = new Color(0xFFFFFF);

    private final java.awt.Color color;

    private Color(int rgb) {
        super(false);
        color = new java.awt.Color(rgb);
    }

    public static Color get$BLACK() {
        return BLACK;
    }

    public static Color get$BLUE() {
        return BLUE;
    }

    public static Color get$DARKGREY() {
        return DARKGREY;
    }

    public static Color get$GREENYELLOW() {
        return GREENYELLOW;
    }

    public static Color get$RED() {
        return RED;
    }

    public static Color get$WHITE() {
        return WHITE;
    }

    public static ObjectLocation<Color> loc$AQUA() {
        return ObjectConstant.make(AQUA);
    }

    public static ObjectLocation<Color> loc$SILVER() {
        return ObjectConstant.make(SILVER);
    }

    @Override
    public java.awt.Paint toAwt(Rectangle2D bounds) {
        return color;
    }
}
