// Stand-in for AATKit's fullscreen placement (ad SDK not available here): shows the stand-in ad as a dialog.
package com.intentsoftware.addapptr;

public class FullscreenPlacement extends Placement {
    FullscreenPlacement(String name) {
        super(name);
    }

    public void setListener(FullscreenPlacementListener listener) {
        this.listener = listener;
    }

    public void show() {
        showAd();
    }
}
