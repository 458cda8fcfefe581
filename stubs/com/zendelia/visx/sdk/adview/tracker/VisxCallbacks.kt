// Stand-in for the com.zendelia.visx SDK (not available here): the host's ad callbacks.
package com.zendelia.visx.sdk.adview.tracker

import com.zendelia.visx.sdk.VisxAdManager

interface VisxCallbacks {
    fun onAdRequestStarted(visxAdManager: VisxAdManager)
    fun onAdResponseReceived(visxAdManager: VisxAdManager, price: Double, currency: String)
    fun onAdLoadingStarted(visxAdManager: VisxAdManager)
    fun onAdLoadingFinished(visxAdManager: VisxAdManager, message: String)
    fun onAdLoadingFailed(visxAdManager: VisxAdManager, message: String, errorCode: Int, isFinal: Boolean)
    fun onAdViewable()
    fun onAdResumeApplication()
    fun onAdSizeChanged(width: Int, height: Int)
    fun onAdClosed()
    fun onAdClicked()
    fun onAdLeftApplication()
    fun onVideoFinished()
    fun onInterstitialClosed()
    fun onInterstitialWillBeClosed()
    fun onLandingPageClosed()
    fun onLandingPageOpened(isExternal: Boolean)
    fun onEffectChange(effect: String)
}
