/*
 * Moves the ad view inside its container during scrolling to produce an understitial effect. It
 * reads the container's local visible rectangle, its global visible rectangle and its window
 * position. When the first item is partly visible, it picks one of three placements for the ad
 * view's y. If the container or ad view is missing, it logs the failure and leaves everything
 * unchanged.
 */
package com.zendelia.visx.sdk.adview.effect

import android.graphics.Rect
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VISXLog
import com.zendelia.visx.sdk.logger.VisxLogLevel
import com.zendelia.visx.sdk.util.display.DisplayUtil

class ManualUnderstitialHandlerCrossPlatform {
    companion object {
        /** Repositions the ad view inside its container for the understitial effect. */
        fun updateView(
            firstItemPercentage: Double,
            diffFromTop: Double,
            manager: VisxAdSDKManager
        ) {
            val container = manager.adViewContainer
            val adView = manager.visxAdView
            if (container == null || adView == null) {
                VISXLog.log(LogType.REMOTE_LOGGING, "ManualUnderstitialHandlerCrossPlatform", "UnderstitialEffectFailed : VisxAdViewContainer and/or VisxAdView is null", VisxLogLevel.NOTICE, "updateView", manager)
                return
            }

            val containerLocalRect = Rect()
            container.getLocalVisibleRect(containerLocalRect)
            val containerGlobalRect = DisplayUtil.getGlobalVisibleRect(container)

            // The bottom of the container's visible part, plus two pixels.
            val visibleViewRectHighEnd = containerLocalRect.bottom + 2

            val containerOriginalBottom = containerGlobalRect.bottom

            // Vertical position of the container within the window.
            val location = IntArray(2)
            container.getLocationInWindow(location)
            val y = location[1]

            // Nothing moves when firstItemPercentage is zero or negative.
            if (firstItemPercentage > 0) {
                when {
                    diffFromTop <= 0 -> {
                        // When the content has scrolled past the top, the ad is pushed down by
                        // that amount in pixels. For example, diffFromTop -30 at density 2 gives y
                        // = 60.
                        adView.y = DisplayUtil.getDensity(manager.getContext()) * -diffFromTop.toFloat()
                    }
                    firstItemPercentage == 100.0 -> {
                        adView.y = 0f
                    }
                    // Otherwise the ad's bottom is aligned to the visible edge. For example, a
                    // visible bottom of 400 (so 402) with a 250 px ad gives y = 152.
                    y <= containerOriginalBottom -> {
                        adView.y = (visibleViewRectHighEnd - adView.height).toFloat()
                    }
                }
            }
        }
    }
}
