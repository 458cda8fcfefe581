/*
 * Checks that pausing stops the game, and that leaving the activity saves the game for a new
 * activity to restore. The first test pauses through the menu button and compares the logic's
 * second counter across real sleeps. The second enters one right and one wrong number and pauses
 * the activity controller. It checks the saved flag and the board file, destroys the activity, and
 * reads the state back through a new GameScreen.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import games.lite.board.GameLogic;
import games.lite.board.GridObject;
import games.lite.utils.Constants;
import games.lite.viewControllers.MenuViewControllerBase.Menu;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PauseResumeTest {

    @Test
    public void theMenuButtonPausesTheGameAndResumeGoesOn() throws InterruptedException {
        Game game = Game.start(R.id.button_easy);
        View tile = game.tile(game.empty().get(0));
        game.screen.click(R.id.button_menu);
        assertEquals(Menu.MENU_MAIN, game.menu());
        assertEquals(View.VISIBLE, game.screen.view(R.id.image_paused).getVisibility());
        // While paused the board tiles are hidden, checked here on one empty cell's tile.
        assertEquals(View.INVISIBLE, tile.getVisibility());
        int seconds = game.logic().getSeconds();
        // A real 1.2-second sleep: if the timer kept running, at least one more second would be
        // counted.
        Thread.sleep(1200);
        assertEquals(seconds, game.logic().getSeconds());

        game.screen.click(R.id.button_resume);
        assertEquals(Menu.MENU_GAME, game.menu());
        assertEquals(View.VISIBLE, tile.getVisibility());
        Thread.sleep(1200);
        // After resume the same wait must advance the counter.
        assertTrue(game.logic().getSeconds() > seconds);
    }

    @Test
    public void leavingPausesAndSavesTheGameAndANewActivityRestoresIt() {
        Game game = Game.start(R.id.button_easy);
        GridObject cell = game.openCell();
        game.enter(cell, cell.getValue());
        GridObject wrong = game.empty().get(0);
        // value % 9 + 1 always differs from a value in 1..9 (9 gives 1, 4 gives 5), so this entry
        // is an error.
        game.enter(wrong, wrong.getValue() % 9 + 1);

        game.screen.controller.pause();
        assertEquals(Menu.MENU_MAIN, game.menu());
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        // Pausing sets the Board flag and writes board.ser in the files directory.
        assertTrue(preferences.getBoolean("Board", false));
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "board.ser").exists());
        // The activity is destroyed, so the next GameScreen builds a new one that has to read the
        // saved game.
        game.screen.controller.stop().destroy();

        Game restored = new Game(new GameScreen());
        GameLogic logic = restored.logic();
        assertEquals(GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_ONGOING, logic.getGameLogicState());
        assertEquals(Constants.Level.EASY, logic.getCurrentLevel());
        // The one correct entry gives 100 points, and the wrong entry counts as one error.
        assertEquals(100, logic.getPoints());
        assertEquals(1, logic.getErrorsNo());
        GridObject restoredCell = logic.getBoard().getGridAtRow(cell.getRow(), cell.getColumn());
        assertEquals(cell.getValue(), restoredCell.getUserValue());
        assertEquals(wrong.getValue(), logic.getBoard().getGridAtRow(wrong.getRow(), wrong.getColumn()).getValue());
        // A restored game opens on the main menu rather than straight into play.
        assertEquals(Menu.MENU_MAIN, restored.menu());

        restored.screen.click(R.id.button_resume);
        assertEquals(Menu.MENU_GAME, restored.menu());
        assertEquals(View.VISIBLE, restored.tile(restoredCell).findViewById(R.id.filled_number_image).getVisibility());
        // The label shows 50 while the logic holds 100 points.
        assertEquals("50", restored.label(R.id.label_score));
        assertEquals("1", restored.label(R.id.label_error));
    }
}
