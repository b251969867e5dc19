/*
 * Checks the game's rules by playing it: each test starts a new game in a fresh home folder
 * through Play.newGame, puts the ball and stones where it needs them, runs a counted number of key
 * frame steps and asserts on what Main then holds. A test's steps run as one task on the event
 * thread, so no other event-thread work comes between a placement and its assertion.
 */
package game;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The rules the game rests on, each driven through the key frame or the mouse handlers. */
class RulesTest {

    @Test
    void wallsTurnTheBallBack() throws Exception {
        Play.newGame(() -> {
            // The ball starts next to the left edge, then the top edge, then at x 795, each time
            // moving toward that edge, so one step must turn back only the matching part of its
            // velocity.
            Play.ball(5, 300, -1, -1);
            Play.step(1);
            assertEquals(1, Main.get$ball().get$vx());
            Play.ball(300, 5, 1, -1);
            Play.step(1);
            assertEquals(1, Main.get$ball().get$vy());
            Play.ball(795, 300, 1, -1);
            Play.step(1);
            assertEquals(-1, Main.get$ball().get$vx());
            // a ball without vertical motion is set moving up and to the right again
            Play.ball(300, 300, -1, 0);
            Play.step(1);
            assertEquals(1, Main.get$ball().get$vx());
            assertEquals(-1, Main.get$ball().get$vy());
        });
    }

    @Test
    void paddleTurnsTheBallAndEveryFifthHitSpeedsItUp() throws Exception {
        Play.newGame(() -> {
            for (int hits = 1; hits <= 5; hits++) {
                // Five falling balls at y 536 meet the paddle; the hit count is expected to run 1,
                // 2, 3, 4, then wrap to 0, and vx to grow from 1 to 1.1 only on the fifth hit.
                Play.ball(300, 536, 1, 1);
                Play.step(1);
                assertEquals(-1, Main.get$ball().get$vy());
                assertEquals(hits < 5 ? 1 : 1.1f, Main.get$ball().get$vx());
                assertEquals(hits % 5, Main.get$ball().get$count());
            }
        });
    }

    @Test
    void stoneEffectsKeepTheirBounds() throws Exception {
        Play.newGame(() -> {
            // Widths of 30, then 10, then 10 again show that shrinking stops at a floor of 10.
            for (float width : new float[] {30, 10, 10}) {
                Play.hit(10, stone -> stone.set$changePaddel(-1));
                assertEquals(width, Main.get$paddle().get$width());
            }
            Play.hit(10, stone -> { stone.set$changeBall(1); stone.set$ballSize(2); });
            assertEquals(7, Main.get$ball().get$radius());
            // From radius 3 a shrink of 2 is expected to give 2, not 1, so the radius keeps a
            // minimum of 2.
            Main.get$ball().set$radius(3);
            Play.hit(10, stone -> { stone.set$changeBall(1); stone.set$ballSize(-2); });
            assertEquals(2, Main.get$ball().get$radius());
            Play.hit(10, stone -> stone.set$up(true));
            assertEquals(4, Main.get$lives());
            // The rate rises 2, 3, 4 and then holds at 4; the next loop brings it down to 1 and
            // holds there.
            for (float rate : new float[] {2, 3, 4, 4}) {
                Play.hit(10, stone -> stone.set$speed(1));
                assertEquals(rate, Main.get$bouncer().get$rate());
            }
            for (float rate : new float[] {3, 2, 1, 1}) {
                Play.hit(10, stone -> stone.set$speed(-1));
                assertEquals(rate, Main.get$bouncer().get$rate());
            }
        });
    }

    @Test
    void twoStonesHitInOneStepBothGo() throws Exception {
        Play.newGame(() -> {
            // Stones span x 100 to 140, 142 to 182 and 184 to 224, all y 100 to 115; the ball at x
            // 139 is expected to clear the first two and score 10 + 20 = 30.
            Stone untouched = Play.stone(184, 100, 10, stone -> { });
            Play.stones(Play.stone(100, 100, 10, stone -> { }), Play.stone(142, 100, 20, stone -> { }), untouched);
            // the ball touches the first stone from below and the second from the side
            Play.ball(139, 111, 1, -1);
            Play.step(1);
            assertEquals(1, Main.loc$stones().getAsSequence().size());
            assertEquals(untouched, Main.loc$stones().getAsSequence().get(0));
            assertEquals(30, Main.get$score());
        });
    }

    @Test
    void aLostBallIsCountedOnce() throws Exception {
        Play.newGame(() -> {
            Play.ball(100, 545, 1, 1);
            // Three steps below the paddle must take one life from the new game, not one per step.
            Play.step(3);
            assertEquals(2, Main.get$lives());
        });
    }

    @Test
    void levelEndsAfterExactlyNineteenHitsPerLevel() throws Exception {
        Play.newGame(() -> {
            for (int level = 1; level <= 2; level++) {
                // Level n takes 19 * n hits: 18 + 1 on level 1, then 37 + 1 on level 2.
                for (int hits = 1; hits < 19 * level; hits++) {
                    Play.hit(10, stone -> { });
                }
                assertEquals(level, Main.get$level());
                Play.hit(10, stone -> { });
                assertEquals(level + 1, Main.get$level());
            }
        });
    }

    @Test
    void afterGameOverTheMouseDoesNothing() throws Exception {
        Play.newGame(() -> {
            Main.set$lives(1);
            Play.ball(100, 545, 1, 1);
            Play.step(1);
            // Play.window gives null when no such window is open, so this line also fails unless
            // the lost last life opened the high-score window.
            Play.window("BrickBracker HighScore").dispose();
            Play.moveMouse(500);
            assertEquals(300, Main.get$paddle().get$x());
            Play.press(Main.get$rec());
        });
        // The pause lets any event-thread work the press queued run before the ball is checked to
        // be still at y 545.
        Thread.sleep(100);
        Play.run(() -> assertEquals(545, Main.get$ball().get$y()));
    }
}
