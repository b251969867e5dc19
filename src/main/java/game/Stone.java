/*
 * A brick node: a rectangle coloured by its point value, with a white text of its effect sign
 * drawn on top. The fields are plain values with no variable objects and no set flags. create
 * copies position, size, point and sign once, so setting a field after the node is built changes
 * nothing on screen. VCNT$() fixes the slot offsets that slot maps, such as the one NewStones
 * builds, rely on.
 */
package game;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;

import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Text;

/**
 * A brick: red for 10 points, blue for 20, with the sign of its effect as the game's legend names
 * them. changePaddel 1 or -1 widens or narrows the paddle, changeBall 1 grows or shrinks the ball
 * by ballSize, up gives an extra life, speed 1 or -1 makes the game faster or slower.
 */
@Public
public class Stone extends CustomNode implements FXObject {
    @SourceName("x")
    @Public
    public float $x = 0.0F;
    @SourceName("y")
    @Public
    public float $y = 0.0F;
    @SourceName("width")
    @Public
    public float $width = 0.0F;
    @SourceName("height")
    @Public
    public float $height = 0.0F;
    @SourceName("ballSize")
    @Public
    public float $ballSize = 0.0F;
    @SourceName("point")
    @Public
    public int $point = 0;
    @SourceName("changePaddel")
    @Public
    public int $changePaddel = 0;
    @SourceName("changeBall")
    @Public
    public int $changeBall = 0;
    @SourceName("speed")
    @Public
    public int $speed = 0;
    @SourceName("up")
    @Public
    public boolean $up = false;
    
    @Public
    public Node create() {
        Group group = new Group(true);
        group.addTriggers$();
        int count = group.count$();
        // Only the Group's content slot is filled here; every other Group slot takes its default.
        int contentOffset = Group.VOFF$content;
        for(int i = 0; i < count; i++) {
            if(i == contentOffset) {
                // The sequence has room for two children: the rectangle first and the text second,
                // so the text is drawn over the rectangle.
                ObjectArraySequence<Node> content = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
                Rectangle rectangle = new Rectangle(true);
                rectangle.addTriggers$();
                int rectangleCount = rectangle.count$();
                // The map turns each Rectangle slot into 1..6 for the variables set here and 0
                // for all others, which fall to applyDefaults$.
                short[] rectangleCases = GETMAP$javafx$scene$shape$Rectangle();
                for(int j = 0; j < rectangleCount; j++) {
                    switch(rectangleCases[j]) {
                        case 1:
                            // The rectangle is placed through layoutX and layoutY, leaving its own
                            // x and y to their defaults.
                            rectangle.set$layoutX(get$x());
                            break;
                        case 2:
                            rectangle.set$layoutY(get$y());
                            break;
                        case 3:
                            rectangle.set$width(get$width());
                            break;
                        case 4:
                            rectangle.set$height(get$height());
                            break;
                        case 5:
                            // Only a point of exactly 10 is red; 20, or any other value, is blue.
                            rectangle.set$fill(get$point() == 10 ? Color.get$RED() : Color.get$BLUE());
                            break;
                        case 6:
                            rectangle.set$stroke(Color.get$BLACK());
                            break;
                        default:
                            rectangle.applyDefaults$(j);
                            break;
                    }
                }
                rectangle.complete$();
                content.add(rectangle);
                Text text = new Text(true);
                text.addTriggers$();
                int textCount = text.count$();
                short[] textCases = GETMAP$javafx$scene$text$Text();
                for(int j = 0; j < textCount; j++) {
                    switch(textCases[j]) {
                        case 1:
                            // The text is roughly centred: a stone at x 43 with width 40 puts it
                            // at 43 + 20 - 3 = 60.
                            text.set$x(get$x() + get$width() / 2 - 3);
                            break;
                        case 2:
                            // Text y is the baseline: a stone at y 45 with height 15 puts it at
                            // 57, which is 3 above the bottom edge.
                            text.set$y(get$y() + get$height() - 3);
                            break;
                        case 3:
                            // The sign is read once here, so changing an effect field later leaves
                            // the old mark on screen.
                            text.set$content(sign());
                            break;
                        case 4:
                            text.set$fill(Color.get$WHITE());
                            break;
                        default:
                            text.applyDefaults$(j);
                            break;
                    }
                }
                text.complete$();
                content.add(text);
                // Both children go in as one sequence after they are built.
                group.loc$content().setAsSequence(content);
            } else {
                // Every slot other than content takes the Group's default.
                group.applyDefaults$(i);
            }
        }
        group.complete$();
        return group;
    }
    
    /**
     * The sign of the stone's effect: '+' and '-' for the paddle, 'B' and 'b' for the ball,
     * '*' for an extra life. Speed stones carry none, as the legend names none.
     */
    @Public
    public String sign() {
        if(get$changePaddel() == 1) {
            return "+";
        }
        if(get$changePaddel() == -1) {
            return "-";
        }
        if(get$changeBall() == 1) {
            return get$ballSize() > 0 ? "B" : "b";
        }
        return get$up() ? "*" : "";
    }
    
    /**
     * These slot maps are built on first use and shared by every Stone.
     */
    static short[] rectangleMap;
    
    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        if(rectangleMap == null) {
            // Rectangle.VCNT$() runs before the offsets are read, because Java evaluates arguments
            // left to right.
            rectangleMap = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[] { Rectangle.VOFF$layoutX, Rectangle.VOFF$layoutY,
                    Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill, Rectangle.VOFF$stroke });
        }
        return rectangleMap;
    }
    
    static short[] textMap;
    
    public static short[] GETMAP$javafx$scene$text$Text() {
        if(textMap == null) {
            textMap = FXBase.makeInitMap$(Text.VCNT$(), new int[] { Text.VOFF$x, Text.VOFF$y, Text.VOFF$content, Text.VOFF$fill });
        }
        return textMap;
    }
    
    public Stone(boolean dummy) {
        super(dummy);
    }
    
    /**
     * -1 until VCNT$() first runs; the offsets below are reassigned then, so read them only after
     * that call.
     */
    public static int VCNT$ = -1;
    public static int VOFF$x = 0;
    public static int VOFF$y = 1;
    public static int VOFF$width = 2;
    public static int VOFF$height = 3;
    public static int VOFF$ballSize = 4;
    public static int VOFF$point = 5;
    public static int VOFF$changePaddel = 6;
    public static int VOFF$changeBall = 7;
    public static int VOFF$speed = 8;
    public static int VOFF$up = 9;
    /**
     * Slot numbers are fixed on first call: the superclass count plus ten, the stone's variables
     * taking the last ten offsets in the order they are declared.
     */
    public static int VCNT$() {
        if(VCNT$ == -1) {
            // Worked example: with a superclass count of 20, VCNT$ becomes 30, x takes slot 20 and
            // up takes slot 29.
            VCNT$ = CustomNode.VCNT$() + 10;
            VOFF$x = (VCNT$ - 10);
            VOFF$y = (VCNT$ - 9);
            VOFF$width = (VCNT$ - 8);
            VOFF$height = (VCNT$ - 7);
            VOFF$ballSize = (VCNT$ - 6);
            VOFF$point = (VCNT$ - 5);
            VOFF$changePaddel = (VCNT$ - 4);
            VOFF$changeBall = (VCNT$ - 3);
            VOFF$speed = (VCNT$ - 2);
            VOFF$up = (VCNT$ - 1);
        }
        return VCNT$;
    }
    @Override
    public int count$() {
        return VCNT$();
    }
    
    /**
     * These are plain field accessors with no variable object, no set flags and no binding; each
     * setter returns the value it stored.
     */
    @Public
    public float get$x() {
        return $x;
    }
    @Public
    public float set$x(float x) {
        return this.$x = x;
    }
    @Public
    public float get$y() {
        return $y;
    }
    @Public
    public float set$y(float y) {
        return this.$y = y;
    }
    @Public
    public float get$width() {
        return $width;
    }
    @Public
    public float set$width(float width) {
        return this.$width = width;
    }
    @Public
    public float get$height() {
        return $height;
    }
    @Public
    public float set$height(float height) {
        return this.$height = height;
    }
    @Public
    public float get$ballSize() {
        return $ballSize;
    }
    @Public
    public float set$ballSize(float ballSize) {
        return this.$ballSize = ballSize;
    }
    @Public
    public int get$point() {
        return $point;
    }
    @Public
    public int set$point(int point) {
        return this.$point = point;
    }
    @Public
    public int get$changePaddel() {
        return $changePaddel;
    }
    @Public
    public int set$changePaddel(int changePaddel) {
        return this.$changePaddel = changePaddel;
    }
    @Public
    public int get$changeBall() {
        return $changeBall;
    }
    @Public
    public int set$changeBall(int changeBall) {
        return this.$changeBall = changeBall;
    }
    @Public
    public int get$speed() {
        return $speed;
    }
    @Public
    public int set$speed(int speed) {
        return this.$speed = speed;
    }
    @Public
    public boolean get$up() {
        return $up;
    }
    @Public
    public boolean set$up(boolean up) {
        return this.$up = up;
    }
    
}
