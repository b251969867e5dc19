// Stand-in for the JavaFX 1.x runtime, which no registry serves: how a shape is filled.
package javafx.scene.paint;

import com.sun.javafx.runtime.FXBase;
import java.awt.geom.Rectangle2D;

public abstract class Paint extends FXBase {
    public Paint(boolean dummy) {
        super(dummy);
    }

    /** The Swing paint that fills the given bounds. */
    public abstract java.awt.Paint toAwt(Rectangle2D bounds);
}
