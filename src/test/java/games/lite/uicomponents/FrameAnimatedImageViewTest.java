/*
 * Gives a FrameAnimatedImageView built with null attributes, and so with no frames declared, a red
 * static drawable. The view is drawn into a 10 by 10 bitmap and must show red at its centre pixel.
 */
package games.lite.uicomponents;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameAnimatedImageViewTest {

    @Test
    public void aViewDeclaredWithNoFramesDrawsItsStaticImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameAnimatedImageView view = new FrameAnimatedImageView(activity, null);
        view.staticDrawable = new ColorDrawable(Color.RED);
        // layout sets the 10 by 10 size that the bitmap and the sampled pixel (5, 5) assume.
        view.layout(0, 0, 10, 10);

        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(5, 5));
    }
}
