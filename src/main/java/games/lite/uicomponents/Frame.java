/*
 * Holds one animation frame: a bitmap and the number of milliseconds it is shown.
 */
package games.lite.uicomponents;

import android.graphics.Bitmap;

class Frame {
    Bitmap bitmap;
    long frameMs;

    public Frame(Bitmap bitmap, long frameMs) {
        this.bitmap = bitmap;
        this.frameMs = frameMs;
    }
}
