// Stand-in for the com.zendelia.visx SDK (not available here): where an ad is placed.
package com.zendelia.visx.sdk.util.ad

enum class PlacementType {
    INLINE, INTERSTITIAL
}
