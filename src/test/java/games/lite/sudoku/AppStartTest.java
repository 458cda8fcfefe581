package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import games.lite.utils.Constants;
import games.lite.viewControllers.GameViewControllerCopybook;
import games.lite.viewControllers.GameViewControllerWood;
import games.lite.viewControllers.MenuViewControllerBase;
import games.lite.viewControllers.MenuViewControllerCopybook;
import games.lite.viewControllers.MenuViewControllerWood;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void theLauncherShowsTheLogoThenTheMainMenuAfterEightSeconds() {
        SudokuApplication app = SudokuApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertNotNull(app.settings);
        assertNotNull(app.soundManager);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.image_logo));

        GameScreen.idle(7000);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        GameScreen.idle(1500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SudokuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GameScreen screen = new GameScreen();
        MenuViewControllerBase menu = screen.view(R.id.menu_view);
        assertTrue(menu instanceof MenuViewControllerCopybook);
        assertTrue(screen.view(R.id.game_view) instanceof GameViewControllerCopybook);
        assertEquals(MenuViewControllerBase.Menu.MENU_MAIN, menu.getMenu());
        assertEquals(View.VISIBLE, screen.view(R.id.button_new_game).getVisibility());
    }

    @Test
    public void theSavedSkinIsShownAtTheNextStart() {
        RuntimeEnvironment.getApplication().getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE)
                .edit().putInt("Skin", Constants.Skin.SKIN_WOOD.id()).commit();
        GameScreen screen = new GameScreen();
        assertTrue(screen.view(R.id.menu_view) instanceof MenuViewControllerWood);
        assertTrue(screen.view(R.id.game_view) instanceof GameViewControllerWood);
    }
}
