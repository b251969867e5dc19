/*
 * Runs a brick-breaker game. javafx$run$ builds the shared state: paddle, ball, the stone
 * sequence, lives, score and level. It also builds a window whose scene content is bound to those
 * variables, so replacing a node or deleting a stone changes what is drawn. A repeating Timeline,
 * bouncer, fires a key frame that calls bounceFromWall, bounceFromPaddle and bounceFromStone, then
 * either moves the ball or, once it falls past the paddle area, calls newBall. Background mouse
 * handlers move the paddle and launch the ball, buttons exit, pause or restart through initGame,
 * and losing the last life leads to stopGame and the high-score window. Every object is built the
 * same way: create it, add triggers, give each attribute a chosen value or its default, then
 * complete it.
 */
package game;

import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DependencySource;
import com.sun.javafx.runtime.location.FloatConstant;
import com.sun.javafx.runtime.location.FloatLocation;
import com.sun.javafx.runtime.location.FloatVariable;
import com.sun.javafx.runtime.location.IntLocation;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.Locations;
import com.sun.javafx.runtime.location.ObjectConstant;
import com.sun.javafx.runtime.location.ObjectLocation;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SBECL;
import com.sun.javafx.runtime.location.SequenceLocation;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.BoundSequenceBuilder;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.io.File;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextBox;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint;
import javafx.scene.paint.Stop;
import javafx.scene.shape.Rectangle;
import javafx.scene.text.Font;
import javafx.scene.text.Text;
import javafx.stage.Stage;

/**
 * Main has no instance attributes of its own (VCNT$ adds zero to the base count). All game state
 * sits in static fields reached through get$, set$ and loc$ accessors.
 */
@Public
public class Main extends FXBase implements FXObject {

    /**
     * Cached attribute count; -1 means VCNT$() has not computed it yet.
     */
    public static int VCNT$ = -1;
    /**
     * Value of state while the ball rides on the paddle. javafx$run$ and initGame assign 1 before
     * state is first compared with it.
     */
    @Static
    @ScriptPrivate
    @SourceName("STICK")
    public static int $STICK = 0;
    /**
     * Value of state once the ball is launched. It is set to 2, so it always differs from STICK
     * after setup.
     */
    @Static
    @ScriptPrivate
    @SourceName("BOUNCING")
    public static int $BOUNCING = 0;
    /**
     * Points from destroyed stones. Only bounceFromStone raises it, and initGame resets it to 0.
     */
    @Static
    @ScriptPrivate
    @SourceName("score")
    public static int $score = 0;
    /**
     * Holds STICK or BOUNCING. A mouse press moves it to BOUNCING, and newBall and initGame move
     * it back to STICK. The mouse-moved handler drags the ball along only while it equals STICK.
     */
    @Static
    @ScriptPrivate
    @SourceName("state")
    public static int $state = 0;
    /**
     * Holds the paddle only until loc$paddle() is first called. From then on the value lives in
     * loc$paddle and this field is null.
     */
    @Static
    @ScriptPrivate
    @SourceName("paddle")
    public static Paddle $paddle = null;
    /**
     * Created on demand by loc$paddle(). Once non-null, get$paddle and set$paddle go through it,
     * so the scene content bound to it sees a newly assigned paddle.
     */
    @Static
    @ScriptPrivate
    @SourceName("paddle")
    public static ObjectVariable<Paddle> loc$paddle;
    /**
     * Same arrangement as the paddle: a plain field until loc$ball() moves the ball into loc$ball.
     */
    @Static
    @ScriptPrivate
    @SourceName("ball")
    public static Ball $ball = null;
    /**
     * Bound into the scene content, so initGame's new ball replaces the drawn one.
     */
    @Static
    @ScriptPrivate
    @SourceName("ball")
    public static ObjectVariable<Ball> loc$ball;
    /**
     * Window width, 800 after javafx$run$. It sizes the stage and the background and forms the
     * right wall in bounceFromWall and the paddle clamp.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WIDTH")
    public static int $WIDTH = 0;
    /**
     * Made by loc$WIDTH(), which displayHighScore calls to bind its background width. After that,
     * get$WIDTH and set$WIDTH use it instead of the field.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("WIDTH")
    public static IntVariable loc$WIDTH;
    /**
     * Window height, 600 after javafx$run$. It is used for both stages and both backgrounds.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("HEIGHT")
    public static int $HEIGHT = 0;
    /**
     * Created when displayHighScore binds its background height.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("HEIGHT")
    public static IntVariable loc$HEIGHT;
    /**
     * Multiplied by level to give how many stones must be destroyed before loadNewLevel runs. With
     * 19, level 1 needs 19 hits and level 2 needs 38.
     */
    @Static
    @ScriptPrivate
    @SourceName("stonesInARow")
    public static int $stonesInARow = 0;
    /**
     * Set by newBall after the ball passes the bottom line, and cleared by a mouse press that
     * launches the ball. While it is true, the key-frame action moves the ball instead of calling
     * newBall again.
     */
    @Static
    @ScriptPrivate
    @SourceName("drop")
    public static boolean $drop = false;
    /**
     * Time of bouncer's only key frame. It is copied into the frame once when the frame is built,
     * so later set$speed calls do not change the running timeline.
     */
    @Static
    @ScriptPrivate
    @SourceName("speed")
    public static Duration $speed = Duration.valueOf(0.0);
    /**
     * Current level, starting at 1. It selects the stone layout from NewStones and scales the
     * level-complete target. stopGame sets it to 0.
     */
    @Static
    @ScriptPrivate
    @SourceName("level")
    public static int $level = 0;
    /**
     * Always a sequence variable, never a plain field. The scene content binds to it, so
     * setAsSequence and delete change the bricks on screen at once.
     */
    @Static
    @ScriptPrivate
    @SourceName("stones")
    public static SequenceVariable<Stone> loc$stones = SequenceVariable.make(TypeInfo.getTypeInfo());
    /**
     * Bound in javafx$run$ to the text of whatever TextBox loc$nameTextBox holds, so it follows
     * what the player types. stopGame reads it for the score entry.
     */
    @Static
    @ScriptPrivate
    @SourceName("name")
    public static ObjectVariable<String> loc$name = ObjectVariable.makeWithDefault("");
    /**
     * The four legend parts below are joined into legend once, in javafx$run$. Changing any of
     * them later does not update legend or the legend node.
     */
    @Static
    @ScriptPrivate
    @SourceName("points")
    public static String $points = "";
    @Static
    @ScriptPrivate
    @SourceName("pad")
    public static String $pad = "";
    @Static
    @ScriptPrivate
    @SourceName("b")
    public static String $b = "";
    @Static
    @ScriptPrivate
    @SourceName("extraUp")
    public static String $extraUp = "";
    /**
     * Full legend string, copied into the legend Text node's content rather than bound.
     */
    @Static
    @ScriptPrivate
    @SourceName("legend")
    public static String $legend = "";
    /**
     * Always a variable, so the listener added in the static block is notified on every set$lives.
     */
    @Static
    @ScriptPrivate
    @SourceName("lives")
    public static IntVariable loc$lives = IntVariable.make();
    /**
     * Status line. After loc$text() is called, the value moves into loc$text, which the status
     * Text node's content is bound to.
     */
    @Static
    @ScriptPrivate
    @SourceName("text")
    public static String $text = "";
    @Static
    @ScriptPrivate
    @SourceName("text")
    public static ObjectVariable<String> loc$text;
    /**
     * Stones destroyed in the current level. It is compared with stonesInARow * level after each
     * stone, and reset by loadNewLevel and initGame.
     */
    @Static
    @ScriptPrivate
    @SourceName("count")
    public static int $count = 0;
    /**
     * Caption of the pause button. It is bound to that button's text, and the button's handler
     * switches it between Break and Play.
     */
    @Static
    @ScriptPrivate
    @SourceName("pauseText")
    public static String $pauseText = "";
    @Static
    @ScriptPrivate
    @SourceName("pauseText")
    public static ObjectVariable<String> loc$pauseText;
    /**
     * The game-loop timeline. It is a plain field: handlers reach it through get$bouncer and
     * nothing binds to it.
     */
    @Static
    @ScriptPrivate
    @SourceName("bouncer")
    public static Timeline $bouncer = null;
    /**
     * Main window. The exit button closes it and then runs its onClose function.
     */
    @Static
    @ScriptPrivate
    @SourceName("s")
    public static Stage $s = null;
    /**
     * Each node below has a plain field used until the scene content binds to its loc$ variable,
     * and that variable used afterwards.
     */
    @Static
    @ScriptPrivate
    @SourceName("exitButton")
    public static Button $exitButton = null;
    @Static
    @ScriptPrivate
    @SourceName("exitButton")
    public static ObjectVariable<Button> loc$exitButton;
    @Static
    @ScriptPrivate
    @SourceName("breakButton")
    public static Button $breakButton = null;
    @Static
    @ScriptPrivate
    @SourceName("breakButton")
    public static ObjectVariable<Button> loc$breakButton;
    @Static
    @ScriptPrivate
    @SourceName("newGameButton")
    public static Button $newGameButton = null;
    @Static
    @ScriptPrivate
    @SourceName("newGameButton")
    public static ObjectVariable<Button> loc$newGameButton;
    @Static
    @ScriptPrivate
    @SourceName("gameLegend")
    public static Text $gameLegend = null;
    @Static
    @ScriptPrivate
    @SourceName("gameLegend")
    public static ObjectVariable<Text> loc$gameLegend;
    /**
     * Created up front because loc$name binds through it in javafx$run$ before the TextBox is
     * built. set$nameTextBox later fills it, and name follows.
     */
    @Static
    @ScriptPrivate
    @SourceName("nameTextBox")
    public static ObjectVariable<TextBox> loc$nameTextBox = ObjectVariable.make();
    @Static
    @ScriptPrivate
    @SourceName("gameText")
    public static Text $gameText = null;
    @Static
    @ScriptPrivate
    @SourceName("gameText")
    public static ObjectVariable<Text> loc$gameText;
    @Static
    @ScriptPrivate
    @SourceName("rec")
    public static Rectangle $rec = null;
    @Static
    @ScriptPrivate
    @SourceName("rec")
    public static ObjectVariable<Rectangle> loc$rec;
    /**
     * Each array is built lazily by the matching GETMAP$ method and reused after that. It maps an
     * attribute number of that class to a case number in the construction switches, and unlisted
     * attributes fall to default.
     */
    static short[] MAP$javafx$scene$control$Button;
    static short[] MAP$javafx$scene$text$Text;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$scene$shape$Rectangle;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$control$TextBox;
    static short[] MAP$game$Ball;

    static {
        // Registers Binding id 0 as a listener on lives. Its onChange writes the loss message to
        // text whenever lives changes and reads 0.
        loc$lives().addChangeListener(new Binding(0, null, null, null));
    }

    /**
     * Sets up the game and returns null. The order matters: paddle, ball and text are first stored
     * in plain fields. Building the stage's scene then moves them and the still-empty node fields
     * into variables. The buttons, texts and background are assigned last and reach the scene
     * through those bound variables.
     */
    @Static
    @Public
    public static Object javafx$run$(final Sequence<? extends String> args) {
        // STICK and BOUNCING get their values before state is first set, so state starts equal to
        // STICK.
        set$STICK(1);
        set$BOUNCING(2);
        set$score(0);
        set$state(get$STICK());
        // The paddle is built with its own defaults. The ball below reads its x and y.
        set$paddle(new Paddle());
        {
            // The ball starts at the paddle's position, and every other Ball attribute takes its
            // default.
            final Ball startBall = new Ball(true);
            startBall.addTriggers$();
            // The loop below visits every attribute slot exactly once. The map turns the slots for
            // x and y into cases 1 and 2, all other slots get defaults, and then complete$
            // finishes the object.
            final int varCount = startBall.count$();
            final short[] map = Main.GETMAP$game$Ball();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        startBall.set$x(get$paddle() != null ? get$paddle().get$x() : 0.0f);
                        break;
                    case 2:
                        startBall.set$y(get$paddle() != null ? get$paddle().get$y() : 0.0f);
                        break;
                    default:
                        startBall.applyDefaults$(varNum);
                }
            }
            startBall.complete$();
            set$ball(startBall);
        }
        // WIDTH and HEIGHT are set after the ball, so nothing above reads them. The stage,
        // background and wall checks below use 800 and 600.
        set$WIDTH(800);
        set$HEIGHT(600);
        set$stonesInARow(19);
        set$drop(false);
        // Stored for the key frame built below, which copies it.
        set$speed(Duration.valueOf(5.0f));
        set$level(1);
        // Fills the stones for level 1 from NewStones. The scene binds this same variable later,
        // so these bricks are drawn.
        loc$stones().setAsSequence(new NewStones().newStone(get$level()));
        // Binds name to the text attribute of the box in loc$nameTextBox. Because the binding goes
        // through that variable, it picks up the box assigned later by set$nameTextBox.
        loc$name().bind(false, Locations.makeBoundSelectBE(TypeInfo.String, loc$nameTextBox(), TextBox.VCNT$() * 0 + TextBox.VOFF$text), new DependencySource[0]);
        set$points("red = 10 Points, blue = 20 Points");
        set$pad("'+' = Paddle bigger, '-' = Paddle smaller");
        set$b("B  = Ball bigger, b = Ball smaller");
        set$extraUp("' * ' = Extra Live");
        // Joins the four parts in order with commas, giving one line for the legend node.
        set$legend(String.format("%s, %s, %s, %s", get$points(), get$pad(), get$b(), get$extraUp()));
        // Setting lives notifies the listener from the static block, which reacts only when the
        // value is 0.
        set$lives(3);
        // Status line. At start it reads "Level: 1, Lives: 3, Score: 0".
        set$text(String.format("Level: %s, Lives: %s, Score: %s", get$level(), get$lives(), get$score()));
        set$count(0);
        set$pauseText("Break");
        {
            // Builds bouncer: repeatCount is INDEFINITE, and its single key frame runs one game
            // tick.
            final Timeline timeline = new Timeline(true);
            timeline.addTriggers$();
            final int varCount = timeline.count$();
            final short[] map = Main.GETMAP$javafx$animation$Timeline();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    case 2:
                        {
                            SequenceVariable keyFramesVar = timeline.loc$keyFrames();
                            TypeInfo t = TypeInfo.getTypeInfo();
                            // The key frame gets its time from speed and its action from the
                            // anonymous function below. All other KeyFrame attributes are
                            // defaults.
                            final KeyFrame frame = new KeyFrame(true);
                            frame.addTriggers$();
                            final int frameVarCount = frame.count$();
                            final short[] frameMap = Main.GETMAP$javafx$animation$KeyFrame();


                            for (int frameVarNum = 0; frameVarNum < frameVarCount; frameVarNum++) {
                                switch (frameMap[frameVarNum]) {
                                    case 1:
                                        // Copied once, so later changes to speed do not reach this
                                        // frame.
                                        frame.set$time(get$speed());
                                        break;
                                    case 2:
                                        frame.set$action(new Function0<Void>() {

                                            // One tick. The collision checks run first, so any
                                            // velocity they reverse is the one the move step uses.
                                            public void run() {
                                                bounceFromWall();
                                                bounceFromPaddle();
                                                bounceFromStone();
                                                // Once the ball's y reaches 545 with drop still
                                                // false, the life is lost instead of moving the
                                                // ball. newBall sets drop, so this fall is not
                                                // counted again.
                                                if ((get$ball() != null ? get$ball().get$y() : 0.0f) >= 545.0f
                                                        && !get$drop()) {
                                                    newBall();

                                                } else {
                                                    // Moves the ball by one step of its velocity on each
                                                    // axis. A null ball is left alone.
                                                    final float vx = get$ball() != null ? get$ball().get$vx() : 0.0f;
                                                    if (get$ball() != null) {
                                                        get$ball().set$x((get$ball() != null ? get$ball().get$x() : 0.0f) + vx);
                                                    }

                                                    final float vy = get$ball() != null ? get$ball().get$vy() : 0.0f;
                                                    if (get$ball() != null) {
                                                        get$ball().set$y((get$ball() != null ? get$ball().get$y() : 0.0f) + vy);
                                                    }
                                                }
                                            }

                                            public Void invoke() {
                                                run();
                                                return null;
                                            }
                                        });
                                        break;
                                    default:
                                        frame.applyDefaults$(frameVarNum);
                                }
                            }
                            frame.complete$();
                            // The timeline's keyFrames sequence holds only this one frame.
                            keyFramesVar.setAsSequence(Sequences.singleton(t, frame));
                            break;
                        }
                    default:
                        timeline.applyDefaults$(varNum);
                }
            }
            timeline.complete$();
            // The timeline is stored but not started here. A mouse press on the background plays
            // it.
            set$bouncer(timeline);
        }
        {
            // Main window: fixed size WIDTH by HEIGHT, not resizable, with one scene.
            final Stage stage = new Stage(true);
            stage.addTriggers$();
            final int varCount = stage.count$();
            final short[] map = Main.GETMAP$javafx$stage$Stage();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        stage.set$resizable(false);
                        break;
                    case 2:
                        stage.set$title("Demo Brick bracker");
                        break;
                    case 3:
                        stage.set$width(get$WIDTH());
                        break;
                    case 4:
                        stage.set$height(get$HEIGHT());
                        break;
                    case 5:
                        {
                            // Scene has one attribute to set, so this loop compares each slot with
                            // the content offset directly instead of using a map.
                            final Scene scene = new Scene(true);
                            scene.addTriggers$();
                            final int sceneVarCount = scene.count$();
                            final int contentOffset = Scene.VOFF$content;


                            for (int sceneVarNum = 0; sceneVarNum < sceneVarCount; sceneVarNum++) {
                                if (sceneVarNum == contentOffset) {
                                    SequenceVariable contentVar = scene.loc$content();
                                    // Content is a bound sequence of ten entries, with the
                                    // background added first and the buttons last.
                                    BoundSequenceBuilder<Node> builder = new BoundSequenceBuilder(false, 10, TypeInfo.getTypeInfo());
                                    // Each loc$ call here turns its field into a variable if it is
                                    // not one yet. rec, the text nodes and the buttons are still
                                    // null at this point and appear once their set$ methods write
                                    // into these variables.
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$rec()));
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$paddle()));
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$ball()));
                                    // The stones are added as a whole sequence, so a deleted stone
                                    // drops out of the content.
                                    builder.add(loc$stones());
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$nameTextBox()));
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$gameText()));
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$gameLegend()));
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$exitButton()));
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$breakButton()));
                                    builder.add(Locations.upcast(TypeInfo.getTypeInfo(), loc$newGameButton()));
                                    // From here on the scene content follows every one of the
                                    // variables added above.
                                    contentVar.bind(false, builder.toSequence());
                                } else {
                                    scene.applyDefaults$(sceneVarNum);
                                }
                            }
                            scene.complete$();
                            stage.set$scene(scene);
                            break;
                        }
                    default:
                        stage.applyDefaults$(varNum);
                }
            }
            stage.complete$();
            // Stored so the exit button's handler can close it.
            set$s(stage);
        }
        {
            // Exit button at (550, 5). Its text, position and handler are cases 1 to 4 of the
            // Button map.
            final Button button = new Button(true);
            button.addTriggers$();
            final int varCount = button.count$();
            final short[] map = Main.GETMAP$javafx$scene$control$Button();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        button.set$text("Exit");
                        break;
                    case 2:
                        button.set$layoutX(550.0f);
                        break;
                    case 3:
                        button.set$layoutY(5.0f);
                        break;
                    case 4:
                        button.set$onMousePressed(new Function1<Void, MouseEvent>() {

                            // Closes the main window, then runs its onClose function if one is
                            // set. A null stage skips both steps.
                            public void handle(final MouseEvent e) {
                                if (get$s() != null) {
                                    get$s().close();
                                }
                                final Function0<Void> onClose = get$s() != null ? get$s().get$onClose() : null;
                                if (onClose != null) {
                                    onClose.invoke();
                                }
                            }

                            public Void invoke(MouseEvent arg1) {
                                handle(arg1);
                                return null;
                            }
                        });
                        break;
                    default:
                        button.applyDefaults$(varNum);
                }
            }
            button.complete$();
            set$exitButton(button);
        }
        {
            final Button button = new Button(true);
            button.addTriggers$();
            final int varCount = button.count$();
            final short[] map = Main.GETMAP$javafx$scene$control$Button();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        // The text follows pauseText through the binding, so the handler only
                        // needs to change pauseText.
                        button.loc$text().bind(false, loc$pauseText());
                        break;
                    case 2:
                        button.set$layoutX(700.0f);
                        break;
                    case 3:
                        button.set$layoutY(5.0f);
                        break;
                    case 4:
                        button.set$onMousePressed(new Function1<Void, MouseEvent>() {

                            // Toggles the loop. A paused timeline resumes and the caption becomes
                            // Break; otherwise the timeline pauses and the caption becomes Play.
                            public void handle(final MouseEvent e) {
                                if (get$bouncer() != null && get$bouncer().get$paused()) {
                                    if (get$bouncer() != null) {
                                        get$bouncer().play();
                                    }
                                    set$pauseText("Break");
                                } else {
                                    if (get$bouncer() != null) {
                                        get$bouncer().pause();
                                    }
                                    set$pauseText("Play");
                                }
                            }

                            public Void invoke(MouseEvent arg1) {
                                handle(arg1);
                                return null;
                            }
                        });
                        break;
                    default:
                        button.applyDefaults$(varNum);
                }
            }
            button.complete$();
            set$breakButton(button);
        }
        {
            final Button button = new Button(true);
            button.addTriggers$();
            final int varCount = button.count$();
            final short[] map = Main.GETMAP$javafx$scene$control$Button();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        button.set$text("New Game");
                        break;
                    case 2:
                        button.set$layoutX(600.0f);
                        break;
                    case 3:
                        button.set$layoutY(5.0f);
                        break;
                    case 4:
                        button.set$onMousePressed(new Function1<Void, MouseEvent>() {

                            // Stops the loop and resets through initGame. initGame does not
                            // restart it, so the next launch is a mouse press on the background.
                            public void handle(final MouseEvent e) {
                                if (get$bouncer() != null) {
                                    get$bouncer().stop();
                                }
                                initGame();
                            }

                            public Void invoke(MouseEvent arg1) {
                                handle(arg1);
                                return null;
                            }
                        });
                        break;
                    default:
                        button.applyDefaults$(varNum);
                }
            }
            button.complete$();
            set$newGameButton(button);
        }
        {
            // Legend line at (1, 570) in a size-12 font.
            final Text legendText = new Text(true);
            legendText.addTriggers$();
            final int varCount = legendText.count$();
            final short[] map = Main.GETMAP$javafx$scene$text$Text();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        {
                            final Font font = new Font(true);
                            font.addTriggers$();
                            final int fontVarCount = font.count$();
                            final int sizeOffset = Font.VOFF$size;


                            // The Font has only its size to set, so the loop checks the size
                            // offset directly and gives every other slot its default.
                            for (int fontVarNum = 0; fontVarNum < fontVarCount; fontVarNum++) {
                                if (fontVarNum == sizeOffset) {
                                    font.set$size(12.0f);
                                } else {
                                    font.applyDefaults$(fontVarNum);
                                }
                            }
                            font.complete$();
                            legendText.set$font(font);
                            break;
                        }
                    case 2:
                        legendText.set$x(1.0f);
                        break;
                    case 3:
                        legendText.set$y(570.0f);
                        break;
                    case 4:
                        // Copied, not bound: later changes to legend do not reach this node.
                        legendText.set$content(get$legend());
                        break;
                    default:
                        legendText.applyDefaults$(varNum);
                }
            }
            legendText.complete$();
            set$gameLegend(legendText);
        }
        {
            // Name entry box at (400, 5) with 12 columns, selecting its text on focus.
            final TextBox nameBox = new TextBox(true);
            nameBox.addTriggers$();
            final int varCount = nameBox.count$();
            final short[] map = Main.GETMAP$javafx$scene$control$TextBox();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        // This prompt is what name holds until the player edits the box, so it is
                        // the name stored if nothing is typed.
                        nameBox.set$text("Enter your Name");
                        break;
                    case 2:
                        nameBox.set$layoutX(400.0f);
                        break;
                    case 3:
                        nameBox.set$layoutY(5.0f);
                        break;
                    case 4:
                        nameBox.set$columns(12.0f);
                        break;
                    case 5:
                        nameBox.set$selectOnFocus(true);
                        break;
                    case 6:
                        nameBox.set$action(new Function0<Void>() {

                            public void run() {
                                // Pressing the action key in the box needs no copy: name is bound
                                // to the box's text and holds it already, and a bound variable
                                // can't be assigned.
                            }

                            public Void invoke() {
                                run();
                                return null;
                            }
                        });
                        break;
                    default:
                        nameBox.applyDefaults$(varNum);
                }
            }
            nameBox.complete$();
            set$nameTextBox(nameBox);
        }
        {
            // Status line at (10, 20) in a size-16 font. Its content is bound to text, so every
            // set$text call shows here.
            final Text statusText = new Text(true);
            statusText.addTriggers$();
            final int varCount = statusText.count$();
            final short[] map = Main.GETMAP$javafx$scene$text$Text();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        {
                            final Font font = new Font(true);
                            font.addTriggers$();
                            final int fontVarCount = font.count$();
                            final int sizeOffset = Font.VOFF$size;


                            for (int fontVarNum = 0; fontVarNum < fontVarCount; fontVarNum++) {
                                if (fontVarNum == sizeOffset) {
                                    font.set$size(16.0f);
                                } else {
                                    font.applyDefaults$(fontVarNum);
                                }
                            }
                            font.complete$();
                            statusText.set$font(font);
                            break;
                        }
                    case 2:
                        statusText.set$x(10.0f);
                        break;
                    case 3:
                        statusText.set$y(20.0f);
                        break;
                    case 4:
                        // Calling loc$text() here moves the status value into a variable, which
                        // set$text then writes through.
                        statusText.loc$content().bind(false, loc$text());
                        break;
                    default:
                        statusText.applyDefaults$(varNum);
                }
            }
            statusText.complete$();
            set$gameText(statusText);
        }
        {
            // Background filling the window. It carries the mouse handlers that move the paddle
            // and launch the ball.
            final Rectangle background = new Rectangle(true);
            background.addTriggers$();
            final int varCount = background.count$();
            final short[] map = Main.GETMAP$javafx$scene$shape$Rectangle();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        background.set$width(get$WIDTH());
                        break;
                    case 2:
                        background.set$height(get$HEIGHT());
                        break;
                    case 3:
                        {
                            // Gradient with endX 0 and two stops, green-yellow at offset 0 and
                            // white at offset 1. Other gradient attributes take their defaults.
                            final LinearGradient gradient = new LinearGradient(true);
                            gradient.addTriggers$();
                            final int gradientVarCount = gradient.count$();
                            final short[] gradientMap = Main.GETMAP$javafx$scene$paint$LinearGradient();


                            for (int gradientVarNum = 0; gradientVarNum < gradientVarCount; gradientVarNum++) {
                                switch (gradientMap[gradientVarNum]) {
                                    case 1:
                                        gradient.set$endX(0.0f);
                                        break;
                                    case 2:
                                        {
                                            final SequenceVariable stopsVar = gradient.loc$stops();
                                            final ObjectArraySequence<Stop> stops = new ObjectArraySequence<Stop>(2, TypeInfo.getTypeInfo());
                                            {
                                                final Stop stop = new Stop(true);
                                                stop.addTriggers$();
                                                final int stopVarCount = stop.count$();
                                                final short[] stopMap = Main.GETMAP$javafx$scene$paint$Stop();


                                                for (int stopVarNum = 0; stopVarNum < stopVarCount; stopVarNum++) {
                                                    switch (stopMap[stopVarNum]) {
                                                        case 1:
                                                            stop.set$offset(0.0f);
                                                            break;
                                                        case 2:
                                                            stop.set$color(Color.get$GREENYELLOW());
                                                            break;
                                                        default:
                                                            stop.applyDefaults$(stopVarNum);
                                                    }
                                                }
                                                stop.complete$();
                                                stops.add(stop);
                                            }
                                            {
                                                final Stop stop = new Stop(true);
                                                stop.addTriggers$();
                                                final int stopVarCount = stop.count$();
                                                final short[] stopMap = Main.GETMAP$javafx$scene$paint$Stop();


                                                for (int stopVarNum = 0; stopVarNum < stopVarCount; stopVarNum++) {
                                                    switch (stopMap[stopVarNum]) {
                                                        case 1:
                                                            stop.set$offset(1.0f);
                                                            break;
                                                        case 2:
                                                            stop.set$color(Color.get$WHITE());
                                                            break;
                                                        default:
                                                            stop.applyDefaults$(stopVarNum);
                                                    }
                                                }
                                                stop.complete$();
                                                stops.add(stop);
                                            }
                                            stopsVar.setAsSequence(stops);
                                            break;
                                        }
                                    default:
                                        gradient.applyDefaults$(gradientVarNum);
                                }
                            }
                            gradient.complete$();
                            background.set$fill(gradient);
                            break;
                        }
                    case 4:
                        background.set$onMouseMoved(new Function1<Void, MouseEvent>() {

                            public void handle(final MouseEvent e) {
                                // The paddle moves only while lives remain, so after the last life
                                // it stays where it is.
                                if (get$lives() > 0) {
                                    // keep the paddle fully inside the window
                                    if ((e != null ? e.get$sceneX() : 0.0f) < (get$paddle() != null ? get$paddle().get$width() : 0.0f) / 2) {
                                        // paddle.x is the paddle's centre, so x is clamped to the
                                        // range width/2 to WIDTH - width/2. With width 100 and
                                        // WIDTH 800, sceneX 20 gives x 50, sceneX 790 gives 750,
                                        // and sceneX 300 gives 300.
                                        final float leftEdge = (get$paddle() != null ? get$paddle().get$width() : 0.0f) / 2;
                                        if (get$paddle() != null) {
                                            get$paddle().set$x(leftEdge);
                                        }
                                    } else if ((e != null ? e.get$sceneX() : 0.0f) > get$WIDTH() - (get$paddle() != null ? get$paddle().get$width() : 0.0f) / 2) {
                                        final float rightEdge = get$WIDTH() - (get$paddle() != null ? get$paddle().get$width() : 0.0f) / 2;
                                        if (get$paddle() != null) {
                                            get$paddle().set$x(rightEdge);
                                        }
                                    } else {
                                        final float mouseX = e != null ? e.get$sceneX() : 0.0f;
                                        if (get$paddle() != null) {
                                            get$paddle().set$x(mouseX);
                                        }
                                    }
                                    // While stuck, the ball rides on the paddle: same x, and y one
                                    // radius above the paddle's y so it sits on top.
                                    if (get$state() == get$STICK()) {
                                        final float paddleX = get$paddle() != null ? get$paddle().get$x() : 0.0f;
                                        if (get$ball() != null) {
                                            get$ball().set$x(paddleX);
                                        }

                                        final float ballY = (get$paddle() != null ? get$paddle().get$y() : 0.0f) - (get$ball() != null ? get$ball().get$radius() : 0.0f);
                                        if (get$ball() != null) {
                                            get$ball().set$y(ballY);
                                        }
                                    }
                                }
                            }

                            public Void invoke(MouseEvent arg1) {
                                handle(arg1);
                                return null;
                            }
                        });
                        break;
                    case 5:
                        background.set$onMousePressed(new Function1<Void, MouseEvent>() {

                            // Launches only from STICK. A press while the ball is bouncing does
                            // nothing.
                            public void handle(final MouseEvent e) {
                                if (get$state() == get$STICK()) {
                                    set$state(get$BOUNCING());
                                    if (get$lives() > 0) {
                                        if (get$bouncer() != null) {
                                            // Starts or resumes the loop and rewrites the status
                                            // line, replacing messages such as LOAD NEW LEVEL.
                                            get$bouncer().play();
                                        }
                                        set$text(String.format("Level: %s, Lives: %s, Score: %s", get$level(), get$lives(), get$score()));
                                        // Clearing drop re-arms the lost-ball check in the
                                        // key-frame action.
                                        set$drop(false);
                                        if (get$state() == get$STICK()) {
                                            final float paddleX = get$paddle() != null ? get$paddle().get$x() : 0.0f;
                                            if (get$ball() != null) {
                                                get$ball().set$x(paddleX);
                                            }

                                            final float ballY = (get$paddle() != null ? get$paddle().get$y() : 0.0f) - (get$ball() != null ? get$ball().get$radius() : 0.0f);
                                            if (get$ball() != null) {
                                                get$ball().set$y(ballY);
                                            }
                                        }
                                    }
                                    // With no lives left, the loop is stopped again, though state
                                    // has already moved to BOUNCING.
                                    if (get$lives() == 0) {
                                        if (get$bouncer() != null) {
                                            get$bouncer().stop();
                                        }
                                    }
                                }
                            }

                            public Void invoke(MouseEvent arg1) {
                                handle(arg1);
                                return null;
                            }
                        });
                        break;
                    default:
                        background.applyDefaults$(varNum);
                }
            }
            background.complete$();
            set$rec(background);
        }
        return null;
    }

    /**
     * Resets play for New Game: a new paddle and ball, which replace the drawn ones through their
     * bound variables, level-1 stones, 3 lives, score 0 and timeline rate 1. Unlike javafx$run$,
     * it keeps the window, buttons and legend and does not start the timeline. It returns what the
     * ball's set$count returns.
     */
    @Static
    @ScriptPrivate
    public static float initGame() {
        set$STICK(1);
        set$BOUNCING(2);
        set$score(0);
        set$state(get$STICK());
        // loc$paddle already exists after javafx$run$, so this paddle goes into the bound variable
        // and the scene shows it.
        set$paddle(new Paddle());
        {
            final Ball startBall = new Ball(true);
            startBall.addTriggers$();
            final int varCount = startBall.count$();
            final short[] map = Main.GETMAP$game$Ball();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        startBall.set$x(get$paddle() != null ? get$paddle().get$x() : 0.0f);
                        break;
                    case 2:
                        startBall.set$y(get$paddle() != null ? get$paddle().get$y() : 0.0f);
                        break;
                    default:
                        startBall.applyDefaults$(varNum);
                }
            }
            startBall.complete$();
            set$ball(startBall);
        }
        // drop is cleared so the first fall in the new game costs a life.
        set$drop(false);
        // Resets speed, but the key frame keeps the time it copied at start.
        set$speed(Duration.valueOf(5.0f));
        set$level(1);
        // Replaces the whole stone sequence, and the scene binding follows.
        loc$stones().setAsSequence(new NewStones().newStone(get$level()));
        set$lives(3);
        set$text(String.format("Level: %s, Lives: %s, Score: %s", get$level(), get$lives(), get$score()));
        set$count(0);
        // Rate 1 undoes any speed-ups from stones. bounceFromStone keeps the rate within 1 to 4.
        if (get$bouncer() != null) {
            get$bouncer().set$rate(1.0f);
        }
        if (get$ball() != null) {
            get$ball().set$hitStone(false);
        }
        return get$ball() != null ? get$ball().set$count(0.0f) : 0.0f;
    }

    /**
     * Opens a second window of the same size whose content binds three computed entries: a
     * background, a Close button and a label. Binding ids 1 and 2 track WIDTH and HEIGHT, 3 to 5
     * build the aqua-to-silver gradient, 0 the background, 6 the button, and 7 to 9 the label from
     * HighScore's file contents. It returns the stage.
     */
    @Static
    @ScriptPrivate
    public static Stage displayHighScore() {
        // Local holder only. Its set returns the stage, which becomes the return value.
        ObjectVariable<Stage> highscore = ObjectVariable.make();

        {
            final Stage stage = new Stage(true);
            stage.addTriggers$();
            final int varCount = stage.count$();
            final short[] map = Main.GETMAP$javafx$stage$Stage();


            for (int varNum = 0; varNum < varCount; varNum++) {
                switch (map[varNum]) {
                    case 1:
                        stage.set$resizable(false);
                        break;
                    case 2:
                        stage.set$title("BrickBracker HighScore");
                        break;
                    case 3:
                        stage.set$width(get$WIDTH());
                        break;
                    case 4:
                        stage.set$height(get$HEIGHT());
                        break;
                    case 5:
                        {
                            final Scene scene = new Scene(true);
                            scene.addTriggers$();
                            final int sceneVarCount = scene.count$();
                            final int contentOffset = Scene.VOFF$content;


                            for (int sceneVarNum = 0; sceneVarNum < sceneVarCount; sceneVarNum++) {
                                if (sceneVarNum == contentOffset) {
                                    SequenceVariable contentVar = scene.loc$content();
                                    BoundSequenceBuilder<Node> builder = new BoundSequenceBuilder(false, 3, TypeInfo.getTypeInfo());
                                    // Width and height are float variables bound to WIDTH and
                                    // HEIGHT through Bindings 1 and 2.
                                    FloatVariable width = FloatVariable.make(false, new Binding(1, loc$WIDTH(), null, null, 1), new DependencySource[0]);
                                    FloatVariable height = FloatVariable.make(false, new Binding(2, loc$HEIGHT(), null, null, 1), new DependencySource[0]);
                                    final Object[] backgroundArgs = new Object[1];
                                    FloatLocation endX = FloatConstant.make(0.0f);
                                    BoundSequenceBuilder<Stop> stops = new BoundSequenceBuilder(false, 2, TypeInfo.getTypeInfo());
                                    // Aqua at offset 0 and silver at offset 1, each a Stop built
                                    // by Binding 4 or 5 from a constant offset and a colour
                                    // location.
                                    ObjectVariable aquaStop = ObjectVariable.make(null, false, new Binding(4, FloatConstant.make(0.0f), Color.loc$AQUA(), null, 3), new DependencySource[0]);
                                    stops.add(aquaStop);
                                    ObjectVariable silverStop = ObjectVariable.make(null, false, new Binding(5, FloatConstant.make(1.0f), Color.loc$SILVER(), null, 3), new DependencySource[0]);
                                    stops.add(silverStop);
                                    // Binding 3 builds the gradient from endX 0 and the two-stop
                                    // sequence.
                                    ObjectVariable gradient = ObjectVariable.make(null, false, new Binding(3, endX, stops.toSequence(), null, 3), new DependencySource[0]);
                                    backgroundArgs[0] = gradient;
                                    // Binding 0 builds the background Rectangle from width, height
                                    // and the gradient passed in backgroundArgs[0].
                                    ObjectVariable background = ObjectVariable.make(null, false, new Binding(0, width, height, backgroundArgs, 7), new DependencySource[0]);
                                    builder.add(background);
                                    // Binding 6 builds a Close button at (600, 5). Its handler
                                    // closes only this captured high-score stage, not the game
                                    // window.
                                    ObjectVariable closeButton = ObjectVariable.make(null, false, new Binding(6, ObjectConstant.make("Close"), FloatConstant.make(600.0f), new Object[]{FloatConstant.make(5.0f), ObjectConstant.make(new Function1<Void, MouseEvent>() {

                                        public void handle(final MouseEvent e) {
                                            stage.close();
                                        }

                                        public Void invoke(MouseEvent arg1) {
                                            handle(arg1);
                                            return null;
                                        }
                                    })}, 15), new DependencySource[0]);
                                    builder.add(closeButton);
                                    // label showing the contents of the high score file
                                    ObjectVariable scoreLabel = ObjectVariable.make(null, false, new Binding(7, ObjectVariable.make(null, false, new Binding(9, ObjectVariable.make(null, false, new Binding(8, null, null, null, 0), new DependencySource[0]), null, null, 1), new DependencySource[0]), null, null, 1), new DependencySource[0]);
                                    // Inside scoreLabel, Binding 8 gets HighScore's file, Binding
                                    // 9 reads its contents, and Binding 7 puts that string into a
                                    // Label.
                                    builder.add(scoreLabel);
                                    contentVar.bind(false, builder.toSequence());
                                } else {
                                    scene.applyDefaults$(sceneVarNum);
                                }
                            }
                            scene.complete$();
                            stage.set$scene(scene);
                            break;
                        }
                    default:
                        stage.applyDefaults$(varNum);
                }
            }
            stage.complete$();
            return highscore.set(stage);
        }
    }

    /**
     * Ends the game after the last life. It shows the final score, sets level to 0, stops the loop
     * and opens the high-score window.
     */
    @Static
    @ScriptPrivate
    public static void stopGame() {
        // Same message the lives listener writes. Writing it here keeps it on screen after
        // newBall's own status update.
        set$text(String.format("YOU LOOSE!,score: %s", get$score()));
        set$level(0);
        if (get$bouncer() != null) {
            get$bouncer().stop();
        }
        // The player's name and score go into the high-score file, which the window then lists.
        HighScore.addScore(get$name(), get$score());
        displayHighScore();
    }

    /**
     * Moves to the next level once enough stones are gone. It places the ball at (400, 500) moving
     * (1, 1), grants a life, raises the level, loads its stones, then clears count and the ball's
     * hit state. The timeline is not stopped, so play goes on at once. It returns what the ball's
     * set$count returns.
     */
    @Static
    @ScriptPrivate
    public static float loadNewLevel() {
        set$text("LOAD NEW LEVEL");
        if (get$ball() != null) {
            get$ball().set$x(400.0f);
        }
        if (get$ball() != null) {
            get$ball().set$y(500.0f);
        }
        if (get$ball() != null) {
            get$ball().set$vx(1.0f);
        }
        if (get$ball() != null) {
            get$ball().set$vy(1.0f);
        }
        // One extra life per cleared level. The listener ignores it because the value is not 0.
        set$lives(get$lives() + 1);
        set$level(get$level() + 1);
        // NewStones gets the raised level. With count cleared, the next target is stonesInARow *
        // level, 38 at level 2.
        loc$stones().setAsSequence(new NewStones().newStone(get$level()));
        set$count(0);
        if (get$ball() != null) {
            get$ball().set$hitStone(false);
        }
        return get$ball() != null ? get$ball().set$count(0.0f) : 0.0f;
    }

    /**
     * Checks the ball's next position, x + vx and y + vy, against the left, top and right walls
     * and reverses the matching velocity. The move later in the same tick then goes back inward.
     * The bottom is not a wall here; the key-frame action treats y >= 545 as a lost ball.
     */
    @Static
    @ScriptPrivate
    public static void bounceFromWall() {
        // Left wall. With x 3, vx -2 and radius 5, 3 - 2 = 1 is below 5, so vx becomes 2.
        if ((get$ball() != null ? get$ball().get$x() : 0.0f) + (get$ball() != null ? get$ball().get$vx() : 0.0f) < (get$ball() != null ? get$ball().get$radius() : 0.0f)) {
            final float reversedVx = -(get$ball() != null ? get$ball().get$vx() : 0.0f);
            if (get$ball() != null) {
                get$ball().set$vx(reversedVx);
            }
        }

        // Top wall, the same test on y and vy against the radius.
        if ((get$ball() != null ? get$ball().get$y() : 0.0f) + (get$ball() != null ? get$ball().get$vy() : 0.0f) < (get$ball() != null ? get$ball().get$radius() : 0.0f)) {
            final float reversedVy = -(get$ball() != null ? get$ball().get$vy() : 0.0f);
            if (get$ball() != null) {
                get$ball().set$vy(reversedVy);
            }
        }

        // Right wall. With WIDTH 800 and radius 5, any next x above 795 flips vx.
        if ((get$ball() != null ? get$ball().get$x() : 0.0f) + (get$ball() != null ? get$ball().get$vx() : 0.0f) > get$WIDTH() - (get$ball() != null ? get$ball().get$radius() : 0.0f)) {
            final float reversedVx = -(get$ball() != null ? get$ball().get$vx() : 0.0f);
            if (get$ball() != null) {
                get$ball().set$vx(reversedVx);
            }
        }

        // a ball without horizontal or vertical motion would get stuck
        if ((get$ball() != null ? get$ball().get$vy() : 0.0f) == 0 || (get$ball() != null ? get$ball().get$vx() : 0.0f) == 0) {
            // A zero in either component resets both to (1, -1), so the other component's value is
            // lost as well.
            if (get$ball() != null) {
                get$ball().set$vx(1.0f);
            }
            if (get$ball() != null) {
                get$ball().set$vy(-1.0f);
            }
        }
    }

    /**
     * Treats paddle.x as the paddle's centre and paddle.y as its top edge, using the ball's
     * current position. A ball inside the paddle's horizontal span that overlaps it vertically
     * bounces vertically. Otherwise, a ball level with the paddle whose edge reaches it bounces
     * sideways. Both cases clear hitStone and add one to the ball's count, which drives the
     * speed-up at the end.
     */
    @Static
    @ScriptPrivate
    public static void bounceFromPaddle() {
        // With paddle x 400 and width 100, the span is 350 to 450, ends excluded.
        if ((get$ball() != null ? get$ball().get$x() : 0.0f) > (get$paddle() != null ? get$paddle().get$x() : 0.0f) - (get$paddle() != null ? get$paddle().get$width() : 0.0f) / 2.0f
                && (get$ball() != null ? get$ball().get$x() : 0.0f) < (get$paddle() != null ? get$paddle().get$x() : 0.0f) + (get$paddle() != null ? get$paddle().get$width() : 0.0f) / 2.0f) {
            // Overlap test: the ball's bottom y + radius is past the paddle top, and its top y -
            // radius is above the paddle bottom y + height.
            if ((get$ball() != null ? get$ball().get$y() : 0.0f) + (get$ball() != null ? get$ball().get$radius() : 0.0f) > (get$paddle() != null ? get$paddle().get$y() : 0.0f)
                    && (get$ball() != null ? get$ball().get$y() : 0.0f) - (get$ball() != null ? get$ball().get$radius() : 0.0f) < (get$paddle() != null ? get$paddle().get$y() : 0.0f) + (get$paddle() != null ? get$paddle().get$height() : 0.0f)) {
                final float reversedVy = -(get$ball() != null ? get$ball().get$vy() : 0.0f);
                if (get$ball() != null) {
                    get$ball().set$vy(reversedVy);
                }

                if (get$ball() != null) {
                    get$ball().set$hitStone(false);
                }

                if (get$ball() != null) {
                    final float newCount = (get$ball() != null ? get$ball().get$count() : 0.0f) + 1.0f;
                    get$ball().set$count(newCount);
                }
            }
        } else if ((get$ball() != null ? get$ball().get$y() : 0.0f) > (get$paddle() != null ? get$paddle().get$y() : 0.0f) && (get$ball() != null ? get$ball().get$y() : 0.0f) < (get$paddle() != null ? get$paddle().get$y() : 0.0f) + (get$paddle() != null ? get$paddle().get$height() : 0.0f)) {
            // Side hit. It is reached only when the centre is outside the span, so the ball's edge
            // x ± radius must reach the paddle's side.
            if ((get$ball() != null ? get$ball().get$x() : 0.0f) + (get$ball() != null ? get$ball().get$radius() : 0.0f) > (get$paddle() != null ? get$paddle().get$x() : 0.0f) - (get$paddle() != null ? get$paddle().get$width() : 0.0f) / 2
                    && (get$ball() != null ? get$ball().get$x() : 0.0f) - (get$ball() != null ? get$ball().get$radius() : 0.0f) < (get$paddle() != null ? get$paddle().get$x() : 0.0f) + (get$paddle() != null ? get$paddle().get$width() : 0.0f) / 2.0f) {
                final float reversedVx = -(get$ball() != null ? get$ball().get$vx() : 0.0f);
                if (get$ball() != null) {
                    get$ball().set$vx(reversedVx);
                }

                if (get$ball() != null) {
                    get$ball().set$hitStone(false);
                }

                if (get$ball() != null) {
                    final float newCount = (get$ball() != null ? get$ball().get$count() : 0.0f) + 1.0f;
                    get$ball().set$count(newCount);
                }
            }
        }
        // speed up horizontally after every fifth paddle hit
        if ((get$ball() != null ? get$ball().get$count() : 0.0f) >= 5.0f) {
            // Each stone hit lowers count by one, so count is paddle hits minus stone hits since
            // the last reset. At 5, vx grows by 10%, e.g. 1 to 1.1, then 1.21, and count returns
            // to 0.
            final float fasterVx = (get$ball() != null ? get$ball().get$vx() : 0.0f) * 1.1f;
            if (get$ball() != null) {
                get$ball().set$vx(fasterVx);
            }

            if (get$ball() != null) {
                get$ball().set$count(0.0f);
            }
        }
    }

    /**
     * Handles a lost ball. It takes a life, rewrites the status, resets velocity to (1, -1),
     * clears the ball's count and hitStone, stops the loop and returns to STICK, so the ball rides
     * the paddle until the next press. After the last life it goes on to stopGame.
     */
    @Static
    @ScriptPrivate
    public static void newBall() {
        // Setting lives notifies the listener. At 0 it writes the loss message, which the next
        // line overwrites and stopGame writes again.
        set$lives(get$lives() - 1);
        set$text(String.format("Level: %s, Lives: %s, Score: %s", get$level(), get$lives(), get$score()));
        // Keeps the key-frame action from calling newBall again for the same fall.
        set$drop(true);
        if (get$ball() != null) {
            get$ball().set$vx(1.0f);
        }
        if (get$ball() != null) {
            get$ball().set$vy(-1.0f);
        }
        if (get$ball() != null) {
            get$ball().set$count(0.0f);
        }
        if (get$ball() != null) {
            get$ball().set$hitStone(false);
        }
        if (get$bouncer() != null) {
            // No tick runs until a mouse press plays the timeline again.
            get$bouncer().stop();
        }
        set$state(get$STICK());
        if (get$lives() == 0) {
            stopGame();
        }
    }

    /**
     * Tests every stone, read from one snapshot, against the ball's next position. A stone counts
     * as hit from above or below when the next x lies within its width and the ball's vertical
     * extent overlaps it; otherwise it counts as a side hit when the next y lies within its height
     * and the horizontal extent overlaps. Each hit reverses a velocity, applies the stone's
     * effects, deletes it and counts it, and the level-complete check runs after every stone.
     */
    @Static
    @ScriptPrivate
    public static void bounceFromStone() {
        // Index into the live stones sequence, kept on the stone that stoneIndex reads.
        int i = 0;
        // The snapshot is taken once. stone is read from it, while effects and deletion use the
        // live sequence at i.
        final Sequence<? extends Stone> stoneSeq = loc$stones().getAsSequence();
        final int stoneLimit = Sequences.size(stoneSeq);


        for (int stoneIndex = 0; stoneIndex < stoneLimit; stoneIndex++) {
            final Stone stone = stoneSeq.get(stoneIndex);
            // Vertical case. A stone at x 100 with width 40 matches a next x from 100 to 140
            // inclusive.
            if ((get$ball() != null ? get$ball().get$x() : 0.0f) + (get$ball() != null ? get$ball().get$vx() : 0.0f) >= (stone != null ? stone.get$x() : 0.0f)
                    && (get$ball() != null ? get$ball().get$x() : 0.0f) + (get$ball() != null ? get$ball().get$vx() : 0.0f) <= (stone != null ? stone.get$x() : 0.0f) + (stone != null ? stone.get$width() : 0.0f)) {
                // The ball's next vertical extent, from next y - radius to next y + radius, must
                // overlap the stone's rows y to y + height.
                if ((get$ball() != null ? get$ball().get$y() : 0.0f) + (get$ball() != null ? get$ball().get$vy() : 0.0f) + (get$ball() != null ? get$ball().get$radius() : 0.0f) >= (stone != null ? stone.get$y() : 0.0f)
                        && (get$ball() != null ? get$ball().get$y() : 0.0f) + (get$ball() != null ? get$ball().get$vy() : 0.0f) - (get$ball() != null ? get$ball().get$radius() : 0.0f) <= (stone != null ? stone.get$y() : 0.0f) + (stone != null ? stone.get$height() : 0.0f)) {
                    final float reversedVy = -(get$ball() != null ? get$ball().get$vy() : 0.0f);
                    if (get$ball() != null) {
                        get$ball().set$vy(reversedVy);
                    }

                    // Points, extra life and power-ups come from the live sequence at index i. i
                    // moves in step with stoneIndex and is lowered after each deletion, so it
                    // stays on this stone.
                    set$score(get$score() + (loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$point() : 0));
                    // A stone flagged up gives an extra life, which the status line below already
                    // includes.
                    if (loc$stones().getAsSequence().get(i) != null && loc$stones().getAsSequence().get(i).get$up()) {
                        set$lives(get$lives() + 1);
                    }

                    set$text(String.format("Level: %s, Lives: %s, Score: %s", get$level(), get$lives(), get$score()));
                    // changePaddel 1 widens the paddle by 20. -1 narrows it by 20 only while the
                    // width is at least 20, so it never drops below 0.
                    if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$changePaddel() : 0) == 1) {
                        if (get$paddle() != null) {
                            get$paddle().set$width((get$paddle() != null ? get$paddle().get$width() : 0.0f) + 20.0f);
                        }
                    } else if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$changePaddel() : 0) == -1 && (get$paddle() != null ? get$paddle().get$width() : 0.0f) >= 20.0f) {
                        if (get$paddle() != null) {
                            get$paddle().set$width((get$paddle() != null ? get$paddle().get$width() : 0.0f) - 20.0f);
                        }
                    }
                    // changeBall 1 adds the stone's ballSize to the radius. The check that follows
                    // bounds the result from below.
                    if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$changeBall() : 0) == 1) {
                        final float ballSize = loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$ballSize() : 0.0f;
                        if (get$ball() != null) {
                            get$ball().set$radius((get$ball() != null ? get$ball().get$radius() : 0.0f) + ballSize);
                        }
                    }

                    // Floor on the radius: a result of 1 or less, such as 3 plus a ballSize of -2,
                    // is reset to 2.
                    if ((get$ball() != null ? get$ball().get$radius() : 0.0f) <= 1.0f) {
                        if (get$ball() != null) {
                            get$ball().set$radius(2.0f);
                        }
                    }

                    // The rate moves in whole steps from its start of 1. A faster stone adds 1
                    // only below 4, and a slower one subtracts 1 only from 2 or more, so 4 stays 4
                    // and 1 stays 1.
                    if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$speed() : 0) > 0 && (get$bouncer() != null ? get$bouncer().get$rate() : 0.0f) < 4.0f) {
                        final float fasterRate = (get$bouncer() != null ? get$bouncer().get$rate() : 0.0f) + 1;
                        if (get$bouncer() != null) {
                            get$bouncer().set$rate(fasterRate);
                        }
                    } else if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$speed() : 0) < 0 && (get$bouncer() != null ? get$bouncer().get$rate() : 0.0f) >= 2.0f) {
                        final float slowerRate = (get$bouncer() != null ? get$bouncer().get$rate() : 0.0f) - 1;
                        if (get$bouncer() != null) {
                            get$bouncer().set$rate(slowerRate);
                        }
                    }
                    // Removes the hit stone from the live sequence, which is bound into the scene
                    // content, so the brick disappears from view. The snapshot and stoneLimit are
                    // not refreshed for the rest of this tick; the stones after it move down by
                    // one in the live sequence, and so does i.
                    loc$stones().delete(i);
                    i--;
                    if (get$ball() != null) {
                        // Marks that the ball has hit a stone. Any paddle contact clears the mark
                        // again.
                        get$ball().set$hitStone(true);
                    }
                    if (get$ball() != null) {
                        // Offsets one paddle hit in the ball's count, delaying the horizontal
                        // speed-up in bounceFromPaddle.
                        final float newCount = (get$ball() != null ? get$ball().get$count() : 0.0f) - 1;
                        get$ball().set$count(newCount);
                    }
                    // Counts the stone toward the level-complete check at the end of the loop
                    // body.
                    set$count(get$count() + 1);
                }
            } else {
                // Side case, reached when the next x is outside the stone's span. The next y must
                // lie within the stone's height, and the ball's next horizontal extent must reach
                // its x range.
                if ((get$ball() != null ? get$ball().get$y() : 0.0f) + (get$ball() != null ? get$ball().get$vy() : 0.0f) >= (stone != null ? stone.get$y() : 0.0f)
                        && (get$ball() != null ? get$ball().get$y() : 0.0f) + (get$ball() != null ? get$ball().get$vy() : 0.0f) <= (stone != null ? stone.get$y() : 0.0f) + (stone != null ? stone.get$height() : 0.0f)
                        && (get$ball() != null ? get$ball().get$x() : 0.0f) + (get$ball() != null ? get$ball().get$vx() : 0.0f) + (get$ball() != null ? get$ball().get$radius() : 0.0f) >= (stone != null ? stone.get$x() : 0.0f)
                        && (get$ball() != null ? get$ball().get$x() : 0.0f) + (get$ball() != null ? get$ball().get$vx() : 0.0f) - (get$ball() != null ? get$ball().get$radius() : 0.0f) <= (stone != null ? stone.get$x() : 0.0f) + (stone != null ? stone.get$width() : 0.0f)) {
                    // Reverses vx. The effects below match the vertical case, with the same live
                    // index i.
                    final float reversedVx = -(get$ball() != null ? get$ball().get$vx() : 0.0f);
                    if (get$ball() != null) {
                        get$ball().set$vx(reversedVx);
                    }

                    set$score(get$score() + (loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$point() : 0));
                    if (loc$stones().getAsSequence().get(i) != null && loc$stones().getAsSequence().get(i).get$up()) {
                        set$lives(get$lives() + 1);
                    }

                    set$text(String.format("Level: %s, Lives: %s, Score: %s", get$level(), get$lives(), get$score()));
                    if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$changePaddel() : 0) == 1) {
                        if (get$paddle() != null) {
                            get$paddle().set$width((get$paddle() != null ? get$paddle().get$width() : 0.0f) + 20.0f);
                        }
                    } else if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$changePaddel() : 0) == -1 && (get$paddle() != null ? get$paddle().get$width() : 0.0f) >= 20.0f) {
                        if (get$paddle() != null) {
                            get$paddle().set$width((get$paddle() != null ? get$paddle().get$width() : 0.0f) - 20.0f);
                        }
                    }
                    if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$changeBall() : 0) == 1) {
                        final float ballSize = loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$ballSize() : 0.0f;
                        if (get$ball() != null) {
                            get$ball().set$radius((get$ball() != null ? get$ball().get$radius() : 0.0f) + ballSize);
                        }
                    }

                    if ((get$ball() != null ? get$ball().get$radius() : 0.0f) <= 1.0f) {
                        if (get$ball() != null) {
                            get$ball().set$radius(2.0f);
                        }
                    }

                    if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$speed() : 0) > 0 && (get$bouncer() != null ? get$bouncer().get$rate() : 0.0f) < 4.0f) {
                        final float fasterRate = (get$bouncer() != null ? get$bouncer().get$rate() : 0.0f) + 1;
                        if (get$bouncer() != null) {
                            get$bouncer().set$rate(fasterRate);
                        }
                    } else if ((loc$stones().getAsSequence().get(i) != null ? loc$stones().getAsSequence().get(i).get$speed() : 0) < 0 && (get$bouncer() != null ? get$bouncer().get$rate() : 0.0f) >= 2.0f) {
                        final float slowerRate = (get$bouncer() != null ? get$bouncer().get$rate() : 0.0f) - 1.0f;
                        if (get$bouncer() != null) {
                            get$bouncer().set$rate(slowerRate);
                        }
                    }
                    // Deletes the same live entry as in the vertical case, and i is lowered to
                    // match.
                    loc$stones().delete(i);
                    i--;
                    if (get$ball() != null) {
                        get$ball().set$hitStone(true);
                    }
                    if (get$ball() != null) {
                        final float newCount = (get$ball() != null ? get$ball().get$count() : 0.0f) - 1.0f;
                        get$ball().set$count(newCount);
                    }
                    set$count(get$count() + 1);
                }
            }
            // Keeps i in step with stoneIndex. After a deletion, the earlier i-- makes this step
            // net zero.
            i++;
            // The level is done when destroyed stones reach stonesInARow * level, 19 at level 1.
            // The check runs after every stone, so it can fire partway through the loop.
            if (get$count() == get$stonesInARow() * get$level()) {
                loadNewLevel();
            }
        }
    }

    /**
     * Computes the attribute count once: the base count plus zero, since Main declares no instance
     * attributes.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            VCNT$ = FXBase.VCNT$() + 0;

        }
        return VCNT$;
    }

    /**
     * The instance count equals the class count, since Main adds no attributes.
     */
    public int count$() {
        return VCNT$();
    }

    @Static
    @ScriptPrivate
    public static int get$STICK() {
        return $STICK;
    }

    @Static
    @ScriptPrivate
    public static int set$STICK(final int newValue) {
        $STICK = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$STICK() {
        // Returns a new variable holding the current value on each call. set$STICK writes only the
        // field, so the variable never sees later changes.
        return IntVariable.make($STICK);
    }

    @Static
    @ScriptPrivate
    public static int get$BOUNCING() {
        return $BOUNCING;
    }

    @Static
    @ScriptPrivate
    public static int set$BOUNCING(final int newValue) {
        $BOUNCING = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$BOUNCING() {
        return IntVariable.make($BOUNCING);
    }

    @Static
    @ScriptPrivate
    public static int get$score() {
        return $score;
    }

    @Static
    @ScriptPrivate
    public static int set$score(final int newValue) {
        $score = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$score() {
        return IntVariable.make($score);
    }

    @Static
    @ScriptPrivate
    public static int get$state() {
        return $state;
    }

    @Static
    @ScriptPrivate
    public static int set$state(final int newValue) {
        $state = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$state() {
        return IntVariable.make($state);
    }

    @Static
    @ScriptPrivate
    public static Paddle get$paddle() {
        // Reads the variable once loc$paddle() has made one, and the field before that.
        if (loc$paddle != null) {
            return loc$paddle.get();
        }
        return $paddle;
    }

    @Static
    @ScriptPrivate
    public static Paddle set$paddle(final Paddle newValue) {
        // Writes through the variable when it exists, so bound scene content sees the new paddle.
        if (loc$paddle != null) {
            return loc$paddle.set(newValue);
        }
        $paddle = newValue;
        return newValue;
    }

    /**
     * On the first call, moves the value into a new variable and nulls the field, so one place
     * holds the paddle from then on. Later calls return that same variable.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<Paddle> loc$paddle() {
        if (loc$paddle != null) {
            return loc$paddle;
        }
        loc$paddle = ObjectVariable.make($paddle);
        $paddle = null;
        return loc$paddle;
    }

    @Static
    @ScriptPrivate
    public static Ball get$ball() {
        if (loc$ball != null) {
            return loc$ball.get();
        }
        return $ball;
    }

    @Static
    @ScriptPrivate
    public static Ball set$ball(final Ball newValue) {
        if (loc$ball != null) {
            return loc$ball.set(newValue);
        }
        $ball = newValue;
        return newValue;
    }

    /**
     * Same one-time promotion as loc$paddle().
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<Ball> loc$ball() {
        if (loc$ball != null) {
            return loc$ball;
        }
        loc$ball = ObjectVariable.make($ball);
        $ball = null;
        return loc$ball;
    }

    @Static
    @Def
    @ScriptPrivate
    public static int get$WIDTH() {
        // Prefers the variable once loc$WIDTH() has created it.
        if (loc$WIDTH != null) {
            return loc$WIDTH.getAsInt();
        }
        return $WIDTH;
    }

    @Static
    @Def
    @ScriptPrivate
    public static int set$WIDTH(final int newValue) {
        if (loc$WIDTH != null) {
            return loc$WIDTH.setAsInt(newValue);
        }
        $WIDTH = newValue;
        return newValue;
    }

    /**
     * Unlike loc$paddle(), this leaves $WIDTH in place. After promotion, set$WIDTH updates only
     * the variable and get$WIDTH no longer reads the field.
     */
    @Static
    @Def
    @ScriptPrivate
    public static IntVariable loc$WIDTH() {
        if (loc$WIDTH != null) {
            return loc$WIDTH;
        }
        loc$WIDTH = IntVariable.make($WIDTH);
        return loc$WIDTH;
    }

    @Static
    @Def
    @ScriptPrivate
    public static int get$HEIGHT() {
        if (loc$HEIGHT != null) {
            return loc$HEIGHT.getAsInt();
        }
        return $HEIGHT;
    }

    @Static
    @Def
    @ScriptPrivate
    public static int set$HEIGHT(final int newValue) {
        if (loc$HEIGHT != null) {
            return loc$HEIGHT.setAsInt(newValue);
        }
        $HEIGHT = newValue;
        return newValue;
    }

    /**
     * Same promotion as loc$WIDTH(), keeping $HEIGHT set.
     */
    @Static
    @Def
    @ScriptPrivate
    public static IntVariable loc$HEIGHT() {
        if (loc$HEIGHT != null) {
            return loc$HEIGHT;
        }
        loc$HEIGHT = IntVariable.make($HEIGHT);
        return loc$HEIGHT;
    }

    @Static
    @ScriptPrivate
    public static int get$stonesInARow() {
        return $stonesInARow;
    }

    @Static
    @ScriptPrivate
    public static int set$stonesInARow(final int newValue) {
        $stonesInARow = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$stonesInARow() {
        return IntVariable.make($stonesInARow);
    }

    @Static
    @ScriptPrivate
    public static boolean get$drop() {
        return $drop;
    }

    @Static
    @ScriptPrivate
    public static boolean set$drop(final boolean newValue) {
        $drop = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static BooleanVariable loc$drop() {
        // A fresh variable each call. It does not follow later set$drop calls.
        return BooleanVariable.make($drop);
    }

    @Static
    @ScriptPrivate
    public static Duration get$speed() {
        return $speed;
    }

    @Static
    @ScriptPrivate
    public static Duration set$speed(final Duration newValue) {
        $speed = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Duration> loc$speed() {
        // Also a fresh variable each call, detached from $speed.
        return ObjectVariable.make($speed);
    }

    @Static
    @ScriptPrivate
    public static int get$level() {
        return $level;
    }

    @Static
    @ScriptPrivate
    public static int set$level(final int newValue) {
        $level = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$level() {
        return IntVariable.make($level);
    }

    /**
     * Returns the single sequence variable, the same one the scene content binds.
     */
    @Static
    @ScriptPrivate
    public static SequenceVariable<Stone> loc$stones() {
        return loc$stones;
    }

    @Static
    @ScriptPrivate
    public static String get$name() {
        // Reads the bound value, which is the name box's current text.
        return loc$name.get();
    }

    @Static
    @ScriptPrivate
    public static String set$name(final String newValue) {
        return loc$name.set(newValue);
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$name() {
        return loc$name;
    }

    @Static
    @ScriptPrivate
    public static String get$points() {
        return $points;
    }

    @Static
    @ScriptPrivate
    public static String set$points(final String newValue) {
        $points = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$points() {
        return ObjectVariable.make($points);
    }

    @Static
    @ScriptPrivate
    public static String get$pad() {
        return $pad;
    }

    @Static
    @ScriptPrivate
    public static String set$pad(final String newValue) {
        $pad = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$pad() {
        return ObjectVariable.make($pad);
    }

    @Static
    @ScriptPrivate
    public static String get$b() {
        return $b;
    }

    @Static
    @ScriptPrivate
    public static String set$b(final String newValue) {
        $b = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$b() {
        return ObjectVariable.make($b);
    }

    @Static
    @ScriptPrivate
    public static String get$extraUp() {
        return $extraUp;
    }

    @Static
    @ScriptPrivate
    public static String set$extraUp(final String newValue) {
        $extraUp = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$extraUp() {
        return ObjectVariable.make($extraUp);
    }

    @Static
    @ScriptPrivate
    public static String get$legend() {
        return $legend;
    }

    @Static
    @ScriptPrivate
    public static String set$legend(final String newValue) {
        $legend = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$legend() {
        return ObjectVariable.make($legend);
    }

    @Static
    @ScriptPrivate
    public static int get$lives() {
        // There is no plain field for lives; every read and write goes through loc$lives.
        return loc$lives.getAsInt();
    }

    @Static
    @ScriptPrivate
    public static int set$lives(final int newValue) {
        // Writing through the variable is what notifies the listener from the static block.
        return loc$lives.setAsInt(newValue);
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$lives() {
        return loc$lives;
    }

    @Static
    @ScriptPrivate
    public static String get$text() {
        if (loc$text != null) {
            return loc$text.get();
        }
        return $text;
    }

    @Static
    @ScriptPrivate
    public static String set$text(final String newValue) {
        if (loc$text != null) {
            return loc$text.set(newValue);
        }
        $text = newValue;
        return newValue;
    }

    /**
     * Moves text into a variable that starts with the current field value, then clears the field.
     * javafx$run$ triggers this when it binds the status Text.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$text() {
        if (loc$text != null) {
            return loc$text;
        }
        loc$text = ObjectVariable.makeWithDefault("", $text);
        $text = null;
        return loc$text;
    }

    @Static
    @ScriptPrivate
    public static int get$count() {
        return $count;
    }

    @Static
    @ScriptPrivate
    public static int set$count(final int newValue) {
        $count = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static IntVariable loc$count() {
        return IntVariable.make($count);
    }

    @Static
    @ScriptPrivate
    public static String get$pauseText() {
        if (loc$pauseText != null) {
            return loc$pauseText.get();
        }
        return $pauseText;
    }

    @Static
    @ScriptPrivate
    public static String set$pauseText(final String newValue) {
        if (loc$pauseText != null) {
            return loc$pauseText.set(newValue);
        }
        $pauseText = newValue;
        return newValue;
    }

    /**
     * Promoted when the pause button binds its text, after javafx$run$ has already stored Break.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<String> loc$pauseText() {
        if (loc$pauseText != null) {
            return loc$pauseText;
        }
        loc$pauseText = ObjectVariable.makeWithDefault("", $pauseText);
        $pauseText = null;
        return loc$pauseText;
    }

    @Static
    @ScriptPrivate
    public static Timeline get$bouncer() {
        return $bouncer;
    }

    @Static
    @ScriptPrivate
    public static Timeline set$bouncer(final Timeline newValue) {
        $bouncer = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Timeline> loc$bouncer() {
        // Fresh variable each call, detached from later set$bouncer calls.
        return ObjectVariable.make($bouncer);
    }

    @Static
    @ScriptPrivate
    public static Stage get$s() {
        return $s;
    }

    @Static
    @ScriptPrivate
    public static Stage set$s(final Stage newValue) {
        $s = newValue;
        return newValue;
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<Stage> loc$s() {
        return ObjectVariable.make($s);
    }

    @Static
    @ScriptPrivate
    public static Button get$exitButton() {
        if (loc$exitButton != null) {
            return loc$exitButton.get();
        }
        return $exitButton;
    }

    @Static
    @ScriptPrivate
    public static Button set$exitButton(final Button newValue) {
        if (loc$exitButton != null) {
            return loc$exitButton.set(newValue);
        }
        $exitButton = newValue;
        return newValue;
    }

    /**
     * Called while the scene is built and the field is still null, so the variable starts empty
     * and set$exitButton fills it later.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<Button> loc$exitButton() {
        if (loc$exitButton != null) {
            return loc$exitButton;
        }
        loc$exitButton = ObjectVariable.make($exitButton);
        $exitButton = null;
        return loc$exitButton;
    }

    @Static
    @ScriptPrivate
    public static Button get$breakButton() {
        if (loc$breakButton != null) {
            return loc$breakButton.get();
        }
        return $breakButton;
    }

    @Static
    @ScriptPrivate
    public static Button set$breakButton(final Button newValue) {
        if (loc$breakButton != null) {
            return loc$breakButton.set(newValue);
        }
        $breakButton = newValue;
        return newValue;
    }

    /**
     * Same promotion as the exit button, filled later by set$breakButton.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<Button> loc$breakButton() {
        if (loc$breakButton != null) {
            return loc$breakButton;
        }
        loc$breakButton = ObjectVariable.make($breakButton);
        $breakButton = null;
        return loc$breakButton;
    }

    @Static
    @ScriptPrivate
    public static Button get$newGameButton() {
        if (loc$newGameButton != null) {
            return loc$newGameButton.get();
        }
        return $newGameButton;
    }

    @Static
    @ScriptPrivate
    public static Button set$newGameButton(final Button newValue) {
        if (loc$newGameButton != null) {
            return loc$newGameButton.set(newValue);
        }
        $newGameButton = newValue;
        return newValue;
    }

    /**
     * Same promotion, filled later by set$newGameButton.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<Button> loc$newGameButton() {
        if (loc$newGameButton != null) {
            return loc$newGameButton;
        }
        loc$newGameButton = ObjectVariable.make($newGameButton);
        $newGameButton = null;
        return loc$newGameButton;
    }

    @Static
    @ScriptPrivate
    public static Text get$gameLegend() {
        if (loc$gameLegend != null) {
            return loc$gameLegend.get();
        }
        return $gameLegend;
    }

    @Static
    @ScriptPrivate
    public static Text set$gameLegend(final Text newValue) {
        if (loc$gameLegend != null) {
            return loc$gameLegend.set(newValue);
        }
        $gameLegend = newValue;
        return newValue;
    }

    /**
     * Same promotion, filled later by set$gameLegend.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<Text> loc$gameLegend() {
        if (loc$gameLegend != null) {
            return loc$gameLegend;
        }
        loc$gameLegend = ObjectVariable.make($gameLegend);
        $gameLegend = null;
        return loc$gameLegend;
    }

    @Static
    @ScriptPrivate
    public static TextBox get$nameTextBox() {
        // The box can be null until javafx$run$ assigns it.
        return loc$nameTextBox.get();
    }

    @Static
    @ScriptPrivate
    public static TextBox set$nameTextBox(final TextBox newValue) {
        return loc$nameTextBox.set(newValue);
    }

    @Static
    @ScriptPrivate
    public static ObjectVariable<TextBox> loc$nameTextBox() {
        return loc$nameTextBox;
    }

    @Static
    @ScriptPrivate
    public static Text get$gameText() {
        if (loc$gameText != null) {
            return loc$gameText.get();
        }
        return $gameText;
    }

    @Static
    @ScriptPrivate
    public static Text set$gameText(final Text newValue) {
        if (loc$gameText != null) {
            return loc$gameText.set(newValue);
        }
        $gameText = newValue;
        return newValue;
    }

    /**
     * Same promotion, filled later by set$gameText.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<Text> loc$gameText() {
        if (loc$gameText != null) {
            return loc$gameText;
        }
        loc$gameText = ObjectVariable.make($gameText);
        $gameText = null;
        return loc$gameText;
    }

    @Static
    @ScriptPrivate
    public static Rectangle get$rec() {
        if (loc$rec != null) {
            return loc$rec.get();
        }
        return $rec;
    }

    @Static
    @ScriptPrivate
    public static Rectangle set$rec(final Rectangle newValue) {
        if (loc$rec != null) {
            return loc$rec.set(newValue);
        }
        $rec = newValue;
        return newValue;
    }

    /**
     * Same promotion, filled later by set$rec.
     */
    @Static
    @ScriptPrivate
    public static ObjectVariable<Rectangle> loc$rec() {
        if (loc$rec != null) {
            return loc$rec;
        }
        loc$rec = ObjectVariable.make($rec);
        $rec = null;
        return loc$rec;
    }

    public static short[] GETMAP$javafx$scene$control$Button() {
        // Builds the map once from the Button attribute count and the listed offsets. text,
        // layoutX, layoutY and onMousePressed become cases 1 to 4 in every Button switch,
        // including Binding 6.
        return MAP$javafx$scene$control$Button == null ? (MAP$javafx$scene$control$Button = FXBase.makeInitMap$(Button.VCNT$(), new int[]{Button.VOFF$text, Button.VOFF$layoutX, Button.VOFF$layoutY, Button.VOFF$onMousePressed})) : MAP$javafx$scene$control$Button;
    }

    public static short[] GETMAP$javafx$scene$text$Text() {
        // font, x, y and content become cases 1 to 4, shared by the legend and status Text
        // builders.
        return MAP$javafx$scene$text$Text == null ? (MAP$javafx$scene$text$Text = FXBase.makeInitMap$(Text.VCNT$(), new int[]{Text.VOFF$font, Text.VOFF$x, Text.VOFF$y, Text.VOFF$content})) : MAP$javafx$scene$text$Text;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        // repeatCount and keyFrames become cases 1 and 2 of the Timeline switch.
        return MAP$javafx$animation$Timeline == null ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), new int[]{Timeline.VOFF$repeatCount, Timeline.VOFF$keyFrames})) : MAP$javafx$animation$Timeline;
    }

    public static short[] GETMAP$javafx$scene$shape$Rectangle() {
        // width, height, fill, onMouseMoved and onMousePressed become cases 1 to 5. Binding 0 uses
        // only 1 to 3, so its rectangle keeps default mouse handlers.
        return MAP$javafx$scene$shape$Rectangle == null ? (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), new int[]{Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill, Rectangle.VOFF$onMouseMoved, Rectangle.VOFF$onMousePressed})) : MAP$javafx$scene$shape$Rectangle;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        // time and action become cases 1 and 2 of the KeyFrame switch.
        return MAP$javafx$animation$KeyFrame == null ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), new int[]{KeyFrame.VOFF$time, KeyFrame.VOFF$action})) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        // resizable, title, width, height and scene become cases 1 to 5, shared by the game and
        // high-score stages.
        return MAP$javafx$stage$Stage == null ? (MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(), new int[]{Stage.VOFF$resizable, Stage.VOFF$title, Stage.VOFF$width, Stage.VOFF$height, Stage.VOFF$scene})) : MAP$javafx$stage$Stage;
    }

    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        // endX and stops become cases 1 and 2, for the game background and for Binding 3.
        return MAP$javafx$scene$paint$LinearGradient == null ? (MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), new int[]{LinearGradient.VOFF$endX, LinearGradient.VOFF$stops})) : MAP$javafx$scene$paint$LinearGradient;
    }

    public static short[] GETMAP$javafx$scene$paint$Stop() {
        // offset and color become cases 1 and 2, for the inline stops and for Bindings 4 and 5.
        return MAP$javafx$scene$paint$Stop == null ? (MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), new int[]{Stop.VOFF$offset, Stop.VOFF$color})) : MAP$javafx$scene$paint$Stop;
    }

    public static short[] GETMAP$javafx$scene$control$TextBox() {
        // text, layoutX, layoutY, columns, selectOnFocus and action become cases 1 to 6 of the
        // TextBox switch.
        return MAP$javafx$scene$control$TextBox == null ? (MAP$javafx$scene$control$TextBox = FXBase.makeInitMap$(TextBox.VCNT$(), new int[]{TextBox.VOFF$text, TextBox.VOFF$layoutX, TextBox.VOFF$layoutY, TextBox.VOFF$columns, TextBox.VOFF$selectOnFocus, TextBox.VOFF$action})) : MAP$javafx$scene$control$TextBox;
    }

    public static short[] GETMAP$game$Ball() {
        // Only x and y are listed, so every other Ball attribute takes its default.
        return MAP$game$Ball == null ? (MAP$game$Ball = FXBase.makeInitMap$(Ball.VCNT$(), new int[]{Ball.VOFF$x, Ball.VOFF$y})) : MAP$game$Ball;
    }

    /**
     * Runs the add-triggers, defaults and complete sequence that the builders above use for other
     * objects, here for Main itself.
     */
    public void initialize$() {
        addTriggers$();
        applyDefaults$();
        complete$();
    }

    /**
     * Builds through Main(false), then runs initialize$().
     */
    public Main() {
        this(false);
        initialize$();
    }

    /**
     * Passes the flag to FXBase and does nothing else. Main() follows it with initialize$().
     */
    public Main(final boolean dummy) {
        super(dummy);
    }

    /**
     * One class serves every computed value in this file, chosen by id. Id 0 is used twice: the
     * static block's lives listener relies on onChange, and displayHighScore's background relies
     * on compute.
     */
    private static class Binding<T> extends SBECL<T> {

        /**
         * Builds the value for this id from arg$0, arg$1 and moreArgs, reading each through its
         * location type, and hands it to pushValue.
         */
        public void compute() {
            switch (id) {
                case 0:
                    {
                        // Background for the high-score window. width, height and fill come from
                        // the three arguments, cases 1 to 3 of the Rectangle map.
                        final Rectangle background = new Rectangle(true);
                        background.addTriggers$();
                        final int varCount = background.count$();
                        final short[] map = Main.GETMAP$javafx$scene$shape$Rectangle();


                        for (int varNum = 0; varNum < varCount; varNum++) {
                            switch (map[varNum]) {
                                case 1:
                                    background.set$width(((FloatLocation) this.arg$0).getAsFloat());
                                    break;
                                case 2:
                                    background.set$height(((FloatLocation) this.arg$1).getAsFloat());
                                    break;
                                case 3:
                                    background.set$fill(((ObjectLocation<? extends Paint>) this.moreArgs[0]).get());
                                    break;
                                default:
                                    background.applyDefaults$(varNum);
                            }
                        }
                        background.complete$();
                        pushValue(background);
                        break;
                    }
                case 1:
                    // Ids 1 and 2 pass WIDTH or HEIGHT through unchanged into the float width and
                    // height variables.
                    pushValue(((IntLocation) this.arg$0).getAsInt());
                    break;
                case 2:
                    pushValue(((IntLocation) this.arg$0).getAsInt());
                    break;
                case 3:
                    {
                        // Gradient with endX from arg$0 and stops copied from the current sequence
                        // in arg$1.
                        final LinearGradient gradient = new LinearGradient(true);
                        gradient.addTriggers$();
                        final int varCount = gradient.count$();
                        final short[] map = Main.GETMAP$javafx$scene$paint$LinearGradient();


                        for (int varNum = 0; varNum < varCount; varNum++) {
                            switch (map[varNum]) {
                                case 1:
                                    gradient.set$endX(((FloatLocation) this.arg$0).getAsFloat());
                                    break;
                                case 2:
                                    gradient.loc$stops().setAsSequence(((SequenceLocation<? extends Stop>) this.arg$1).getAsSequence());
                                    break;
                                default:
                                    gradient.applyDefaults$(varNum);
                            }
                        }
                        gradient.complete$();
                        pushValue(gradient);
                        break;
                    }
                case 4:
                    {
                        // Stop with offset from arg$0 and colour from arg$1.
                        final Stop stop = new Stop(true);
                        stop.addTriggers$();
                        final int varCount = stop.count$();
                        final short[] map = Main.GETMAP$javafx$scene$paint$Stop();


                        for (int varNum = 0; varNum < varCount; varNum++) {
                            switch (map[varNum]) {
                                case 1:
                                    stop.set$offset(((FloatLocation) this.arg$0).getAsFloat());
                                    break;
                                case 2:
                                    stop.set$color(((ObjectLocation<? extends Color>) this.arg$1).get());
                                    break;
                                default:
                                    stop.applyDefaults$(varNum);
                            }
                        }
                        stop.complete$();
                        pushValue(stop);
                        break;
                    }
                case 5:
                    {
                        // Same as id 4; only the offset and colour locations passed in differ.
                        final Stop stop = new Stop(true);
                        stop.addTriggers$();
                        final int varCount = stop.count$();
                        final short[] map = Main.GETMAP$javafx$scene$paint$Stop();


                        for (int varNum = 0; varNum < varCount; varNum++) {
                            switch (map[varNum]) {
                                case 1:
                                    stop.set$offset(((FloatLocation) this.arg$0).getAsFloat());
                                    break;
                                case 2:
                                    stop.set$color(((ObjectLocation<? extends Color>) this.arg$1).get());
                                    break;
                                default:
                                    stop.applyDefaults$(varNum);
                            }
                        }
                        stop.complete$();
                        pushValue(stop);
                        break;
                    }
                case 6:
                    {
                        // Button with text and layoutX from the two arguments, and layoutY and the
                        // press handler from moreArgs[0] and moreArgs[1].
                        final Button button = new Button(true);
                        button.addTriggers$();
                        final int varCount = button.count$();
                        final short[] map = Main.GETMAP$javafx$scene$control$Button();


                        for (int varNum = 0; varNum < varCount; varNum++) {
                            switch (map[varNum]) {
                                case 1:
                                    button.set$text(((ObjectLocation<? extends String>) this.arg$0).get());
                                    break;
                                case 2:
                                    button.set$layoutX(((FloatLocation) this.arg$1).getAsFloat());
                                    break;
                                case 3:
                                    button.set$layoutY(((FloatLocation) this.moreArgs[0]).getAsFloat());
                                    break;
                                case 4:
                                    button.set$onMousePressed(((ObjectLocation<? extends Function1<Void, MouseEvent>>) this.moreArgs[1]).get());
                                    break;
                                default:
                                    button.applyDefaults$(varNum);
                            }
                        }
                        button.complete$();
                        pushValue(button);
                        break;
                    }
                case 7:
                    {
                        // Label whose text is the string in arg$0, the file contents from id 9.
                        // Only the text slot is set, and every other attribute gets its default.
                        final Label label = new Label(true);
                        label.addTriggers$();
                        final int varCount = label.count$();
                        final int textOffset = Label.VOFF$text;


                        for (int varNum = 0; varNum < varCount; varNum++) {
                            if (varNum == textOffset) {
                                label.set$text(((ObjectLocation<? extends String>) this.arg$0).get());
                            } else {
                                label.applyDefaults$(varNum);
                            }
                        }
                        label.complete$();
                        pushValue(label);
                        break;
                    }
                case 8:
                    // Pushes HighScore's file, which id 9 reads through its argument.
                    pushValue(HighScore.getFile());
                    break;
                case 9:
                    // Contents of the file held by arg$0, as HighScore.getContents returns them.
                    pushValue(HighScore.getContents(((ObjectLocation<? extends File>) this.arg$0).get()));
                    break;
            }
        }

        /**
         * For id 0, shows the loss message with the current score whenever a change leaves lives
         * at 0. Other ids keep SBECL's behaviour.
         */
        @Override
        public void onChange(final int $oldValue, final int $newValue) {
            switch (id) {
                case 0:
                    if (get$lives() == 0) {
                        set$text(String.format("YOU LOOSE!,score: %s", get$score()));
                    }
                    break;
                default:
                    super.onChange($oldValue, $newValue);
            }
        }

        /**
         * Used by displayHighScore, passing vCount on to SBECL.
         */
        private Binding(final int id$, final Object arg$0, final Object arg$1, final Object[] moreArgs, final int vCount) {
            super(id$, arg$0, arg$1, moreArgs, vCount);
        }

        /**
         * Used by the static block's lives listener, which takes no arguments.
         */
        private Binding(final int id$, final Object arg$0, final Object arg$1, final Object[] moreArgs) {
            super(id$, arg$0, arg$1, moreArgs);
        }
    }
}
