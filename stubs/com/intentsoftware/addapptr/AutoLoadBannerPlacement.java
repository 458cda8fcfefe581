// Stand-in for AATKit's auto-load banner placement (ad SDK not available here): a placeholder banner.
package com.intentsoftware.addapptr;

public class AutoLoadBannerPlacement extends BannerPlacement {
    AutoLoadBannerPlacement(String name, BannerPlacementSize size) {
        super(name, size);
    }
}
