/*
 * Checks the ways a new game starts: from the main menu through the level selector, from inside a
 * running game through a confirmation dialog, and with the selector skipped by a saved preference.
 * The tests act through the Game and GameScreen helpers, clicking by view id and reading the menu
 * state and the game logic. newGameDuringTheGame opens the in-game menu, asks for a new game and
 * answers the latest AlertDialog. solution reads all 81 cell values row by row, so two boards can
 * be compared as strings.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import games.lite.board.GameLogic;
import games.lite.board.GridObject;
import games.lite.uicomponents.FrameAnimatedImageView;
import games.lite.utils.Constants;
import games.lite.viewControllers.MenuViewControllerBase.Menu;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NewGameTest {

    /** New game from the in-game menu: the confirmation dialog, answered with its button. */
    private static void newGameDuringTheGame(Game game, int answer) {
        game.screen.click(R.id.button_menu);
        game.screen.click(R.id.button_new_game);
        // ShadowAlertDialog returns the latest dialog shown, so this call must come after the
        // click that raises the confirmation.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        game.screen.click(dialog.getButton(answer));
    }

    private static String solution(Game game) {
        StringBuilder values = new StringBuilder();
        // Row-major, 81 digits; two equal strings mean the same solved board.
        for (int row = 0; row < 9; row++)
            for (int column = 0; column < 9; column++)
                values.append(game.logic().getBoard().getGridAtRow(row, column).getValue());
        return values.toString();
    }

    @Test
    public void eachLevelStartsAGeneratedPuzzleOnTheGrid() {
        Game game = new Game(new GameScreen());
        game.screen.click(R.id.button_new_game);
        int[] buttons = {R.id.button_easy, R.id.button_medium, R.id.button_hard, R.id.button_very_hard, R.id.button_insane};
        // Expected hidden-cell counts per level, from index 0 for Easy to index 4 for Insane.
        int[] hidden = {33, 43, 51, 56, 64};
        for (int level = 1; level <= 5; level++) {
            // Level 1 starts from the main menu; each later level starts from inside the previous
            // game and is confirmed with the positive button.
            if (level > 1)
                newGameDuringTheGame(game, DialogInterface.BUTTON_POSITIVE);
            assertEquals(Menu.MENU_LEVEL_SELECT, game.menu());
            game.screen.click(buttons[level - 1]);

            assertEquals(Menu.MENU_GAME, game.menu());
            assertEquals(Constants.getLevel(level), game.logic().getCurrentLevel());
            assertEquals(GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_ONGOING, game.logic().getGameLogicState());
            int empty = game.empty().size();
            // hiding stops after 81 draws, so the hardest levels may keep a few more givens
            assertTrue(level <= 3 ? empty == hidden[level - 1] : empty > hidden[2] && empty <= hidden[level - 1]);
            for (int row = 0; row < 9; row++)
                for (int column = 0; column < 9; column++) {
                    GridObject cell = game.logic().getBoard().getGridAtRow(row, column);
                    View tile = game.tile(cell);
                    assertEquals(View.VISIBLE, tile.getVisibility());
                    // Every tile is visible; only the prefilled image depends on whether the cell
                    // shows a given value.
                    assertEquals(cell.getVisibleValue() != 0 ? View.VISIBLE : View.INVISIBLE,
                            tile.findViewById(R.id.prefilled_number_image).getVisibility());
                }
        }
        // each start is reported with its level; the first and second starts once each
        List<String> starts = GameScreen.analytics("level_start");
        // One level_start event for each of the five loop passes.
        assertEquals(5, starts.size());
        assertTrue(starts.get(0), starts.get(0).contains("level_name=Easy"));
        assertTrue(starts.get(4), starts.get(4).contains("level_name=Insane"));
        assertEquals(1, GameScreen.analytics("eventFirstGameStarted").size());
        assertEquals(1, GameScreen.analytics("eventSecondGameStarted").size());
    }

    @Test
    public void aNewGameAfterTenErrorsTakesTheSteampunkTensDigitOff() {
        // The steampunk skin is written to the same preferences file before the game starts, so
        // the steampunk error counter with its label_error_10 view is the one in use.
        RuntimeEnvironment.getApplication().getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE)
                .edit().putInt("Skin", Constants.Skin.SKIN_STEAMPUNK.id()).commit();
        Game game = Game.start(R.id.button_easy);
        // Ten errors make the counter two digits, so label_error_10 gets a drawable.
        for (int error = 0; error < 10; error++)
            game.logic().errorMade();
        // Lets the counter updates settle before the invalidation flag is reset.
        GameScreen.idle(3000);
        FrameAnimatedImageView tens = game.screen.view(R.id.label_error_10);
        // Resetting the flag means the later wasInvalidated check reflects only what the new game
        // does.
        shadowOf(tens).clearWasInvalidated();

        newGameDuringTheGame(game, DialogInterface.BUTTON_POSITIVE);
        game.screen.click(R.id.button_easy);
        assertNull(tens.staticDrawable);
        assertTrue(shadowOf(tens).wasInvalidated());
    }

    @Test
    public void dontShowAgainSkipsTheSelectorAndNewGameDuringAGameAsksFirst() {
        Game game = new Game(new GameScreen());
        game.screen.click(R.id.button_new_game);
        // Ticking the box on the selector before picking a level stores showStartPopup as false.
        game.screen.click(R.id.checkbox_dont_show_this_again);
        game.screen.click(R.id.button_medium);
        assertEquals(Menu.MENU_GAME, game.menu());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE)
                .getBoolean("showStartPopup", true));
        String first = solution(game);

        // The negative answer leaves the main menu open, with the same board still ongoing.
        newGameDuringTheGame(game, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(Menu.MENU_MAIN, game.menu());
        assertEquals(first, solution(game));
        assertEquals(GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_ONGOING, game.logic().getGameLogicState());

        // With the selector skipped, the confirmation alone starts a Medium game with 43 hidden
        // cells and a different solution.
        game.screen.click(R.id.button_new_game);
        game.screen.click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(Menu.MENU_GAME, game.menu());
        assertEquals(Constants.Level.MEDIUM, game.logic().getCurrentLevel());
        assertEquals(43, game.empty().size());
        assertNotEquals(first, solution(game));
    }
}
