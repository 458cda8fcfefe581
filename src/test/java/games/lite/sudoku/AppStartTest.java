/*
 * Tests the way in from the launcher. The splash shows its logo and waits for its timer, for
 * consent, or on the Play services status before starting SudokuActivity, which comes up in the
 * skin saved in preferences. Most tests go offline first, so no app-open ad appears and only the
 * timer and consent decide when the game opens. Time moves only through GameScreen.idle on the
 * main looper.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.intentsoftware.addapptr.ManagedConsent;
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
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** No network, so no app-open ad: the splash's timer alone starts the game. */
    private static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void theLauncherShowsTheLogoThenTheMainMenuAfterEightSeconds() {
        offline();
        SudokuApplication app = SudokuApplication.getInstance();
        // The accessor returns the application Robolectric built from the manifest, with its
        // settings and sound manager already set.
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertNotNull(app.settings);
        assertNotNull(app.soundManager);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.findViewById(R.id.image_logo));

        // Nothing at 7 s and the game at 8.5 s: the handover falls between the two, at the
        // splash's 8 s.
        GameScreen.idle(7000);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        GameScreen.idle(1500);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(SudokuActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started the game.
        assertTrue(splash.isFinishing());

        GameScreen screen = new GameScreen();
        MenuViewControllerBase menu = screen.view(R.id.menu_view);
        // With no skin saved, the copybook menu and game views are used.
        assertTrue(menu instanceof MenuViewControllerCopybook);
        assertTrue(screen.view(R.id.game_view) instanceof GameViewControllerCopybook);
        assertEquals(MenuViewControllerBase.Menu.MENU_MAIN, menu.getMenu());
        assertEquals(View.VISIBLE, screen.view(R.id.button_new_game).getVisibility());
    }

    @Test
    public void aSplashLeftBehindOpensTheGameOnlyOnceBackAgain() {
        offline();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Stopped before its timer runs out. The 9 s idle passes the 8 s mark, and nothing is
        // started while the splash is in the background.
        splash.pause().stop();
        GameScreen.idle(9000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        // Coming back starts the game within 8.5 s of resume, so the handover missed while stopped
        // is made up.
        splash.restart().resume();
        GameScreen.idle(8500);
        assertEquals(SudokuActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentAskedForOnTheSplashHoldsTheGameTillItIsDone() {
        offline();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // what AATKit reports: consent needs the user, and later the user is done
        AATKitManager.getInstance().managedConsentNeedsUserInterface(null);
        // Past the 8 s mark, the timer still does not open the game while consent needs the user.
        GameScreen.idle(8500);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Finishing the consent flow, here with state UNKNOWN, starts the game at once, with no
        // further idle.
        AATKitManager.getInstance().managedConsentCMPFinished(ManagedConsent.ManagedConsentState.UNKNOWN);
        assertEquals(SudokuActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPlayServicesErrorWithNoDialogLeavesTheSplashUp() {
        // 19, a missing permission: no dialog resolves it
        GoogleApiAvailability.setStatusForTest(19);
        try {
            // Setup still completes and the logo shows, instead of the splash failing on an
            // unresolvable status.
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertNotNull(splash.findViewById(R.id.image_logo));
        } finally {
            // Restored in finally so the error status cannot carry into later tests, even when an
            // assertion fails.
            GoogleApiAvailability.setStatusForTest(ConnectionResult.SUCCESS);
        }
    }

    @Test
    public void theSavedSkinIsShownAtTheNextStart() {
        // The skin is saved by id under "Skin" in the file the app reads. commit writes before the
        // activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE)
                .edit().putInt("Skin", Constants.Skin.SKIN_WOOD.id()).commit();
        GameScreen screen = new GameScreen();
        // The saved wood skin applies to both the menu and the game view.
        assertTrue(screen.view(R.id.menu_view) instanceof MenuViewControllerWood);
        assertTrue(screen.view(R.id.game_view) instanceof GameViewControllerWood);
    }
}
