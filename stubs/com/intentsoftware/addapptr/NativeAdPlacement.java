// Stand-in for AATKit's native placement (ad SDK not available here): hands out one plain stand-in native ad per load.
package com.intentsoftware.addapptr;

import com.intentsoftware.addapptr.ad.NativeAdData;

public class NativeAdPlacement extends Placement {
    NativeAdPlacement(String name) {
        super(name);
    }

    public void setListener(NativePlacementListener listener) {
        this.listener = listener;
    }

    public void reload() {
        load();
    }

    public void countAdSpace() {
        adSpaces++;
    }

    /**
     * The ad leaves the placement when it is taken; null while none is loaded.
     */
    public NativeAdData getNativeAd() {
        if (!hasAd) {
            return null;
        }
        hasAd = false;
        AATKit.adShown(this);
        return new NativeAdData(AATKit.configuration.application);
    }
}
