// Stand-in for the JavaFX 1.x runtime, which no registry serves: a gradient across the filled shape, from its top left
// corner (start 0, 0) to endX and endY (1) in shares of its width and height.
package javafx.scene.paint;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.LinearGradientPaint;
import java.awt.geom.Rectangle2D;

public class LinearGradient extends Paint {
    public static final int VOFF$endX = 0;
    public static final int VOFF$stops = 1;

    public LinearGradient(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 2;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public FloatVariable loc$endX() {
        return slot(VOFF$endX, () -> FloatVariable.make(1));
    }

    public float set$endX(float value) {
        return loc$endX().setAsFloat(value);
    }

    public SequenceVariable<Stop> loc$stops() {
        return slot(VOFF$stops, () -> SequenceVariable.make(TypeInfo.getTypeInfo()));
    }

    @Override
    public java.awt.Paint toAwt(Rectangle2D bounds) {
        Sequence<? extends Stop> stops = loc$stops().getAsSequence();
        float[] offsets = new float[stops.size()];
        java.awt.Color[] colors = new java.awt.Color[stops.size()];
        for (int i = 0; i < stops.size(); i++) {
            offsets[i] = stops.get(i).loc$offset().getAsFloat();
            colors[i] = (java.awt.Color) stops.get(i).loc$color().get().toAwt(bounds);
        }
        // There is no startX, startY, endY, proportional or cycleMethod to change, so only the
        // end's x varies. JavaFX's LinearGradient offers all of these.
        return new LinearGradientPaint((float) bounds.getX(), (float) bounds.getY(),
                (float) (bounds.getX() + loc$endX().getAsFloat() * bounds.getWidth()), (float) bounds.getMaxY(), offsets, colors);
    }
}
