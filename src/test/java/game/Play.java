package game;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.Consumer;
import javafx.scene.Node;

/** Plays the game through Main's own handlers and key frame action, on the Swing event thread. */
final class Play {
    /**
     * The program's state is static, so it is started once and later runs reuse it. The flag is
     * read and set only on the event thread, so it needs no lock.
     */
    private static boolean started;

    private Play() {
    }

    /** Points user.home at a new empty folder, so no test touches a real high-score file. */
    static void newHome() throws Exception {
        System.setProperty("user.home", Files.createTempDirectory("home").toString());
    }

    /** Starts the program once, as the launcher does, then runs the steps on the event thread. */
    static void run(Runnable steps) throws Exception {
        try {
            EventQueue.invokeAndWait(() -> {
                if (!started) {
                    started = true;
                    // An empty argument list, as the launcher passes when given only the script
                    // name.
                    Main.javafx$run$(new ObjectArraySequence<String>(0, TypeInfo.String));
                }
                steps.run();
            });
        } catch (InvocationTargetException e) {
            // Unwraps the cause so a failed assertion reaches JUnit as itself and not wrapped. Any
            // other cause is rethrown as the checked or runtime exception it is.
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw (Exception) e.getCause();
        }
    }

    /** Starts a new game with the New Game button, then runs the steps. */
    static void newGame(Runnable steps) throws Exception {
        newHome();
        run(() -> {
            press(Main.get$newGameButton());
            steps.run();
        });
    }

    static void press(Node node) {
        Node.handle(node.loc$onMousePressed(), 0);
    }

    static void moveMouse(float x) {
        Node.handle(Main.get$rec().loc$onMouseMoved(), x);
    }

    /** Runs the key frame's action, one step of the game. */
    static void step(int times) {
        for (int i = 0; i < times; i++) {
            // Only the first key frame is run. Its action is called directly, so one call is one
            // step and no timer is needed.
            Main.get$bouncer().loc$keyFrames().getAsSequence().get(0).loc$action().get().invoke();
        }
    }

    static void ball(float x, float y, float vx, float vy) {
        Main.get$ball().set$x(x);
        Main.get$ball().set$y(y);
        Main.get$ball().set$vx(vx);
        Main.get$ball().set$vy(vy);
    }

    /** A 40 x 15 stone at x, y, with the effect the setter gives it. */
    static Stone stone(float x, float y, int point, Consumer<Stone> effect) {
        Stone stone = new Stone(true);
        stone.set$x(x);
        stone.set$y(y);
        stone.set$width(40);
        stone.set$height(15);
        stone.set$point(point);
        effect.accept(stone);
        stone.complete$();
        return stone;
    }

    static void stones(Stone... stones) {
        // The number is only a capacity; the stones are added after.
        ObjectArraySequence<Stone> sequence = new ObjectArraySequence<>(stones.length, TypeInfo.getTypeInfo());
        Arrays.stream(stones).forEach(sequence::add);
        // Replaces the whole list, so only the given stones stay in play.
        Main.loc$stones().setAsSequence(sequence);
    }

    /** Hits one stone with the given effect from below, in one step. */
    static void hit(int point, Consumer<Stone> effect) {
        stones(stone(100, 100, point, effect));
        // The stone spans x 100 to 140 and y 100 to 115. The ball's centre starts under its middle
        // and 3 below its bottom edge, rising by 1.
        ball(120, 118, 1, -1);
        step(1);
    }

    static Sequence<? extends Node> content() {
        return Main.get$s().loc$scene().get().loc$content().getAsSequence();
    }

    static String status() {
        return Main.get$gameText().loc$content().get();
    }

    /** The open window of that title, or null. */
    static Frame window(String title) {
        // Frame.getFrames also lists disposed frames, so only displayable ones count.
        return Arrays.stream(Frame.getFrames()).filter(f -> f.isDisplayable() && f.getTitle().equals(title)).findFirst().orElse(null);
    }

    /** The first Swing component of that type in the window, as a person sees it. */
    static <T> T find(Container container, Class<T> type) {
        // Searches depth first, each child before its next sibling, so a match nested in an
        // earlier child wins.
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            T inside = component instanceof Container ? find((Container) component, type) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
