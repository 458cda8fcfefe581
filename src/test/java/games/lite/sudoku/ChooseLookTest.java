/*
 * Tests choosing a skin on the choose-look wheel. turnWheel opens the menu and drags a touch
 * around the wheel's centre. The test then checks which menu and game view classes the screen
 * holds and that the main menu is back. The chosen skin is saved under "Skin" and used by the next
 * activity built. A skin chosen just before the screen pauses still comes up after resume.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import games.lite.utils.Constants;
import games.lite.viewControllers.GameViewControllerCopybook;
import games.lite.viewControllers.GameViewControllerSteampunk;
import games.lite.viewControllers.GameViewControllerWood;
import games.lite.viewControllers.MenuViewControllerBase;
import games.lite.viewControllers.MenuViewControllerCopybook;
import games.lite.viewControllers.MenuViewControllerSteampunk;
import games.lite.viewControllers.MenuViewControllerWood;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChooseLookTest {

    /** Opens Choose look and drags the wheel round its centre by the angle (clockwise positive). */
    private static void turnWheel(GameScreen screen, int degrees) {
        screen.click(R.id.button_choose_look);
        View wheel = screen.view(R.id.wheel_view);
        // The touch follows a circle centred on the wheel, with a radius of a quarter of the
        // wheel's width.
        float cx = wheel.getWidth() / 2f, cy = wheel.getHeight() / 2f, r = cx / 2;
        // Kept to the sides of the wheel, clear of the top where the angle wraps round.
        int from = degrees > 0 ? 30 : 150;
        long now = SystemClock.uptimeMillis();
        for (int step = 0; step <= 12; step++) {
            // Thirteen points 10° apart for ±120. For example, step 6 of a +120 drag lies at 30 +
            // 60 = 90°, straight right of the centre.
            double a = Math.toRadians(from + degrees * step / 12.0);
            int action = step == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            // x adds r·sin and y subtracts r·cos, so 0° is at the top and the angle grows
            // clockwise, since screen y grows downward.
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                    cx + r * (float) Math.sin(a), cy - r * (float) Math.cos(a), 0));
        }
        // The lift is at the centre; the 3 s idle lets the skin change finish.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cx, cy, 0));
        GameScreen.idle(3000);
    }

    private static void assertSkin(GameScreen screen, Class<?> menu, Class<?> game) {
        assertTrue(menu.isInstance(screen.view(R.id.menu_view)));
        assertTrue(game.isInstance(screen.view(R.id.game_view)));
        assertEquals(MenuViewControllerBase.Menu.MENU_MAIN, ((MenuViewControllerBase) screen.view(R.id.menu_view)).getMenu());
    }

    @Test
    public void eachSkinChosenOnTheWheelComesUpAndTheLastIsKeptAfterARestart() {
        GameScreen screen = new GameScreen();
        // From the default copybook, −120 reaches steampunk, +120 returns to copybook, and another
        // +120 reaches wood: one 120° turn moves one skin.
        turnWheel(screen, -120);
        assertSkin(screen, MenuViewControllerSteampunk.class, GameViewControllerSteampunk.class);
        turnWheel(screen, 120);
        assertSkin(screen, MenuViewControllerCopybook.class, GameViewControllerCopybook.class);
        turnWheel(screen, 120);
        assertSkin(screen, MenuViewControllerWood.class, GameViewControllerWood.class);
        assertEquals(Constants.Skin.SKIN_WOOD.id(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE).getInt("Skin", 0));

        // Tears the activity down fully, so the new screen must read the skin from preferences.
        screen.controller.pause().stop().destroy();
        assertSkin(new GameScreen(), MenuViewControllerWood.class, GameViewControllerWood.class);
    }

    @Test
    public void leavingWhileTheChosenSkinLoadsStillBringsItUp() {
        GameScreen screen = new GameScreen();
        screen.click(R.id.button_choose_look);
        // what the wheel reports; the user leaves within the 2 s the new skin takes
        screen.activity.skinSelected(Constants.Skin.SKIN_WOOD);
        screen.controller.pause();
        // The 2.5 s pause outlasts the 2 s the skin takes to load, so the change completes while
        // the screen is not resumed.
        GameScreen.idle(2500);
        screen.controller.resume();
        assertSkin(screen, MenuViewControllerWood.class, GameViewControllerWood.class);
    }
}
