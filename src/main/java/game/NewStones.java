package game;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;

import java.util.Random;

/**
 * Lays out a level: level rows of stonesInARow stones across the 800 wide window, below the status
 * line and the buttons. Each stone is red or blue at random, and about one in three carries one of
 * the seven effects.
 */
@Public
public class NewStones extends FXBase implements FXObject {
    static Random random = new Random();
    
    @Public
    public Sequence<Stone> newStone(int level) {
        // The capacity matches the stones added: for example, level 2 with 19 in a row makes 38.
        ObjectArraySequence<Stone> stones = new ObjectArraySequence<Stone>(level * Main.get$stonesInARow(), TypeInfo.getTypeInfo());
        // Rows form the outer loop, so the sequence runs row by row, left to right.
        for(int row = 0; row < level; row++) {
            for(int column = 0; column < Main.get$stonesInARow(); column++) {
                // 0 and 1 change the paddle, 2 and 3 the ball, 4 is an extra life, 5 and 6 change
                // the speed; 7 to 20 leave the stone plain.
                int effect = random.nextInt(21);
                Stone stone = new Stone(true);
                stone.addTriggers$();
                int count = stone.count$();
                short[] map = GETMAP$game$Stone();
                for(int i = 0; i < count; i++) {
                    switch(map[i]) {
                        case 1:
                            // 40 wide with a gap of 2: 19 stones span x 1 to 797.
                            stone.set$x(1 + column * 42);
                            break;
                        case 2:
                            // 15 high with a gap of 5: row 0 at y 45, row 1 at 65, row 2 at 85.
                            stone.set$y(45 + row * 20);
                            break;
                        case 3:
                            stone.set$width(40.0F);
                            break;
                        case 4:
                            stone.set$height(15.0F);
                            break;
                        case 5:
                            // The point value also fixes the colour: 10 is drawn red, 20 blue.
                            stone.set$point(random.nextBoolean() ? 10 : 20);
                            break;
                        case 6:
                            stone.set$changePaddel(effect == 0 ? 1 : effect == 1 ? -1 : 0);
                            break;
                        case 7:
                            stone.set$changeBall(effect == 2 || effect == 3 ? 1 : 0);
                            break;
                        case 8:
                            // Paired with changeBall 1 from the same effect values, 2 grows the
                            // ball and 3 shrinks it.
                            stone.set$ballSize(effect == 2 ? 2 : effect == 3 ? -2 : 0);
                            break;
                        case 9:
                            stone.set$up(effect == 4);
                            break;
                        case 10:
                            stone.set$speed(effect == 5 ? 1 : effect == 6 ? -1 : 0);
                            break;
                        default:
                            // Slots not listed in the map, including every CustomNode slot, get
                            // their defaults.
                            stone.applyDefaults$(i);
                            break;
                    }
                }
                stone.complete$();
                stones.add(stone);
            }
        }
        return stones;
    }
    
    /**
     * Built once and shared by every level.
     */
    static short[] stoneMap;
    
    public static short[] GETMAP$game$Stone() {
        if(stoneMap == null) {
            stoneMap = FXBase.makeInitMap$(Stone.VCNT$(), new int[] { Stone.VOFF$x, Stone.VOFF$y, Stone.VOFF$width,
                    Stone.VOFF$height, Stone.VOFF$point, Stone.VOFF$changePaddel, Stone.VOFF$changeBall,
                    Stone.VOFF$ballSize, Stone.VOFF$up, Stone.VOFF$speed });
        }
        return stoneMap;
    }
    
    public NewStones() {
        super(false);
    }
}
