// Stand-in for AATKit's app-open placement (ad SDK not available here): shows the stand-in ad as a dialog.
package com.intentsoftware.addapptr;

public class AppOpenAdPlacement extends Placement {
    AppOpenAdPlacement(String name) {
        super(name);
    }

    public void setListener(AppOpenPlacementListener listener) {
        this.listener = listener;
    }

    public void show() {
        showAd();
    }
}
