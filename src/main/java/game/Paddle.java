/*
 * Models a game paddle as a custom scene node with four float attributes (x, y, width, height).
 * Each attribute lives in a plain field until its location is requested, after which reads and
 * writes go through a bindable FloatVariable. create() builds a dark grey, black-stroked Rectangle
 * whose width and height are bound to the paddle's and whose single Translate is bound to x minus
 * half the width and to y. Initialization runs addTriggers$, then applyDefaults$, then complete$,
 * and a flags bitmask keeps defaults (300, 540, 50, 2) from overwriting attributes already set.
 */
package game;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.Location;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.CustomNode;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.transform.Translate;

@Public
public class Paddle extends CustomNode implements FXObject {
    /**
     * Backing value for x, used only while loc$x is still null.
     */
    @SourceName("x")
    @Public
    public float $x = 0.0F;
    /**
     * Created lazily by loc$x(); once non-null it becomes the single source of truth for get$x and
     * set$x.
     */
    @SourceName("x")
    @Public
    public FloatVariable loc$x;
    
    @SourceName("y")
    @Public
    public float $y = 0.0F;
    @SourceName("y")
    @Public
    public FloatVariable loc$y;
    
    @SourceName("width")
    @Public
    public float $width = 0.0F;
    @SourceName("width")
    @Public
    public FloatVariable loc$width;
    
    @SourceName("height")
    @Public
    public float $height = 0.0F;
    @SourceName("height")
    @Public
    public FloatVariable loc$height;
    
    @Public
    public Node create() {
        // The true argument skips the rectangle's own initialization, so each slot can be bound or
        // defaulted in the loop below before complete$() finishes it.
        Rectangle rectangle = new Rectangle(true);
        rectangle.addTriggers$();
        int count = rectangle.count$();
        // The map gives the case for each rectangle slot: 1 to 5 follow the order of the slots
        // listed when it was built (transforms, width, height, fill, stroke), and every other slot
        // falls to the default branch and gets its normal default.
        short[] map = GETMAP$javafx$scene$shape$Rectangle();
        for(int i = 0; i < count; i++) {
            switch(map[i]) {
                case 1:
                    SequenceVariable transforms = rectangle.loc$transforms();
                    TypeInfo typeInfo = TypeInfo.getTypeInfo();
                    Translate translate = new Translate(true);
                    translate.addTriggers$();
                    int translateCount = translate.count$();
                    short[] translateCases = GETMAP$javafx$scene$transform$Translate();
                    for(int j = 0; j < translateCount; j++) {
                        switch(translateCases[j]) {
                            // Binding id 1 wraps width / 2 in its own FloatVariable, and id 0
                            // subtracts that from x. With x = 300 and width = 50 this gives 275,
                            // and it recomputes when either x or width changes.
                            case 1:
                                // translate x = x - width / 2
                                translate.loc$x().bind(false, new Binding(0, loc$x(),
                                        FloatVariable.make(false, new Binding(1, loc$width(), null, null, 1),
                                        new DependencySource[0]), null, 3), new DependencySource[0]);
                                break;
                            case 2:
                                translate.loc$y().bind(false, loc$y());
                                break;
                            default:
                                translate.applyDefaults$(j);
                                break;
                        }
                    }
                    translate.complete$();
                    // The translate is the rectangle's only transform, so it is stored as a
                    // one-element sequence.
                    transforms.setAsSequence(Sequences.singleton(typeInfo, translate));
                    break;
                case 2:
                    rectangle.loc$width().bind(false, loc$width());
                    break;
                case 3:
                    rectangle.loc$height().bind(false, loc$height());
                    break;
                case 4:
                    rectangle.set$fill(Color.get$DARKGREY());
                    break;
                case 5:
                    rectangle.set$stroke(Color.get$BLACK());
                    break;
                default:
                    rectangle.applyDefaults$(i);
                    break;
            }
        }
        // Must run only after every slot has been bound or defaulted.
        rectangle.complete$();
        return rectangle;
    }
    
    /**
     * Built on the first call and reused by every later create().
     */
    static short[] rectangleMap;
    
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        if(rectangleMap == null) {
            rectangleMap = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] { Rectangle.VOFF$transforms, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill, Rectangle.VOFF$stroke });
        }
        return rectangleMap;
    }
    
    static short[] translateMap;
    
    public static short[] GETMAP$javafx$scene$transform$Translate() {
        if(translateMap == null) {
            translateMap = FXBase.makeInitMap$(Translate.VCNT$(), new int[] { Translate.VOFF$x,
                    Translate.VOFF$y });
        }
        return translateMap;
    }
    
    /**
     * Evaluates the bound expressions by id: 0 is the difference of two float locations and 1 is
     * half of one. The divisor 2 is promoted to float, so width 5 gives 2.5 rather than 2.
     */
    private static class Binding<T> extends SBECL<T> {
        private Binding(int id, Object arg$0, Object arg$1, Object[] extraDeps, int staticDeps) {
            super(id, arg$0, arg$1, extraDeps, staticDeps);
        }
        
        public void compute() {
            switch(id) {
                case 0:
                    pushValue(((FloatLocation)arg$0).getAsFloat() - ((FloatLocation)arg$1).getAsFloat());
                    break;
                case 1:
                    pushValue(((FloatLocation)arg$0).getAsFloat() / 2);
                    break;
            }
        }
    }
    
    /**
     * The order matters: applyDefaults$ checks flags, so values set between construction and this
     * call survive and only unset attributes get defaults.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }
    
    /**
     * Builds an uninitialized instance through this(false), then initializes it at once.
     */
    public Paddle() {
        this(false);
        initialize$();
    }
    
    /**
     * Leaves initialization to the caller, who may set attributes before calling initialize$().
     */
    public Paddle(boolean dummy) {
        super(dummy);
    }
    
    /**
     * -1 means the slot count is not computed yet.
     */
    public static int VCNT$ = -1;
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$width = 2;
    public static int VOFF$height = 3;
    /**
     * Paddle's four slots are appended after CustomNode's. If CustomNode has N slots, VCNT$
     * becomes N + 4, x is slot N and height is slot N + 3. The initial offsets 0 to 3 are replaced
     * on the first call.
     */
    public static int VCNT$() {
        if(VCNT$ == -1) {
            VCNT$ = CustomNode.VCNT$() + 4;
            VOFF$x = (VCNT$ - 4);
            VOFF$y = (VCNT$ - 3);
            VOFF$width = (VCNT$ - 2);
            VOFF$height = (VCNT$ - 1);
        }
        return VCNT$;
    }
    @Override
    public int count$() {
        return VCNT$();
    }
    
    /**
     * Bits 1, 2, 4 and 8 mark x, y, width and height as explicitly set.
     */
    int flags = 0;
    @Public
    public float get$x() {
        if(loc$x != null) {
            return loc$x.getAsFloat();
        }
        return $x;
    }
    /**
     * Sets bit 1 on both paths so a later applyDefaults$ leaves x alone; returns the value that
     * was stored.
     */
    @Public
    public float set$x(float x) {
        if(loc$x != null) {
            float value = loc$x.setAsFloat(x);
            flags |= 1;
            return value;
        }
        flags |= 1;
        return this.$x = x;
    }
    
    @Public
    public FloatVariable loc$x() {
        if(loc$x != null) {
            return loc$x;
        }
        // The new location is seeded with $x only if x was set; otherwise it starts without a
        // value and applyDefaults$ can still fill it.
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
    public float get$width() {
        if(loc$width != null) {
            return loc$width.getAsFloat();
        }
        return $width;
    }
    @Public
    public float set$width(float width) {
        if(loc$width != null) {
            float value = loc$width.setAsFloat(width);
            flags |= 4;
            return value;
        }
        flags |= 4;
        return this.$width = width;
    }
    
    @Public
    public FloatVariable loc$width() {
        if(loc$width != null) {
            return loc$width;
        }
        loc$width = (flags & 4) != 0 ? FloatVariable.make($width) : FloatVariable.make();
        return loc$width;
    }
    @Public
    public float get$height() {
        if(loc$height != null) {
            return loc$height.getAsFloat();
        }
        return $height;
    }
    @Public
    public float set$height(float height) {
        if(loc$height != null) {
            float value = loc$height.setAsFloat(height);
            flags |= 8;
            return value;
        }
        flags |= 8;
        return this.$height = height;
    }
    
    @Public
    public FloatVariable loc$height() {
        if(loc$height != null) {
            return loc$height;
        }
        loc$height = (flags & 8) != 0 ? FloatVariable.make($height) : FloatVariable.make();
        return loc$height;
    }
    
    @Override
    public boolean isInitialized$(int varNum) {
        // Maps Paddle's slots to 0 to 3. For example, with VCNT$ = N + 4 and varNum = N + 2, index
        // is 2 and bit 4 (width) is tested; a negative index is an inherited slot.
        int index = varNum - (VCNT$ - 4);
        if(index < 0) {
            return super.isInitialized$(varNum);
        }
        return (flags & (1 << index)) != 0;
    }
    
    @Override
    public void applyDefaults$(int varNum) {
        // Offsets -4 to -1 select x, y, width and height. For example, varNum = VCNT$ - 2 sets
        // width to 50 unless bit 4 is already set.
        switch(varNum - VCNT$) {
            case -4:
                if((flags & 1) == 0) {
                    set$x(300);
                }
                break;
            case -3:
                if((flags & 2) == 0) {
                    set$y(540);
                }
                break;
            case -2:
                if((flags & 4) == 0) {
                    set$width(50.0F);
                }
                break;
            case -1:
                if((flags & 8) == 0) {
                    set$height(2.0F);
                }
                break;
            default:
                super.applyDefaults$(varNum);
        }
    }
    
    @Override
    public Location loc$(int varNum){
        // Uses the same offsets as applyDefaults$; asking for one of Paddle's slots creates its
        // location if it does not exist yet.
        switch(varNum - VCNT$) {
            case -4:
                return loc$x();
            case -3:
                return loc$y();
            case -2:
                return loc$width();
            case -1:
                return loc$height();
        }
        return super.loc$(varNum);
    }
    
}
