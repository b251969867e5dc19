/*
 * A ball drawn as a black circle, with its position, velocity, radius, a count and a hitStone flag
 * kept as runtime variables. Each variable lives in a plain field until its loc$ method is first
 * called. After that, the get and set methods go through the variable object that call returned.
 * create() asks for the x, y and radius variables and binds the circle to them, so the drawing
 * follows every later setter call. The flags bits record which variables were set, so
 * applyDefaults$ leaves those alone and a new variable object starts from the set value.
 */
package game;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

@Public
public class Ball extends CustomNode implements FXObject {
    @SourceName("x")
    @Public
    public float $x = 0.0F;
    @SourceName("x")
    @Public
    public FloatVariable loc$x;
    
    @SourceName("y")
    @Public
    public float $y = 0.0F;
    @SourceName("y")
    @Public
    public FloatVariable loc$y;
    
    @SourceName("vx")
    @Public
    public float $vx = 0.0F;
    @SourceName("vx")
    @Public
    public FloatVariable loc$vx;
    
    @SourceName("vy")
    @Public
    public float $vy = 0.0F;
    @SourceName("vy")
    @Public
    public FloatVariable loc$vy;
    
    @SourceName("radius")
    @Public
    public float $radius = 0.0F;
    @SourceName("radius")
    @Public
    public FloatVariable loc$radius;
    
    @SourceName("count")
    @Public
    public float $count = 0.0F;
    @SourceName("count")
    @Public
    public FloatVariable loc$count;
    
    @SourceName("hitStone")
    @Public
    public boolean $hitStone = false;
    @SourceName("hitStone")
    @Public
    public BooleanVariable loc$hitStone;
    
    @Public
    public Node create() {
        // The circle is built in stages: construct it with the flag, add triggers, visit every
        // slot once to set it or apply its default, then call complete$.
        Circle circle = new Circle(true);
        circle.addTriggers$();
        int count = circle.count$();
        // The map turns each Circle slot into 1..4 for the variables set here (centerX, centerY,
        // radius, fill) and 0 for all others, which fall to applyDefaults$.
        short[] map = GETMAP$javafx$scene$shape$Circle();
        // Each slot index gets exactly one action: a binding, the fill, or the circle's own
        // default.
        for(int i = 0; i < count; i++) {
            switch(map[i]) {
                case 1:
                    // Bound, so the circle follows every later change of x, y and radius.
                    circle.loc$centerX().bind(false, loc$x());
                    break;
                case 2:
                    circle.loc$centerY().bind(false, loc$y());
                    break;
                case 3:
                    circle.loc$radius().bind(false, loc$radius());
                    break;
                case 4:
                    // The fill is set once, not bound, so the ball stays black whatever else
                    // changes.
                    circle.set$fill(Color.get$BLACK());
                    break;
                default:
                    circle.applyDefaults$(i);
                    break;
            }
        }
        // This ends the staged build, after the loop has visited every slot of the circle.
        circle.complete$();
        return circle;
    }
    
    /**
     * The slot map for Circle is built on first use and then shared by every Ball.
     */
    static short[] circleMap;
    
    /**
     * Java evaluates arguments left to right, so Circle.VCNT$() is called before the VOFF$ fields
     * are read for the array.
     */
    public static short[] GETMAP$javafx$scene$shape$Circle() {
        if(circleMap == null) {
            circleMap = FXBase.makeInitMap$(Circle.VCNT$(), new int[] { Circle.VOFF$centerX, Circle.VOFF$centerY,
                    Circle.VOFF$radius, Circle.VOFF$fill });
        }
        return circleMap;
    }
    
    /**
     * The constructor only passes the flag on; the fields keep their zero initial values until
     * they are set or defaulted.
     */
    public Ball(boolean dummy) {
        super(dummy);
    }
    
    /**
     * -1 marks that the slot numbers have not been computed yet; the first call to VCNT$()
     * replaces it.
     */
    public static int VCNT$ = -1;
    /**
     * VCNT$() reassigns both offsets, so read them only after it has run. The other five variables
     * have no offset field; applyDefaults$ finds them by their distance from VCNT$.
     */
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    /**
     * Slot numbers are fixed on first call: the superclass count plus seven, with x, y, vx, vy,
     * radius, count and hitStone taking the last seven offsets in that order.
     */
    public static int VCNT$() {
        if(VCNT$ == -1) {
            // Worked example: if CustomNode counted 20 slots, VCNT$ would be 27, x would take slot
            // 20 and y slot 21.
            VCNT$ = CustomNode.VCNT$() + 7;
            VOFF$x = (VCNT$ - 7);
            VOFF$y = (VCNT$ - 6);
        }
        return VCNT$;
    }
    @Override
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark x, y, vx, vy, radius, count and hitStone as set; bits
     * are only ever added, never cleared.
     */
    int flags = 0;
    @Public
    public float get$x() {
        // Once loc$x exists it holds the current value, and $x is no longer read or updated.
        if(loc$x != null) {
            return loc$x.getAsFloat();
        }
        return $x;
    }
    @Public
    public float set$x(float x) {
        // Writing through the variable lets whatever is bound to it, such as the circle's centerX,
        // follow the change.
        if(loc$x != null) {
            float value = loc$x.setAsFloat(x);
            flags |= 1;
            return value;
        }
        // The bit is marked even when only the field is written, so applyDefaults$ skips x and
        // loc$x() starts from this value.
        flags |= 1;
        return this.$x = x;
    }
    
    @Public
    public FloatVariable loc$x() {
        if(loc$x != null) {
            return loc$x;
        }
        // A set value is carried into the new variable; an unset one gets a variable made without
        // the field's value.
        loc$x = (flags & 1) != 0 ? FloatVariable.make($x) : FloatVariable.make();
        return loc$x;
    }
    @Public
    public float get$y() {
        if(loc$y != null) {
            return loc$y.getAsFloat();
        }
        return $y;
    }
    @Public
    public float set$y(float y) {
        if(loc$y != null) {
            float value = loc$y.setAsFloat(y);
            flags |= 2;
            return value;
        }
        flags |= 2;
        return this.$y = y;
    }
    
    @Public
    public FloatVariable loc$y() {
        if(loc$y != null) {
            return loc$y;
        }
        loc$y = (flags & 2) != 0 ? FloatVariable.make($y) : FloatVariable.make();
        return loc$y;
    }
    @Public
    public float get$vx() {
        if(loc$vx != null) {
            return loc$vx.getAsFloat();
        }
        return $vx;
    }
    @Public
    public float set$vx(float vx) {
        if(loc$vx != null) {
            float value = loc$vx.setAsFloat(vx);
            flags |= 4;
            return value;
        }
        flags |= 4;
        return this.$vx = vx;
    }
    
    @Public
    public FloatVariable loc$vx() {
        if(loc$vx != null) {
            return loc$vx;
        }
        loc$vx = (flags & 4) != 0 ? FloatVariable.make($vx) : FloatVariable.make();
        return loc$vx;
    }
    @Public
    public float get$vy() {
        if(loc$vy != null) {
            return loc$vy.getAsFloat();
        }
        return $vy;
    }
    @Public
    public float set$vy(float vy) {
        if(loc$vy != null) {
            float value = loc$vy.setAsFloat(vy);
            flags |= 8;
            return value;
        }
        flags |= 8;
        return this.$vy = vy;
    }
    
    @Public
    public FloatVariable loc$vy() {
        if(loc$vy != null) {
            return loc$vy;
        }
        loc$vy = (flags & 8) != 0 ? FloatVariable.make($vy) : FloatVariable.make();
        return loc$vy;
    }
    @Public
    public float get$radius() {
        if(loc$radius != null) {
            return loc$radius.getAsFloat();
        }
        return $radius;
    }
    @Public
    public float set$radius(float radius) {
        if(loc$radius != null) {
            float value = loc$radius.setAsFloat(radius);
            flags |= 16;
            return value;
        }
        flags |= 16;
        return this.$radius = radius;
    }
    
    @Public
    public FloatVariable loc$radius() {
        if(loc$radius != null) {
            return loc$radius;
        }
        loc$radius = (flags & 16) != 0 ? FloatVariable.make($radius) : FloatVariable.make();
        return loc$radius;
    }
    @Public
    public float get$count() {
        if(loc$count != null) {
            return loc$count.getAsFloat();
        }
        return $count;
    }
    @Public
    public float set$count(float count) {
        if(loc$count != null) {
            float value = loc$count.setAsFloat(count);
            flags |= 32;
            return value;
        }
        flags |= 32;
        return this.$count = count;
    }
    
    @Public
    public FloatVariable loc$count() {
        if(loc$count != null) {
            return loc$count;
        }
        loc$count = (flags & 32) != 0 ? FloatVariable.make($count) : FloatVariable.make();
        return loc$count;
    }
    @Public
    public boolean get$hitStone() {
        if(loc$hitStone != null) {
            return loc$hitStone.getAsBoolean();
        }
        return $hitStone;
    }
    @Public
    public boolean set$hitStone(boolean hitStone) {
        if(loc$hitStone != null) {
            boolean value = loc$hitStone.setAsBoolean(hitStone);
            flags |= 64;
            return value;
        }
        flags |= 64;
        return this.$hitStone = hitStone;
    }
    
    @Public
    public BooleanVariable loc$hitStone() {
        if(loc$hitStone != null) {
            return loc$hitStone;
        }
        // Unlike the other variables, this one is always made from the field, whether or not bit
        // 64 is set.
        loc$hitStone = BooleanVariable.make($hitStone);
        return loc$hitStone;
    }
    
    @Override
    public void applyDefaults$(int varNum) {
        // Cases -5 to -3 are vx, vy and radius counted back from VCNT$; a new ball moves up and
        // to the right. x, y, count and hitStone keep their zero values.
        switch(varNum - VCNT$) {
            case -5:
                // The default is skipped when vx was already set, so a value given before defaults
                // run survives: set$vx(3) followed by applyDefaults$ keeps 3.
                if((flags & 4) == 0) {
                    set$vx(1);
                }
                break;
            case -4:
                if((flags & 8) == 0) {
                    set$vy(-1);
                }
                break;
            case -3:
                if((flags & 16) == 0) {
                    // A radius of 5 gives the circle a diameter of 10.
                    set$radius(5.0F);
                }
                break;
            default:
                // Any slot other than Ball's three defaulted ones, inherited slots included, is
                // handled by the superclass.
                super.applyDefaults$(varNum);
        }
    }
    
}
