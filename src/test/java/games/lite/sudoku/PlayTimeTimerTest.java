/*
 * Reads the activity's play-time counter by reflection around real sleeps: it must rise during 2.5
 * s of play and stand still for 1.5 s after the controller pauses.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTimeTimerTest {

    private static int secondsCounted(SudokuActivity activity) throws Exception {
        // getDeclaredField needs the field declared on SudokuActivity itself, not on a superclass.
        Field counter = SudokuActivity.class.getDeclaredField("played60MinutesTimer");
        counter.setAccessible(true);
        return counter.getInt(activity);
    }

    /** The play-time counters run on a real timer: one second a second, and none after a pause. */
    @Test
    public void oneTimerCountsWhilePlayingAndNoneAfterPause() throws Exception {
        GameScreen screen = new GameScreen();
        int start = secondsCounted(screen.activity);
        Thread.sleep(2500);
        int counted = secondsCounted(screen.activity) - start;
        // A counter ticking once a second gives 2 or 3 in 2.5 s, depending on where the ticks
        // fall; the lower bound of 1 allows for a late first tick.
        assertTrue("counted " + counted + " in 2.5 s", counted >= 1 && counted <= 3);

        screen.controller.pause();
        int paused = secondsCounted(screen.activity);
        Thread.sleep(1500);
        assertEquals(paused, secondsCounted(screen.activity));
    }
}
