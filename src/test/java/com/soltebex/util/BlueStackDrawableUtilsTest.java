/*
 * Checks which ImageView scale type the drawable utilities pick for cover images and icons from a
 * drawable's width and height, with null meaning that no scale type is chosen.
 */
package com.soltebex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class BlueStackDrawableUtilsTest {

    /**
     * Wraps a blank ARGB bitmap of the given size in a drawable, since only its dimensions matter
     * here.
     */
    private static Drawable image(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(), bitmap);
    }

    @Test
    public void picksScaleTypesForCoversAndIcons() {
        BlueStackDrawableUtils utils = BlueStackDrawableUtils.INSTANCE;
        // A 10x20 portrait image gets CENTER_INSIDE both as cover and as icon. A 200x100 landscape
        // gets none as cover but CENTER_CROP as icon. A 130x100 image gets none as icon, as does a
        // ColorDrawable, which has no intrinsic size.
        assertEquals(ScaleType.CENTER_INSIDE, utils.getCoverImageScaleType(image(10, 20)));
        assertEquals(ScaleType.CENTER_INSIDE, utils.getIconScaleType(image(10, 20)));
        assertNull(utils.getCoverImageScaleType(image(200, 100)));
        assertEquals(ScaleType.CENTER_CROP, utils.getIconScaleType(image(200, 100)));
        assertNull(utils.getIconScaleType(image(130, 100)));
        assertNull(utils.getIconScaleType(new ColorDrawable(0xFF000000)));
    }
}
