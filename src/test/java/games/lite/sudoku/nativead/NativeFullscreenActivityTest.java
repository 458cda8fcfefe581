/*
 * Sets ads up on a game activity through AATKitManagerTest and checks the native ad in two ways.
 * In the fullscreen path, showing fails until a native ad is loaded; it then starts
 * NativeFullscreenActivity, whose close button finishes it and resumes the game. In the second, a
 * NativeAdView created before any ad is loaded gets refilled with the loaded ad by reuse.
 */
package games.lite.sudoku.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;
import games.lite.sudoku.AATKitManager;
import games.lite.sudoku.AATKitManagerTest;
import games.lite.sudoku.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeFullscreenActivityTest {

    @Test
    public void opensWithThePlacementsAdAndItsCloseButtonResumesTheGame() {
        AATKitManager manager = AATKitManager.getInstance();
        Activity game = AATKitManagerTest.setUpAds(manager);
        // Nothing has been loaded yet, so showing must return false.
        assertFalse(manager.showNativeFullscreen(game));

        manager.loadNativeAd();
        // Idling the main looper lets queued work from the load finish before the ad is shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.showNativeFullscreen(game));
        Intent started = shadowOf(game).getNextStartedActivity();
        // Robolectric only records the started intent; building the activity from it is what runs
        // the activity's setup.
        Activity fullscreen = Robolectric.buildActivity(NativeFullscreenActivity.class, started).setup().get();
        assertEquals("Stand-in ad", ((TextView) fullscreen.findViewById(R.id.titleView)).getText().toString());

        fullscreen.findViewById(R.id.close_image_view).performClick();
        assertTrue(fullscreen.isFinishing());
        assertFalse(manager.isShowingFullscreenOrNativeFullscreen());
        assertTrue(AATKitManagerTest.calls.contains("resumeAfterAd Sudoku_NativeFullscreen"));
    }

    @Test
    public void anAdViewFilledWithNoAdShowsOnlyTheNewAdWhenReused() {
        AATKitManager manager = AATKitManager.getInstance();
        Activity game = AATKitManagerTest.setUpAds(manager);
        NativeAdView view = new NativeAdView(game, manager.getNativePlacement(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        assertEquals("No ad available!", ((TextView) view.findViewById(R.id.titleView)).getText().toString());

        manager.loadNativeAd();
        shadowOf(Looper.getMainLooper()).idle();
        view.reuse();
        // A single child after reuse means the placeholder content was replaced rather than kept
        // next to the new ad.
        assertEquals(1, view.getChildCount());
        assertEquals("Stand-in ad", ((TextView) view.findViewById(R.id.titleView)).getText().toString());
    }
}
