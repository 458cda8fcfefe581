/*
 * Checks that, on the copybook skin, the ad banner covers none of the controls the user has to
 * reach. The banner is taken as the last child of the main layout. Each control's bottom edge on
 * screen is compared with the banner's top, on the game view, in each menu opened from the main
 * menu, on the help pages and on the summary.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import games.lite.viewControllers.MenuViewControllerProtocol.MenuAction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerLayoutTest {

    /**
     * Only the y coordinate is kept: the view's top edge in screen coordinates.
     */
    private static int top(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }

    private static void assertAbove(View banner, View control) {
        int bottom = top(control) + control.getHeight();
        // On failure the control is named by its resource entry, with both edges. A bottom exactly
        // touching the banner's top still passes.
        assertTrue(control.getResources().getResourceEntryName(control.getId()) + " ends at " + bottom
                + ", the banner starts at " + top(banner), bottom <= top(banner));
    }

    @Test
    public void theCopybookControlsLieAboveTheBanner() {
        GameScreen screen = GameScreen.launch();
        assertTrue(screen.hasBanner());
        ViewGroup main = screen.view(R.id.activity_main_layout);
        // The same last-child rule hasBanner uses.
        View banner = main.getChildAt(main.getChildCount() - 1);
        assertAbove(banner, screen.view(R.id.button_hints));
        assertAbove(banner, screen.view(R.id.button_notes));

        for (int button : new int[] {R.id.button_new_game, R.id.button_highscore, R.id.button_settings,
                R.id.button_choose_look, R.id.button_about}) {
            screen.click(button);
            assertAbove(banner, screen.view(R.id.button_resume));
            // Closing each menu brings back the main menu, where the next button is.
            screen.click(R.id.button_resume);
        }
        screen.click(R.id.button_help);
        assertAbove(banner, screen.view(R.id.button_arrow_left));
        assertAbove(banner, screen.view(R.id.button_arrow_right));
        screen.click(R.id.button_arrow_left);

        // Opens the summary directly through the activity's menu handler, with no data, instead of
        // by winning a game.
        screen.activity.menuActionPerformed(MenuAction.MENU_ACTION_SHOW_SUMMARY, screen.activity, null);
        GameScreen.idle(3000);
        assertAbove(banner, screen.view(R.id.button_resume));
    }
}
