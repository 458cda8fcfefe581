// Stand-in for the com.zendelia.visx SDK (not available here): tells the creative how much of the ad is on screen.
package com.zendelia.visx.sdk.adview.viewability

import android.graphics.Rect
import com.zendelia.visx.sdk.adview.webview.VisxAdView

class ViewabilityManager {
    private var lastPercentage = -1.0

    fun updateViewability(view: VisxAdView) {
        val rect = Rect()
        val area = view.width * view.height
        val percentage = if (view.getGlobalVisibleRect(rect) && area > 0) 100.0 * rect.width() * rect.height() / area else 0.0
        if (percentage != lastPercentage) {
            lastPercentage = percentage
            view.runJavascript("mraid.exposureChange($percentage, null, null);")
        }
    }
}
