/*
 * Drops the hint count to zero and lets the main looper run, then raises the count to 3 and checks
 * by identity that the hint image's static drawable is its static end frame.
 */
package games.lite.uicomponents;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ButtonHintsSteampunkViewTest {

    @Test
    public void aNewGameShowsTheFullHintCountAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ButtonHintsSteampunkView button = new ButtonHintsSteampunkView(activity, null);
        FrameAnimatedImageView image = button.buttonHintsFrameAnimatedImageView;

        button.setHint(0);
        // Idling first lets whatever the drop to 0 queued run before the count is raised.
        ShadowLooper.idleMainLooper();
        // what a new game does: the count shown is the end frame of 3
        button.setHint(3);

        assertSame(image.staticEndFrame, image.staticDrawable);
    }
}
