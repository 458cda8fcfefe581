/*
 * Places a copybook number section in an activity, hides the button for 5 and then restores all
 * buttons. It checks that the button comes back fully opaque in both view alpha and image alpha
 * 255, clickable, and at its first y.
 */
package games.lite.uicomponents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageButton;
import games.lite.sudoku.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NumberSectionBaseViewTest {

    @Test
    public void aHiddenNumberButtonComesBackWholeForTheNextGame() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NumberSectionCopybookView section = new NumberSectionCopybookView(activity, null);
        activity.setContentView(section);
        // Idling lets the first layout pass run, so the button has its real y before that y is
        // stored.
        ShadowLooper.idleMainLooper();
        ImageButton five = section.findViewById(R.id.number_section_button_5);
        float y = five.getY();

        section.hideButtonForValue(5);
        ShadowLooper.idleMainLooper();
        assertEquals(0f, five.getAlpha(), 0.001f);
        assertFalse(five.isClickable());

        // No idle follows the restore, so alpha, position and clickability must be set at once,
        // not by an animation.
        section.restoreAllButtonsPositions();
        assertEquals(1f, five.getAlpha(), 0.001f);
        assertEquals(255, five.getImageAlpha());
        assertEquals(y, five.getY(), 0.001f);
        assertTrue(five.isClickable());
    }
}
