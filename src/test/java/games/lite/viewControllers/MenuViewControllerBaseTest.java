/*
 * Starts SudokuActivity, switches its menu controller from main to settings with setMenu, and back
 * again with the back button. After the first switch, settings must be visible, opaque and
 * unshifted, the main menu above the top edge and the back button at x 0. After the second, the
 * main menu must be at its first y, settings transparent and the back button off to the left.
 */
package games.lite.viewControllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import games.lite.sudoku.R;
import games.lite.sudoku.SudokuActivity;
import games.lite.viewControllers.MenuAnimationProtocol.CallingPlace;
import games.lite.viewControllers.MenuViewControllerBase.Menu;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MenuViewControllerBaseTest {

    @Test
    public void aMenuSwitchThroughSetMenuReachesTheNewMenu() {
        SudokuActivity activity = Robolectric.buildActivity(SudokuActivity.class).setup().get();
        // Three seconds of idling let the start and each menu animation finish before positions
        // are read.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        MenuViewControllerBase menu = activity.findViewById(R.id.menu_view);
        View settings = activity.findViewById(R.id.menu_settings);
        View mainMenu = activity.findViewById(R.id.view_menu);
        View back = activity.findViewById(R.id.button_resume);
        assertEquals(View.INVISIBLE, settings.getVisibility());
        float mainMenuY = mainMenu.getY();

        menu.setMenu(Menu.MENU_SETTINGS, CallingPlace.CALLING_PLACE_MENU_MAIN, MenuViewControllerBase.MENU_ACTION_SHOW_BACK_BUTTON);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Menu.MENU_SETTINGS, menu.getMenu());
        assertEquals(View.VISIBLE, settings.getVisibility());
        assertEquals(1f, settings.getAlpha(), 0f);
        assertEquals(0f, settings.getTranslationX(), 0f);
        // the main menu has left upwards and the back button slid in
        assertTrue(mainMenu.getY() + mainMenu.getHeight() <= 0);
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(0f, back.getX(), 0f);

        back.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(Menu.MENU_MAIN, menu.getMenu());
        assertEquals(mainMenuY, mainMenu.getY(), 0f);
        assertEquals(0f, settings.getAlpha(), 0f);
        assertTrue(back.getX() < 0);
    }
}
