/*
 * Drives one running game through Play, test by test in the order @Order sets, checking the
 * window, scene content, status line and high-score window after each player action. The tests
 * share the game: the first starts it, and the eighth and the last act on whatever game the
 * earlier ones left open, so they cannot run alone or reordered. Play.step advances the game by
 * hand for exact positions. Thread.sleep between two Play.run blocks lets the game's own loop run.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.stream.IntStream;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** One test for each thing a player does, in the order of play; the game starts in the first. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameTest {
    /**
     * These are the window titles by which Play.window finds the game frame and the high-score
     * frame.
     */
    private static final String GAME = "Demo Brick bracker";
    private static final String SCORES = "BrickBracker HighScore";

    @Test
    @Order(1)
    void startShowsTheGameWindow() throws Exception {
        Play.newHome();
        Play.run(() -> {
            JFrame window = (JFrame) Play.window(GAME);
            assertFalse(window.isResizable());
            // The 800 by 600 content area is the field that the stone rows and the paddle limits
            // are measured against.
            assertEquals(new Dimension(800, 600), window.getContentPane().getSize());
            LinearGradient background = (LinearGradient) Main.get$rec().loc$fill().get();
            assertSame(Color.get$GREENYELLOW(), background.loc$stops().getAsSequence().get(0).loc$color().get());
            assertSame(Color.get$WHITE(), background.loc$stops().getAsSequence().get(1).loc$color().get());
            assertEquals("Level: 1, Lives: 3, Score: 0", Play.status());
            assertTrue(Main.get$gameLegend().loc$content().get().startsWith("red = 10 Points, blue = 20 Points"));
            assertEquals("Enter your Name", Main.get$nameTextBox().get$text());
            assertEquals(List.of("Exit", "New Game", "Break"), List.of(Main.get$exitButton().loc$text().get(),
                    Main.get$newGameButton().loc$text().get(), Main.get$breakButton().loc$text().get()));
            // background, paddle, ball, 19 stones, name box, status line, legend and three buttons
            assertEquals(28, Play.content().size());
            assertSame(Main.get$paddle(), Play.content().get(1));
            assertSame(Main.get$ball(), Play.content().get(2));
            assertEquals(19, Main.loc$stones().getAsSequence().size());
            // A new ball starts stuck on the paddle, at the paddle's x and y.
            assertEquals(Main.get$paddle().get$x(), Main.get$ball().get$x());
            assertEquals(Main.get$paddle().get$y(), Main.get$ball().get$y());
        });
    }

    @Test
    @Order(2)
    void mouseMovesThePaddleWithTheStuckBall() throws Exception {
        Play.newGame(() -> {
            Play.moveMouse(400);
            assertEquals(400, Main.get$paddle().get$x());
            assertEquals(400, Main.get$ball().get$x());
            assertEquals(535, Main.get$ball().get$y());
            Play.moveMouse(3);
            // The paddle x is its centre, clamped half the default width of 50 from each edge: 3
            // becomes 25, and 799 becomes 800 - 25 = 775.
            assertEquals(25, Main.get$paddle().get$x());
            Play.moveMouse(799);
            assertEquals(775, Main.get$paddle().get$x());
        });
    }

    @Test
    @Order(3)
    void pressLaunchesTheBall() throws Exception {
        Play.newGame(() -> {
            Play.moveMouse(400);
            Play.press(Main.get$rec());
            // One step moves the launched ball by the default velocity of 1, -1, from 400, 535 to
            // 401, 534.
            Play.step(1);
            assertEquals(401, Main.get$ball().get$x());
            assertEquals(534, Main.get$ball().get$y());
        });
        // The sleep lets the game's loop run on its own, and the ball must keep rising.
        Thread.sleep(100);
        Play.run(() -> assertTrue(Main.get$ball().get$y() < 534));
    }

    @Test
    @Order(4)
    void hitStoneDisappearsAndScores() throws Exception {
        Play.newGame(() -> {
            // A 20 point stone that widens the paddle sits next to a plain 10 point one, so the
            // hit does not clear the level.
            Stone hit = Play.stone(100, 100, 20, stone -> stone.set$changePaddel(1));
            Play.stones(hit, Play.stone(300, 100, 10, stone -> { }));
            // The ball is placed just under the stone and moving up and right, so one step reaches
            // it.
            Play.ball(120, 121, 1, -1);
            Play.step(1);
            assertEquals(1, Main.loc$stones().getAsSequence().size());
            assertFalse(IntStream.range(0, Play.content().size()).anyMatch(i -> Play.content().get(i) == hit));
            // The hit turns vy from -1 to 1, and the paddle grows from 50 to 70.
            assertEquals(1, Main.get$ball().get$vy());
            assertEquals(70, Main.get$paddle().get$width());
            assertEquals("Level: 1, Lives: 3, Score: 20", Play.status());
        });
    }

    @Test
    @Order(5)
    void lostBallCostsALifeAndWaitsOnThePaddle() throws Exception {
        Play.newGame(() -> {
            // 544 plus two steps of vy 1 is 546, the same point loseLastBall reaches from 545 in
            // one step.
            Play.ball(100, 544, 1, 1);
            Play.step(2);
            assertEquals("Level: 1, Lives: 2, Score: 0", Play.status());
            // After the loss the ball is stuck again and follows the paddle to 400, 535.
            Play.moveMouse(400);
            assertEquals(400, Main.get$ball().get$x());
            assertEquals(535, Main.get$ball().get$y());
        });
    }

    @Test
    @Order(6)
    void lastLostBallEndsTheGame() throws Exception {
        Play.newGame(() -> {
            // With one life left, the press starts the loop, and a ball at the bottom edge moving
            // down ends the game on the loop's next step.
            Main.set$lives(1);
            Play.press(Main.get$rec());
            Play.ball(100, 600, 1, 1);
        });
        Thread.sleep(200);
        Play.run(() -> {
            assertEquals("YOU LOOSE!,score: 0", Play.status());
            // the loop stopped in the step that lost the ball, so the ball did not move on
            assertEquals(600, Main.get$ball().get$y());
            // Closing the scores window keeps later tests from finding this one instead of a new
            // one.
            Play.window(SCORES).dispose();
        });
    }

    @Test
    @Order(7)
    void gameOverRecordsTheScoreAndListsTheHighScores() throws Exception {
        Play.newGame(() -> {
            JTextField name = Play.find(Play.window(GAME), JTextField.class);
            name.setText("Ann");
            // postActionEvent acts as pressing Enter, which makes the typed text the player's
            // name.
            name.postActionEvent();
            Play.hit(10, stone -> { });
            loseLastBall();
            Frame scores = Play.window(SCORES);
            // There is one line per game, in the name: score form that HighScore writes.
            assertEquals("Ann: 10\n", Play.find(scores, JTextArea.class).getText());
            JButton close = Play.find(scores, JButton.class);
            // The close button reacts to a mouse press, dispatched here directly, and only the
            // scores window goes away.
            close.dispatchEvent(new MouseEvent(close, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
            assertFalse(scores.isDisplayable());
            assertTrue(Play.window(GAME).isDisplayable());
            Play.press(Main.get$newGameButton());
            loseLastBall();
            // The second game's line follows the first, because HighScore opens the file for
            // appending.
            assertEquals("Ann: 10\nAnn: 0\n", Play.find(Play.window(SCORES), JTextArea.class).getText());
            Play.window(SCORES).dispose();
        });
    }

    /**
     * Sets up a loss that ends the game within a single step, so the high-score window exists as
     * soon as this returns.
     */
    private static void loseLastBall() {
        Main.set$lives(1);
        Play.ball(100, 545, 1, 1);
        Play.step(1);
    }

    @Test
    @Order(8)
    void typedNameBecomesThePlayersName() throws Exception {
        // Runs on the game the seventh test left open, without starting a new one.
        Play.run(() -> {
            JTextField name = Play.find(Play.window(GAME), JTextField.class);
            name.setText("Bob");
            name.postActionEvent();
            assertEquals("Bob", Main.get$name());
        });
    }

    @Test
    @Order(9)
    void clearedLevelLoadsTheNext() throws Exception {
        Play.newGame(() -> {
            // 19 hits of 10 points clear the first level's single row.
            for (int hits = 0; hits < 19; hits++) {
                Play.hit(10, stone -> { });
            }
            assertEquals("LOAD NEW LEVEL", Play.status());
            // Level 2 has two rows of 19 stones, and clearing a level adds a life, so 3 becomes 4.
            assertEquals(38, Main.loc$stones().getAsSequence().size());
            assertEquals(4, Main.get$lives());
            Play.hit(10, stone -> { });
            // The status line shows the level again after the next hit; 20 hits of 10 points make
            // 200.
            assertEquals("Level: 2, Lives: 4, Score: 200", Play.status());
        });
    }

    @Test
    @Order(10)
    void breakPausesAndPlayResumes() throws Exception {
        Play.newGame(() -> {
            Play.press(Main.get$rec());
            // While paused, the button reads Play and the loop leaves the ball where it is put.
            Play.press(Main.get$breakButton());
            assertEquals("Play", Main.get$breakButton().loc$text().get());
            Play.ball(400, 300, 1, -1);
        });
        Thread.sleep(100);
        Play.run(() -> {
            assertEquals(300, Main.get$ball().get$y());
            // Pressing the button again resumes play and restores the label.
            Play.press(Main.get$breakButton());
            assertEquals("Break", Main.get$breakButton().loc$text().get());
        });
        Thread.sleep(100);
        Play.run(() -> assertTrue(Main.get$ball().get$y() < 300));
    }

    @Test
    @Order(11)
    void newGameStartsOverInTheSameWindow() throws Exception {
        Play.newGame(() -> {
            Frame window = Play.window(GAME);
            Paddle paddle = Main.get$paddle();
            // A widening stone takes the paddle to 70 before a lost ball and a new game; the new
            // paddle is a different object back at width 50.
            Play.hit(20, stone -> stone.set$changePaddel(1));
            Play.ball(100, 545, 1, 1);
            Play.step(1);
            Play.press(Main.get$newGameButton());
            assertEquals("Level: 1, Lives: 3, Score: 0", Play.status());
            assertNotSame(paddle, Main.get$paddle());
            assertEquals(50, Main.get$paddle().get$width());
            assertSame(Main.get$paddle(), Play.content().get(1));
            assertSame(Main.get$ball(), Play.content().get(2));
            assertEquals(19, Main.loc$stones().getAsSequence().size());
            // New Game reuses the same window rather than opening another.
            assertSame(window, Play.window(GAME));
        });
    }

    @Test
    @Order(12)
    void exitClosesTheWindow() throws Exception {
        Play.run(() -> {
            // Once the window is gone, Play.window finds no frame with the game's title and
            // returns null.
            Play.press(Main.get$exitButton());
            assertNull(Play.window(GAME));
        });
    }
}
