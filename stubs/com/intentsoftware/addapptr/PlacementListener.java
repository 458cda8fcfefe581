// Stand-in for AATKit's placement callbacks (ad SDK not available here): what every placement listener hears.
package com.intentsoftware.addapptr;

interface PlacementListener {
    void onHaveAd(Placement placement);

    void onNoAd(Placement placement);

    void onPauseForAd(Placement placement);

    void onResumeAfterAd(Placement placement);
}
