// Stand-in for the JavaFX 1.x runtime, which no registry serves: runs its key frames' actions once per cycle, on the
// Swing event thread. A cycle lasts the longest key frame time divided by rate.
package javafx.animation;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import javax.swing.Timer;

public class Timeline extends FXBase {
    public static final int VOFF$repeatCount = 0;
    public static final int VOFF$keyFrames = 1;
    public static final int VOFF$rate = 2;
    public static final int VOFF$paused = 3;
    private final Timer timer = new Timer(1, e -> tick());
    private long last;
    private double elapsed;
    private int cycles;

    public Timeline(boolean dummy) {
        super(dummy);
    }

    public static int VCNT$() {
        return 4;
    }

    @Override
    public int count$() {
        return VCNT$();
    }

    public static float get$INDEFINITE() {
        return -1;
    }

    public FloatVariable loc$repeatCount() {
        return slot(VOFF$repeatCount, () -> FloatVariable.make(1));
    }

    public float set$repeatCount(float value) {
        return loc$repeatCount().setAsFloat(value);
    }

    public SequenceVariable<KeyFrame> loc$keyFrames() {
        return slot(VOFF$keyFrames, () -> SequenceVariable.make(TypeInfo.getTypeInfo()));
    }

    public FloatVariable loc$rate() {
        return slot(VOFF$rate, () -> FloatVariable.make(1));
    }

    public float get$rate() {
        return loc$rate().getAsFloat();
    }

    public float set$rate(float value) {
        return loc$rate().setAsFloat(value);
    }

    public BooleanVariable loc$paused() {
        return slot(VOFF$paused, () -> BooleanVariable.make(false));
    }

    public boolean get$paused() {
        return loc$paused().getAsBoolean();
    }

    /** Resumes a paused timeline and starts a stopped one from its beginning; a running one runs on. */
    public void play() {
        if (!timer.isRunning()) {
            if (!get$paused()) {
                elapsed = 0;
                cycles = 0;
            }
            loc$paused().setAsBoolean(false);
            last = System.nanoTime();
            timer.start();
        }
    }

    /** Holds a running timeline where it is; one that is not running stays as it is. */
    public void pause() {
        if (timer.isRunning()) {
            timer.stop();
            loc$paused().setAsBoolean(true);
        }
    }

    public void stop() {
        timer.stop();
        loc$paused().setAsBoolean(false);
    }

    private void tick() {
        long now = System.nanoTime();
        elapsed += (now - last) / 1e6 * get$rate();
        last = now;
        Sequence<? extends KeyFrame> frames = loc$keyFrames().getAsSequence();
        double cycle = 0;
        for (int i = 0; i < frames.size(); i++) {
            cycle = Math.max(cycle, frames.get(i).loc$time().get().toMillis());
        }
        while (elapsed >= cycle && timer.isRunning()) {
            elapsed -= cycle;
            // All key frames' actions run together at the end of each cycle in this stub, unlike
            // JavaFX, which runs each frame's action at that frame's own time.
            for (int i = 0; i < frames.size(); i++) {
                if (frames.get(i).loc$action().get() != null) {
                    frames.get(i).loc$action().get().invoke();
                }
            }
            if (++cycles == loc$repeatCount().getAsFloat()) {
                stop();
            }
        }
    }
}
