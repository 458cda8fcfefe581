// Stand-in for the com.zendelia.visx SDK (not available here): moves the understitial ad on a scroll.
package com.zendelia.visx.sdk.adview.effect

class AppCompatScrollChangeListener(private val handler: UnderstitialHandler) {
    fun onScrollChanged() {
        handler.updateAdPosition()
    }
}
