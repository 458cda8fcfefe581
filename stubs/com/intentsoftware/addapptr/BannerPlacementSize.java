// Stand-in for AATKit's banner sizes (ad SDK not available here): the one size the app uses, in dp.
package com.intentsoftware.addapptr;

public enum BannerPlacementSize {
    Banner320x53(320, 53);

    final int width;
    final int height;

    BannerPlacementSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
