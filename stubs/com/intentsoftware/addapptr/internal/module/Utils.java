// Stand-in for AATKit's internal image loader (ad SDK not available here): sets a plain placeholder bitmap, loads nothing.
package com.intentsoftware.addapptr.internal.module;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

public class Utils {
    public static void loadBitmapForView(String url, ImageView view) {
        Bitmap placeholder = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        placeholder.eraseColor(Color.LTGRAY);
        view.setImageBitmap(placeholder);
    }
}
