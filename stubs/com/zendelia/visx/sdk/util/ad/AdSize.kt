// Stand-in for the com.zendelia.visx SDK (not available here): an ad's size in dp and its placement.
package com.zendelia.visx.sdk.util.ad

import android.util.Size

class AdSize(val size: Size, val placementType: PlacementType) {
    companion object {
        @JvmField
        val INTERSTITIAL_320x480 = AdSize(Size(320, 480), PlacementType.INTERSTITIAL)
    }
}
