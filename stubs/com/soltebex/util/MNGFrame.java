// Stand-in for the com.soltebex ad SDK (not available here): the size of the frame an ad goes in, in dp.
package com.soltebex.util;

public class MNGFrame {

    private final int mWidth;
    private final int mHeight;

    public MNGFrame(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
