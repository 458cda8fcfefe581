// Stand-in for the com.zendelia.visx SDK (not available here): the SDK's own event tracker; it logs each event.
package com.zendelia.visx.sdk.adview.tracker

import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.logger.VISXLog

open class ActionTracker {
    open fun onInterstitialWillBeClosed() = VISXLog.log("onInterstitialWillBeClosed")
    open fun onAdClicked() = VISXLog.log("onAdClicked")
    open fun onLandingPageOpened(isExternal: Boolean) = VISXLog.log("onLandingPageOpened: $isExternal")
    open fun stickyAdOpened(manager: VisxAdSDKManager) = VISXLog.log("stickyAdOpened: ${manager.adUnitId}")
    open fun onVideoFinished() = VISXLog.log("onVideoFinished")
    open fun onAdViewable() = VISXLog.log("onAdViewable")
    open fun onAdSizeChanged(width: Int, height: Int) = VISXLog.log("onAdSizeChanged: ${width}x$height")
    open fun onAdLoadingFailed(manager: VisxAdSDKManager, message: String, errorCode: Int, isFinal: Boolean) =
        VISXLog.log("onAdLoadingFailed: ${manager.adUnitId} $message $errorCode $isFinal")
}
