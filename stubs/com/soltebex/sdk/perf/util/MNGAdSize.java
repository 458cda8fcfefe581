// Stand-in for the com.soltebex ad SDK (not available here): ad sizes in dp.
package com.soltebex.sdk.perf.util;

public class MNGAdSize {

    private final int mWidth;
    private final int mHeight;

    private MNGAdSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public static MNGAdSize getSolteBexHeight50Banner(int width) {
        return new MNGAdSize(width, 50);
    }

    public static MNGAdSize getSolteBexHeight90Banner(int width) {
        return new MNGAdSize(width, 90);
    }

    public static MNGAdSize getSolteBexSizeCustomRectangle(int width, int height) {
        return new MNGAdSize(width, height);
    }

    public static MNGAdSize getSolteBexSizeHeight250Rectangle() {
        return new MNGAdSize(300, 250);
    }

    public int getHeight() {
        return mHeight;
    }
}
