/*
 * Checks that load returns false and keeps the current board when preferences say a board is saved
 * but no saved board file can be read.
 */
package games.lite.board;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameLogicLoadTest {

    @Test
    public void aSavedBoardThatCannotBeReadLeavesTheBoardAsItWas() {
        // The activity is only built, not set up; it is needed only as a context for GameLogic and
        // its preferences.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        GameLogic gameLogic = new GameLogic(activity);
        Board board = gameLogic.getBoard();
        // the preference says a board is saved, but there is no board.ser
        activity.getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE)
                .edit().putBoolean("Board", true).commit();

        assertFalse(gameLogic.load());
        assertSame(board, gameLogic.getBoard());
    }
}
