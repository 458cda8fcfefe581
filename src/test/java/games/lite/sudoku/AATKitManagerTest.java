/*
 * Tests the ad manager against the callbacks it makes through its protocol. setUpAds initialises
 * it as the application and splash would, records each callback into the shared calls list, and
 * resumes it on a live activity. A fullscreen ad can only show after autoreload has started and
 * the main looper has run the loads. Closing the ad's dialog is what reports the resume to the
 * game.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AATKitManagerTest {
    /** Calls the manager made to its protocol, e.g. "resumeAfterAd Sudoku_Fullscreen_Game_Solved". */
    public static final List<String> calls = new ArrayList<>();
    private final AATKitManager manager = AATKitManager.getInstance();
    private Activity activity;

    /** What SudokuApplication and SplashActivity do, with a resumed activity to show ads on. */
    public static Activity setUpAds(AATKitManager manager) {
        calls.clear();
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.appplicationInit(app);
        manager.init(app, activity, new AATKitManagerProtocol() {
            @Override
            public void resumeAfterAd(String placement) {
                calls.add("resumeAfterAd " + placement);
            }

            @Override
            public void reportDelegate(String report) {
                calls.add("report");
            }

            @Override
            public void finishedDisplayConsent() {
                calls.add("finishedDisplayConsent");
            }

            @Override
            public void willDisplayConsent() {
                calls.add("willDisplayConsent");
            }
        });
        // Resuming with the built activity gives the manager a resumed activity to present
        // fullscreen ads on.
        manager.resume(activity);
        return activity;
    }

    @Before
    public void setUp() {
        activity = setUpAds(manager);
    }

    @Test
    public void endOfGameFullscreenShowsOnlyWithAnAdAndItsCloseResumesTheGame() {
        // No placement has loaded before autoreload starts, so there is nothing to show.
        assertFalse(manager.showFullScreen());

        manager.startPlacementsAutoreload(true);
        // Runs the loads that autoreload posted. Without this idle, showFullScreen would still
        // find no ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.showFullScreen());
        assertTrue(manager.isShowingFullscreenOrNativeFullscreen());
        // Showing yields one report and no resume; the game only resumes once the ad closes.
        assertEquals(List.of("report"), calls);

        // Cancelling the dialog plays the user closing the ad. The resume is posted, hence the
        // idle before checking.
        ShadowDialog.getLatestDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("report", "resumeAfterAd Sudoku_Fullscreen_Game_Solved"), calls);
        assertFalse(manager.isShowingFullscreenOrNativeFullscreen());
        // Even after closing, the placement is still recognised as the end-of-game fullscreen, so
        // the caller can tell which ad it came back from.
        assertTrue(manager.isEndGameFullScreenOrNativeFullscreen("Sudoku_Fullscreen_Game_Solved"));
    }

    @Test
    public void turningAdsOffTakesTheBannerOffScreen() {
        FrameLayout layout = new FrameLayout(activity);
        // as setSkin does: a banner of an earlier screen is taken off first
        manager.removeBannerPlacementView();
        manager.addBannerPlacementView(layout);
        assertEquals(1, layout.getChildCount());

        // Passing false is how ads are turned off, and it also removes the placed banner, leaving
        // the layout empty.
        manager.startPlacementsAutoreload(false);
        assertEquals(0, layout.getChildCount());
    }

    @Test
    public void editingConsentFromSettingsReportsItFinished() {
        // The protocol hears only finishedDisplayConsent here, with no willDisplayConsent before
        // it.
        manager.showConsentDialog();
        assertEquals(List.of("finishedDisplayConsent"), calls);
    }
}
