// Stand-in for AATKit's sticky banner placement (ad SDK not available here): a placeholder banner.
package com.intentsoftware.addapptr;

public class StickyBannerPlacement extends BannerPlacement {
    StickyBannerPlacement(String name, BannerPlacementSize size) {
        super(name, size);
    }
}
