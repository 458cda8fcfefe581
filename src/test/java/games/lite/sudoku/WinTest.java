/*
 * Plays an easy game to a win from the launcher. Closing the splash's app-open dialog starts
 * SudokuActivity, the win starts the native fullscreen ad activity, and closing that ad opens the
 * summary, whose scores the test derives from the game's seconds and points. The test then checks
 * the highscore screen, starts a second easy game and wins again, where a dialog ad comes before
 * the summary. Finally it counts the analytics events of both wins.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import games.lite.board.GameLogic;
import games.lite.sudoku.nativead.NativeFullscreenActivity;
import games.lite.utils.Constants;
import games.lite.viewControllers.MenuViewControllerBase;
import games.lite.viewControllers.MenuViewControllerBase.Menu;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WinTest {

    private static String text(Game game, int id) {
        return ((TextView) game.screen.view(id)).getText().toString();
    }

    @Test
    public void winningShowsTheEndOfGameAdThenTheSummaryAndHighscoresAndANewGameStartsFromIt() {
        // the launcher's splash sets the ads up; closing its app-open ad starts the game
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        GameScreen.idle(100);
        // The idle above lets the splash's queued work run, so the app-open ad dialog exists when
        // getLatestDialog reads it.
        Dialog appOpenAd = ShadowDialog.getLatestDialog();
        appOpenAd.dismiss();
        GameScreen.idle(100);
        assertEquals(SudokuActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        Game game = Game.start(R.id.button_easy);

        GameLogic logic = game.win();
        assertEquals(GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_STOPPED, logic.getGameLogicState());
        Intent nativeAd = shadowOf(game.screen.activity).getNextStartedActivity();
        assertEquals(NativeFullscreenActivity.class.getName(), nativeAd.getComponent().getClassName());
        assertEquals(Menu.MENU_GAME, game.menu());
        // Robolectric only records the started intent, so the ad activity is built from that
        // intent here to reach its close button.
        Activity adScreen = Robolectric.buildActivity(NativeFullscreenActivity.class, nativeAd).setup().get();
        game.screen.click(adScreen.findViewById(R.id.close_image_view));

        assertEquals(Menu.MENU_SUMMARY, game.menu());
        assertEquals(View.VISIBLE, game.screen.view(R.id.menu_summary).getVisibility());
        int seconds = logic.getSeconds();
        // Integer division makes any time from 120 to 125 seconds give seconds / 6 = 20, so the
        // time bonus is (50000 - 20 × 250) / 2 = 22500.
        int timeBonus = (50000 - seconds / 6 * 250) / 2;
        // Hints give 3 × 5000 / 2 = 7500 and mistakes give 50000 / 2 = 25000, as the labels below
        // show; with 10000 points and 125 s, the total is 5000 + 22500 + 7500 + 25000 = 60000.
        int total = logic.getPoints() / 2 + timeBonus + 3 * 5000 / 2 + 50000 / 2;
        assertEquals("Easy", text(game, R.id.label_level));
        // Minutes and seconds are shown with two digits each, so 125 s shows as "02 : 05".
        assertEquals(String.format("%02d : %02d", seconds / 60, seconds % 60), text(game, R.id.summary_your_time));
        assertEquals(Integer.toString(timeBonus), text(game, R.id.summary_time_bonus));
        assertEquals("7500", text(game, R.id.summary_hint_bonus));
        assertEquals("25000", text(game, R.id.summary_mistake_bonus));
        assertEquals(Integer.toString(total), text(game, R.id.summary_total_score));
        // As the first finished game, its total is also the high score.
        assertEquals(Integer.toString(total), text(game, R.id.summary_high_score));
        assertEquals(Constants.Rate.EXCELLENT, ((MenuViewControllerBase) game.screen.view(R.id.menu_view)).getRating());
        assertEquals("Excellent", text(game, R.id.summary_result));
        assertEquals(View.VISIBLE, game.screen.view(R.id.summary_star_4).getVisibility());

        // new game from the summary, back to the main menu and its highscores screen
        game.screen.click(R.id.summary_button_new_game);
        assertEquals(Menu.MENU_LEVEL_SELECT, game.menu());
        game.screen.click(R.id.button_resume);
        game.screen.click(R.id.button_highscore);
        assertEquals(Menu.MENU_HIGHSCORES, game.menu());
        assertEquals("1", text(game, R.id.label_games_played));
        assertEquals("1", text(game, R.id.label_perfect_games));
        assertEquals(Integer.toString(total), text(game, R.id.level_easy_best_score));
        assertEquals(text(game, R.id.summary_your_time), text(game, R.id.level_easy_best_time));
        // Medium was never played, so its best time shows "-".
        assertEquals("-", text(game, R.id.level_medium_best_time));
        game.screen.click(R.id.button_resume);
        game.screen.click(R.id.button_new_game);
        game.screen.click(R.id.button_easy);
        assertEquals(Menu.MENU_GAME, game.menu());
        // The GameLogic the test holds from the first win is back to ongoing, so the game reuses
        // that same object for the new game.
        assertEquals(GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_ONGOING, logic.getGameLogicState());

        // the native ad is used up: the fullscreen ad comes before the summary
        game.win();
        // No activity starts on this win; the ad is a dialog over the game, which stays on the
        // game menu until the dialog is dismissed.
        assertNull(shadowOf(game.screen.activity).getNextStartedActivity());
        Dialog fullscreenAd = ShadowDialog.getLatestDialog();
        assertNotSame(appOpenAd, fullscreenAd);
        assertTrue(fullscreenAd.isShowing());
        assertEquals(Menu.MENU_GAME, game.menu());
        fullscreenAd.dismiss();
        // The longer idle after dismissal lets the switch to the summary complete.
        GameScreen.idle(3000);
        assertEquals(Menu.MENU_SUMMARY, game.menu());
        assertEquals("2", text(game, R.id.label_games_played));

        // each win is reported with its rating; the first one once more on its own
        List<String> ends = GameScreen.analytics("level_end");
        assertEquals(2, ends.size());
        assertTrue(ends.get(0), ends.get(0).contains("Rating=" + Constants.Rate.EXCELLENT));
        assertEquals(1, GameScreen.analytics("eventFirstGameFinished").size());
    }
}
