/*
 * Builds a sprite-font label from attributes, with the digits 0 to 9 as characters and
 * font_copybook_%s as the image name pattern. It checks that the label's wrap-content width grows
 * when the text goes from one character to four.
 */
package games.lite.uicomponents;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import games.lite.sudoku.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SpriteFontViewTest {

    @Test
    public void aWrapContentLabelGrowsWithItsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpriteFontView label = new SpriteFontView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.fontCharacters, "0123456789")
                .addAttribute(R.attr.fontPattern, "font_copybook_%s").build());
        FrameLayout layout = new FrameLayout(activity);
        // Width wraps the content while height is fixed at 30 pixels, so only the width can follow
        // the text.
        layout.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 30));
        activity.setContentView(layout);
        label.setText("1");
        // Each setText is followed by idling so that layout runs before getWidth is read.
        ShadowLooper.idleMainLooper();
        int width = label.getWidth();

        label.setText("1000");
        ShadowLooper.idleMainLooper();
        assertTrue(label.getWidth() + " after " + width, label.getWidth() > width);
    }
}
