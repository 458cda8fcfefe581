/*
 * RecordingManager ties these doubles together: the callbacks, ad view and tracker it creates all
 * append to its one events list. A test can therefore read the order of calls across host,
 * tracker, view and manager from a single place. The base manager receives the callbacks at
 * construction. The view and the tracker reach SDK code only through the getAdView and
 * getActionTracker overrides, and the view also replaces whatever the ad container held.
 */
package com.zendelia.visx.sdk

import android.content.Context
import android.util.Size
import android.view.ViewGroup
import com.zendelia.visx.sdk.adview.tracker.ActionTracker
import com.zendelia.visx.sdk.adview.tracker.VisxCallbacks
import com.zendelia.visx.sdk.adview.webview.VisxAdView
import com.zendelia.visx.sdk.util.ad.AdSize
import com.zendelia.visx.sdk.util.ad.PlacementType

// Test doubles that write each call they get into one list of events, prefixed by who got it.

class RecordingCallbacks(private val events: MutableList<String>) : VisxCallbacks {
    /**
     * The manager passed to onAdRequestStarted, kept so a test can reach the manager the SDK used;
     * null until that callback.
     */
    var manager: VisxAdManager? = null

    private fun add(event: String) {
        // The host: prefix sets callback events apart from tracker, view and manager entries in
        // the shared list.
        events += "host:$event"
    }

    override fun onAdRequestStarted(visxAdManager: VisxAdManager) {
        manager = visxAdManager
        add("onAdRequestStarted")
    }

    override fun onAdResponseReceived(visxAdManager: VisxAdManager, price: Double, currency: String) = add("onAdResponseReceived")
    override fun onAdLoadingStarted(visxAdManager: VisxAdManager) = add("onAdLoadingStarted")
    override fun onAdLoadingFinished(visxAdManager: VisxAdManager, message: String) = add("onAdLoadingFinished")
    /**
     * Only the error code is recorded; message and isFinal are left out of the event.
     */
    override fun onAdLoadingFailed(visxAdManager: VisxAdManager, message: String, errorCode: Int, isFinal: Boolean) = add("onAdLoadingFailed:$errorCode")
    override fun onAdViewable() = add("onAdViewable")
    override fun onAdResumeApplication() = add("onAdResumeApplication")
    override fun onAdSizeChanged(width: Int, height: Int) = add("onAdSizeChanged:${width}x$height")
    override fun onAdClosed() = add("onAdClosed")
    override fun onAdClicked() = add("onAdClicked")
    override fun onAdLeftApplication() = add("onAdLeftApplication")
    override fun onVideoFinished() = add("onVideoFinished")
    override fun onInterstitialClosed() = add("onInterstitialClosed")
    override fun onInterstitialWillBeClosed() = add("onInterstitialWillBeClosed")
    override fun onLandingPageClosed() = add("onLandingPageClosed")
    override fun onLandingPageOpened(isExternal: Boolean) = add("onLandingPageOpened:$isExternal")
    override fun onEffectChange(effect: String) = add("onEffectChange:$effect")
}

/**
 * Overrides only some ActionTracker methods; calls to the others go to the base class and leave no
 * event.
 */
class RecordingTracker(private val events: MutableList<String>) : ActionTracker() {
    override fun onInterstitialWillBeClosed() { events += "tracker:onInterstitialWillBeClosed" }
    override fun onAdClicked() { events += "tracker:onAdClicked" }
    override fun onLandingPageOpened(isExternal: Boolean) { events += "tracker:onLandingPageOpened:$isExternal" }
    override fun stickyAdOpened(manager: VisxAdSDKManager) { events += "tracker:stickyAdOpened" }
    override fun onVideoFinished() { events += "tracker:onVideoFinished" }
    override fun onAdViewable() { events += "tracker:onAdViewable" }
    override fun onAdSizeChanged(width: Int, height: Int) { events += "tracker:onAdSizeChanged:${width}x$height" }
    override fun onAdLoadingFailed(manager: VisxAdSDKManager, message: String, errorCode: Int, isFinal: Boolean) {
        events += "tracker:onAdLoadingFailed:$errorCode"
    }
}

class RecordingAdView(context: Context, private val events: MutableList<String>) : VisxAdView(context) {
    override fun setViewable(viewable: Boolean) { events += "view:viewable:$viewable" }
    /**
     * Both script methods record the same view:js event, so a test cannot tell them apart.
     */
    override fun runJavascript(script: String) { events += "view:js:$script" }
    override fun executeJavascript(script: String) { events += "view:js:$script" }
    /**
     * Only the data map's action entry is recorded, printed as null when absent.
     */
    override fun sendResult(result: String, data: HashMap<String, String>) { events += "view:result:$result:${data["action"]}" }
    /**
     * Only the message is kept; action is dropped here and in reportWarning.
     */
    override fun reportError(message: String, action: String) { events += "view:error:$message" }
    override fun reportWarning(message: String, action: String) { events += "view:warning:$message" }
}

// A 320x50 inline placement whose container holds a RecordingAdView.
class RecordingManager(context: Context, val events: MutableList<String> = mutableListOf()) :
    VisxAdSDKManager(context, RecordingCallbacks(events), "unit", AdSize(Size(320, 50), PlacementType.INLINE)) {
    /**
     * What isStickyAllowed returns; false until a test sets it.
     */
    var allowSticky = false
    private val view = RecordingAdView(context, events)
    private val tracker = RecordingTracker(events)

    /**
     * The container's existing children are removed so the recording view is its only child.
     */
    init {
        (adContainer as ViewGroup).removeAllViews()
        (adContainer as ViewGroup).addView(view)
    }

    override fun getAdView(): VisxAdView = view
    override fun getActionTracker(): ActionTracker = tracker
    override fun isStickyAllowed() = allowSticky
    /**
     * This override and the ones below replace reload, reset, pause and the advertisement labels
     * with an event, so a test sees each call without its effect.
     */
    override fun reloadAd() { events += "manager:reloadAd" }
    override fun resetAdState() { events += "manager:resetAdState" }
    override fun pause() { events += "manager:pause" }
    override fun showAdvertisementMessageAbove(label: String) { events += "manager:above:$label" }
    override fun showAdvertisementMessageBelow(brandMarkupHtml: String) { events += "manager:below:$brandMarkupHtml" }
}
