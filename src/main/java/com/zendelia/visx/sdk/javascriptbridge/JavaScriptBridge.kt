/*
 * Receives calls from JavaScript running in the ad WebView and turns them into native actions for
 * one VisxAdSDKManager, covering MRAID commands (resize, expand, close, open, storePicture,
 * calendar, video) and VIS.X extensions (sticky, placement effect, placement dimension, branded
 * takeover). Each exposed method first tests the `active` flag, which destroy() clears, then
 * checks the manager state it needs and hands off to a handler, or logs or reports a warning back
 * to the creative. Calls share state: setResizeProperties must run before resize(), getMaxSize
 * fills maxWidth and maxHeight for visxSetPlacementDimension, setExitApplicationAlertData decides
 * how openInBrowser opens links, and setExpandProperties decides close button visibility. Getters
 * return JSON text, or an empty string when the bridge is inactive. View work is posted to the UI
 * thread because WebView JavaScript interface calls arrive on a background thread.
 */
package com.zendelia.visx.sdk.javascriptbridge

import android.graphics.Point
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.FrameLayout

import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.effect.CompanionHandler
import com.zendelia.visx.sdk.adview.effect.ReactiveScrollingHandler
import com.zendelia.visx.sdk.adview.effect.StickyHandler
import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VISXLog
import com.zendelia.visx.sdk.logger.VisxLogLevel
import com.zendelia.visx.sdk.mraid.BrowserHandler
import com.zendelia.visx.sdk.mraid.ExpandHandler
import com.zendelia.visx.sdk.mraid.PlayVideoHandler
import com.zendelia.visx.sdk.mraid.ResizeHandler
import com.zendelia.visx.sdk.mraid.UnloadHandler
import com.zendelia.visx.sdk.mraid.calendar.CalendarHandler
import com.zendelia.visx.sdk.mraid.close.CloseHandler
import com.zendelia.visx.sdk.mraid.nativefeature.NativeFeatureUtil
import com.zendelia.visx.sdk.mraid.orientation.OrientationHandler
import com.zendelia.visx.sdk.mraid.properties.EnhancedMraidProperties
import com.zendelia.visx.sdk.mraid.properties.MraidProperties
import com.zendelia.visx.sdk.mraid.storepicture.StorePictureHandler
import com.zendelia.visx.sdk.util.Convert
import com.zendelia.visx.sdk.util.CreativeSizeModifier
import com.zendelia.visx.sdk.util.JSONEnv
import com.zendelia.visx.sdk.util.LocationHelper
import com.zendelia.visx.sdk.util.display.DisplayUtil
import com.zendelia.visx.sdk.util.display.ReDraw
import com.zendelia.visx.sdk.util.display.SizeManager
import com.zendelia.visx.sdk.util.media.MediaVolumeHelper

/**
 * Holds the per-manager bridge state that several JavaScript calls read and write, so one instance
 * must stay bound to one ad's manager.
 */
class  JavaScriptBridge(private val manager: VisxAdSDKManager): JavaScriptBridgeInterface {

    private val TAG = JavaScriptBridge::class.java.simpleName
    /**
     * Created on the first valid setResizeProperties call and replaced in place on later ones;
     * resize() only logs while it is null, and close() needs it to leave the RESIZED state.
     */
    var resizeHandler: ResizeHandler? = null
    /**
     * Built on the first visxShowBrandedTakeoverSticky call from that call's html, width and
     * height; later calls reuse the same instance, so their markup and sizes are not applied.
     */
    var companionHandler: CompanionHandler? = null
    /**
     * Written only by setExpandProperties; applyCloseButtonPosition shows the native close button
     * only while this is false.
     */
    private var useCustomClose = false
    /**
     * Max size in dp as last computed by getMaxSize; both stay 0 until getMaxSize runs, which
     * visxSetPlacementDimension's size-violation check then compares against.
     */
    var maxWidth = 0
        private set
    var maxHeight = 0
        private set
    /**
     * Set by setExitApplicationAlertData and cleared by deactivateAlertData; when present,
     * openInBrowser shows the alert before leaving the app.
     */
    var exitAlertData: EnhancedMraidProperties.AlertData? = null
    /**
     * Filled from a pipe-separated string by setLandingPageURLs; only the bridge can replace it.
     */
    var landingPageURLs: List<String>? = null
        private set
    /**
     * Applies placement effects and keeps the last viewport size, which visxSetPlacementDimension
     * uses to skip repeated size-change callbacks.
     */
    var handler = VisxBridgeHandler()

    //THIS VARIABLE will be used to check is the CLass instance is available or not
    private var active = true

    /**
     * Static helpers that take the manager or bridge explicitly, so they can also be used where no
     * bridge call is in progress.
     */
    companion object {

        /**
         * The size reset is posted to the main thread and runs only when both ad view and
         * container exist; the universal success message is sent even when they are missing.
         */
        fun closePlacement(visxAdManager: VisxAdSDKManager){
            if(visxAdManager.adView != null && visxAdManager.adContainer != null)
                visxAdManager.runOnMainThread { resetPlacementSize(visxAdManager) }

            if(visxAdManager.isUniversal()) visxAdManager.adView?.sendResult("success", hashMapOf("action" to "visxClosePlacement"))
        }

        /**
         * Lets the container wrap its content and collapses the ad view to 0x0, then asks the
         * manager to lay out again so the collapsed size takes effect.
         */
        private fun resetPlacementSize(visxAdManager: VisxAdSDKManager) {
            SizeManager.setSize(visxAdManager.adContainer, FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            SizeManager.setSize(visxAdManager.adView, 0, 0)
            visxAdManager.updateLayout()
        }

        /**
         * Binds the close event region to the ad view's id and the manager's close placement, then
         * sets close button visibility from useCustomClose; visibility is applied even when the
         * region or view is missing. Callers post this to the UI thread.
         */
        private fun applyCloseButtonPosition(jsBridge: JavaScriptBridge) {
            val manager = jsBridge.manager
            val closeEventRegion  = manager.closeEventRegion
            val adView  = manager.adView
            if (closeEventRegion != null && adView != null) {
                closeEventRegion.viewId = adView.id
                closeEventRegion.closePlacement = manager.getClosePlacement()
                closeEventRegion.update()
            } else {
                VISXLog.log(LogType.REMOTE_ERROR, "CloseHandler", "CloseButtonFailed : " +  "CloseEventRegion and/or VisxAdView is null. Close button position not set", VisxLogLevel.ERROR,"setCloseButtonPosition", manager)
            }
            CloseHandler.setCloseButtonVisible(jsBridge.manager, !jsBridge.useCustomClose)
        }

        /**
         * Collapses the base ad container to 0x0; openInAppView calls this on the UI thread after
         * the landing page has been started.
         */
        internal fun resetLayout(jsBridge: JavaScriptBridge) {
            SizeManager.setSize(jsBridge.manager.rlBaseAdContainer, 0, 0)
        }
    }

    /**
     * Writes the creative's message to the platform log only while the bridge is active.
     */
    @JavascriptInterface
    fun logMessage(str: String?){
        if(active){
            Log.v("JavaScriptBridge", "HAGANQ = $str")
        }else
            Log.v(TAG, "JavaScriptBridge is not active for mraid.logMessage()");
    }

    /**
     * Only clears the flag; methods that test `active` then do nothing beyond logging, so late
     * calls from a WebView being torn down cannot act on the ad.
     */
    fun destroy() {
        active = false
    }

    fun isActive(): Boolean = active

    /**
     * Custom close is not honoured here: the creative gets an error report and the useCustomClose
     * field is left unchanged.
     */
    @JavascriptInterface
    override fun useCustomClose() {
        if (active){
            manager.adView?.reportError("useCustomClose() is not supported by VIS.X SDK", "useCustomClose")
        }
    }

    /**
     * Splits on the literal pipe, for example "a.com|b.com" gives ["a.com", "b.com"]; null or
     * empty input leaves the previous list in place.
     */
    @JavascriptInterface
    fun setLandingPageURLs(param: String?) {
        if (active) {
            if(!param.isNullOrEmpty())
                landingPageURLs = param.split("\\|".toRegex())

        }

    }
    /**
     * Null arguments become "0" before reaching the handler; nothing happens when the ad view is
     * missing.
     */
    @JavascriptInterface
    fun visxSetPlacementEffect(effect: String?, webViewWidth: String?, webViewHeight: String?, viewportWidth: String?, viewportHeight: String?) {
        if(active && manager.adView != null) {
            handler.applyPlacementEffect(manager, effect ?: "0", webViewWidth ?: "0", webViewHeight ?: "0", viewportWidth ?: "0", viewportHeight ?: "0")
        }else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementEffect() are not valid")
    }

    /**
     * A null label is only logged; any non-null text, including empty, is passed to the manager.
     */
    @JavascriptInterface
    fun visxShowAdvertisementMessageAbove(advertisingLabel: String?) {
        if (active) {
            if (advertisingLabel != null) {
                manager.showAdvertisementMessageAbove(advertisingLabel)

            }
            else
                Log.w("VISX_SDK --->", "mraid.visxShowAdvertisementMessageAbove is empty or null")
        } else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxShowAdvertisementMessageAbove() is null")
    }

    /**
     * Unlike the label above, a null markup is turned into an empty string and still passed on.
     */
    @JavascriptInterface
    fun visxShowAdvertisementMessageBelow(brandMarkupHTML: String?) {
        if (active)
            manager.showAdvertisementMessageBelow(brandMarkupHTML ?: "")
        else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxShowAdvertisementMessageBelow() is null")
    }

    /**
     * The parameter `active` shadows the field, so the bridge state is read as this.active. Only
     * "true" or "1" stores alert data, with cancel mapped to preventExit and ok to allowExit; any
     * other value, null included, clears it.
     */
    @JavascriptInterface
    override fun setExitApplicationAlertData(active: String?, title: String?, text: String?, cancel: String?, ok: String?) {
        if (this.active) {
            exitAlertData = if (active != null && (active == "true" || active == "1"))
                EnhancedMraidProperties.AlertData(
                    title = title ?: "",
                    message = text ?: "",
                    allowExit = ok ?: "",
                    preventExit = cancel ?: ""
                )
            else null

        } else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.setExitApplicationAlertData() is not valid" )

    }

    fun deactivateAlertData() {
        exitAlertData = null
    }

    /**
     * Constructing CalendarHandler is the whole action; each null argument is replaced by an empty
     * string first.
     */
    @JavascriptInterface
    override fun createCalendarEvent(eventId: String?, description: String?, location: String?, summary: String?, start: String?, end: String?, status: String?, transparency: String?, recurrence: String?,
                                     reminder: String?) {
        if (active && manager.adView != null) {
            CalendarHandler(manager, eventId ?: "", description ?: "", location ?: "", summary ?: "", start ?: "", end ?: "", status ?: "", transparency ?: "", recurrence ?: "", reminder ?: "")
        } else {
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "MraidCreateCalenderFailed : JavaScriptBridge is not active OR some or all properties for mraid.createCalendarEvent() are not valid", VisxLogLevel.INFO, "createCalendarEvent", manager)
        }
    }

    /**
     * The uri is passed to PlayVideoHandler as received, null included.
     */
    @JavascriptInterface
    override fun playVideo(uri: String?) {
        if(active) {
            PlayVideoHandler.play(manager, uri)
        } else {
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "MraidPlayVideoFailed : JavaScriptBridge is not active OR visxAdManager for mraid.playVideo() is null",  VisxLogLevel.INFO,"createCalendarEvent", manager)
        }
    }

    /**
     * Resize is refused for interstitial, universal and sticky ads, reporting a warning to the
     * creative as well as logging.
     */
    @JavascriptInterface
    override fun resize() {

        if (!active  || manager.isInterstitial || manager.isUniversal() || manager.isSticky) {
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "MraidResizeFailed Error: Resize is not possible, Ad is Interstitial, Universal or Sticky", VisxLogLevel.NOTICE, "resize", manager)
            manager.adView?.reportWarning("Resize is not possible, Ad is Interstitial, Universal or Sticky", "mraid.resize()")
            return
        }

        // The run block executes when resizeHandler is null (or when resize() yields null), which
        // means setResizeProperties has not been called with valid values yet.
        resizeHandler?.resize() ?: run {
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "MraidResizeFailed Error: ResizeHandler not initialized. First use mraid.setResizeProperties, then call mraid.resize()", VisxLogLevel.NOTICE, "resize", manager )
        }

    }

    @JavascriptInterface
    override fun expand() {
        if (!active) {
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "MraidExpandFailed Error: ${TAG} is not active", VisxLogLevel.NOTICE, "expand", manager)
            return
        }

        // Local copies fix the values used for this call even if the fields change while it runs.
        val adView = manager.adView
        val resizeHandler = resizeHandler

        // Checks run in order universal, interstitial, sticky, so an ad that is both sticky and
        // expanded gets the sticky message; only when none of the three apply does EXPANDED or
        // HIDDEN give the generic message.
        if (manager.isInterstitial || manager.isUniversal() || manager.isSticky || manager.mraidState == MraidProperties.State.EXPANDED || manager.mraidState == MraidProperties.State.HIDDEN) {
            if (manager.isUniversal()) {
                ExpandHandler.reportExpandFailed(manager, "Cannot expand due to Ad is universal")
                manager.adView?.reportWarning("Expand is not supported for Universal Creative", "mraid.expand()")
            } else if (manager.isInterstitial) {
                ExpandHandler.reportExpandFailed(manager, "Cannot expand due to Ad is interstitial")
                manager.adView?.reportWarning("Expand is not supported for Interstitial Creative", "mraid.expand()")
            } else if (manager.isSticky) {
                ExpandHandler.reportExpandFailed(manager, "Cannot expand due to Ad is sticky")
                manager.adView?.reportWarning("Expand is not supported for Sticky creative", "mraid.expand()")
            } else {
                ExpandHandler.reportExpandFailed(manager, "Cannot expand due to: Ad is already expanded or ad is closed")
            }
        } else {
            // Ad state is reset before ExpandHandler takes over the view.
            manager.resetAdState()

            ExpandHandler.expand(manager, adView, resizeHandler)
        }
    }

    /**
     * Requires the ad view and base container. A HIDDEN ad only gets a warning; otherwise
     * interstitial close callbacks fire first, then the state decides the action: EXPANDED and
     * RESIZED return to their previous layout, DEFAULT pauses and closes. resetAdState runs in
     * every one of these cases.
     */
    @JavascriptInterface
    override fun close(){
        if (active && manager.adView != null && manager.rlBaseAdContainer != null){
            val resizeHandler = resizeHandler

            if(manager.mraidState == MraidProperties.State.HIDDEN)
                manager.adView?.reportWarning("Ad already closed","mraid.close()")
            else {
                if (manager.isInterstitial) {
                    manager.getActionTracker().onInterstitialWillBeClosed()
                    manager.visxCallbacks.onInterstitialWillBeClosed()
                    manager.visxCallbacks.onAdClosed()
                }

                if (manager.mraidState == MraidProperties.State.EXPANDED)
                    ExpandHandler.closeExpanded(manager)
                else if (manager.mraidState == MraidProperties.State.RESIZED) {
                    if (resizeHandler != null)
                        resizeHandler.closeResized()
                    else
                        Log.w("VISX_SDK --->", "ResizeHandler is null")
                } else if (manager.mraidState == MraidProperties.State.DEFAULT) {
                    manager.pause()
                    CloseHandler.close(manager)
                }
            }
            manager.resetAdState()
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.close() are not valid")
        }
    }

    /**
     * Delegates to openInBrowser, which repeats the active check and does the URL validation.
     */
    @JavascriptInterface
    fun open(url: String?) {
        if (active)
            openInBrowser(url)
        else {
            VISXLog.log(LogType.CONSOLE_REMOTE_LOGGING, "JavaScriptBridge", "MraidOpenFailed  Additional info:  JavaScriptBridge is not active", VisxLogLevel.DEBUG, "open()", manager)
        }
    }
    /**
     * A null or empty URL is only logged. Otherwise the click and an ad-closed event are reported
     * before the browser opens, because leaving for the browser counts as closing the ad.
     */
    @JavascriptInterface
    override fun openInBrowser(url: String?) {
        if (active) {
            if(url.isNullOrEmpty())
                Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.openInBrowser() are not valid")
            else {
                val visxAdManager = manager
                val alertData = exitAlertData

                //Report click and close when opening in browser
                visxAdManager.getActionTracker().onAdClicked()
                visxAdManager.visxCallbacks.onAdClicked()
                visxAdManager.visxCallbacks.onAdClosed()

                //Use the exit alert data if it is set
                if (alertData != null)
                    BrowserHandler.openWithAlert(manager, alertData, url, true)
                else
                    BrowserHandler.open(manager, url, true)

            }
        }else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.openInBrowser() are not valid")
    }

    /**
     * Delegates with no message or button labels, so the handler gets nulls for them.
     */
    @JavascriptInterface
    override fun storePicture(url: String?) {
        if (active){
            storePicture(url, null, null, null)
        } else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.storePicture()")
    }

    /**
     * Constructing StorePictureHandler performs the action; it gets the device's native feature
     * set read from the manager's context.
     */
    @JavascriptInterface
    override fun storePicture(url: String?, message: String?, labelAllow: String?, labelDeny: String?) {
        if (active && manager.adView != null){
            StorePictureHandler(manager, url, message, labelAllow, labelDeny, NativeFeatureUtil.getNativeFeatures(manager.getContext()))
        } else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.storePicture() are not valid")
    }

    @JavascriptInterface
    override fun openInAppView(url: String?) {
        var tempUrl = url ?: ""

        if(!active || tempUrl.isEmpty()) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.openInAppView() are not valid")
            return
        }

        manager.getActionTracker().onAdClicked()
        manager.visxCallbacks.onAdClicked()

        // An interstitial is closed before the landing page is opened
        if (manager.isInterstitial) {
            manager.getActionTracker().onInterstitialWillBeClosed()
            manager.visxCallbacks.onInterstitialWillBeClosed()
            closePlacement(manager)
        }
        if (tempUrl.startsWith("https://") || tempUrl.startsWith("//")) {
            if(tempUrl.startsWith("//"))
                tempUrl = "https:$tempUrl"

            VisxLandingPageModal.start(manager.getContext(), tempUrl)
            manager.getActionTracker().onLandingPageOpened(false)
            manager.visxCallbacks.onLandingPageOpened(false)
            // resetLayout touches views, so it is posted to the UI thread; when no activity is
            // available the layout is not reset.
            manager.getActivity()?.runOnUiThread {
                resetLayout(this)
            }

        } else VISXLog.logMessage("Provided url does not start with https:// or // -> $tempUrl")
    }

    /**
     * Values go straight to an existing StickyHandler with defaults "bottom" and "auto"; when no
     * StickyHandler exists the call has no effect.
     */
    @JavascriptInterface
    fun visxSetStickyProperties(threshold: String?, width: String?, height: String?, position: String?, mode: String?) {
        manager.stickyHandler?.setProperties(Convert.toInt(threshold), Convert.toInt(width), Convert.toInt(height), position ?: "bottom", mode ?: "auto")
    }

    /**
     * Creates the StickyHandler on first use. An ad that is already sticky is forced to the bottom
     * position. The switch happens only for sticky or sticky-allowed ads that are not
     * interstitial, and both advertisement labels are cleared before initInlineToSticky needs its
     * container, placeholder and parent views.
     */
    @JavascriptInterface
    fun visxToSticky() {
        if (!active) {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxToSticky()")
            return
        }
        if(manager.stickyHandler == null)
            manager.stickyHandler = StickyHandler(manager)

        manager.stickyHandler?.let { stickyHandler ->
            if (stickyHandler.manager.isSticky)
                stickyHandler.getStickyProperties().position = "bottom"

            if (stickyHandler.manager.isSticky || stickyHandler.manager.isStickyAllowed) {
                if (!stickyHandler.manager.isInterstitial) {
                    stickyHandler.manager.getActionTracker().stickyAdOpened(stickyHandler.manager)
                    stickyHandler.manager.resetAdState()
                    if (stickyHandler.stickyContainer != null && stickyHandler.placeholderView != null && stickyHandler.parentView != null) {
                        stickyHandler.manager.showAdvertisementMessageBelow("")
                        stickyHandler.manager.showAdvertisementMessageAbove("")
                        stickyHandler.initInlineToSticky()
                    } else {
                        stickyHandler.reportError("Some or all parameters for initializing Inline to Sticky are null", "initInlineToSticky")
                    }
                }
            }
        }
    }

    /**
     * Turns on scroll events for the creative through ReactiveScrollingHandler.
     */
    @JavascriptInterface
    fun visxEnableOnScrollEvent() {
        if (active)
            ReactiveScrollingHandler.enable(manager)
        else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxEnableOnScrollEvent() are not valid")

    }

    /**
     * Closes the sticky state when a StickyHandler exists; no other check is made.
     */
    @JavascriptInterface
    fun visxCloseSticky() {
        manager.stickyHandler?.let {
            it.close()
        }
    }
    /**
     * Muting gives up audio focus so other apps can play; like the other video callbacks it acts
     * only when an audio focus handler exists.
     */
    @JavascriptInterface
    fun visxVideoWasMuted(){
        val visxAdManager = manager
        if (active && visxAdManager.audioFocusHandler != null){
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "VisxVideoMuted", VisxLogLevel.DEBUG, "visxVideoWasMuted", visxAdManager)
            visxAdManager.audioFocusHandler?.abandonFocus()
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasMuted() are not valid" )
        }

    }
    /**
     * Reports the finished video to the tracker and the publisher callback and logs two events; it
     * also requires an audio focus handler, though it does not use it.
     */
    @JavascriptInterface
    fun visxVideoFinished() {
        val visxAdManager = manager
        if (active && visxAdManager.audioFocusHandler != null) {
            visxAdManager.getActionTracker().onVideoFinished()
            visxAdManager.visxCallbacks.onVideoFinished()
            //Log Event logged when video finished
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "MraidPlayVideoFinished", VisxLogLevel.DEBUG, "visxVideoFinished", visxAdManager)
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "AdLoadingFinished", VisxLogLevel.DEBUG, "visxVideoFinished", visxAdManager)
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoFinished() are not valid" )
        }

    }
    /**
     * Cancelling a video gives up audio focus the same way muting does.
     */
    @JavascriptInterface
    fun visxVideoWasCanceled(){
        if (active && manager.audioFocusHandler != null){
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "VisxVideoCanceled",VisxLogLevel.DEBUG, "visxVideoWasCanceled", manager)
            manager.audioFocusHandler?.abandonFocus()
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasCanceled() are not valid" )
        }
    }
    /**
     * Unmuting requests audio focus back, the opposite of visxVideoWasMuted.
     */
    @JavascriptInterface
    fun visxVideoWasUnmuted(){
        val visxAdManager = manager
        if (active && visxAdManager.audioFocusHandler != null){
            VISXLog.log(LogType.REMOTE_LOGGING, TAG, "VisxVideoUnmuted", VisxLogLevel.DEBUG, "visxVideoWasUnmuted", visxAdManager)
            visxAdManager.audioFocusHandler?.requestFocus()
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.visxVideoWasUnmuted() are not valid" )
        }
    }

    /**
     * The deprecation warning is sent before the active check, so the creative is warned even when
     * the bridge is inactive.
     */
    @JavascriptInterface
    @Deprecated("visxClosePlacement is deprecated. Use close()", ReplaceWith("close()"))
    fun visxClosePlacement() {
        manager.adView?.reportWarning("visxClosePlacement is deprecated use mraid.close()", "mraid.visxClosePlacement()")
        if (active)
            this.close()
        else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxClosePlacement() is null")
    }

    /**
     * Same pattern as visxClosePlacement, forwarding to unload().
     */
    @JavascriptInterface
    @Deprecated("visxClearPlacement is deprecated. Use unload()", ReplaceWith("unload()"))
    fun visxClearPlacement() {
        manager.adView?.reportWarning("visxClearPlacement is deprecated use mraid.unload()", "mraid.visxClearPlacement()")
        if (active)
            this.unload()
        else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxClearPlacement() is null")
    }
    /**
     * Hands the whole unload to UnloadHandler.
     */
    @JavascriptInterface
    fun unload() {
        if (active)
            UnloadHandler.unload(manager)
        else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.unload() is null")
    }

    /**
     * Returns JSON such as { "x" : 0 , "y" : 120 , "width" : 320 , "height" : 50 }, calling
     * getAdPosition and getAdSize once per field; an empty string is returned when inactive or
     * when the ad view or container is missing.
     */
    @JavascriptInterface
    override fun getCurrentPosition(): String {
        return if (active && manager.adView != null && manager.adContainer != null) {
            ("{ \"x\" : ${DisplayUtil.getAdPosition(manager).x} , " +
                    "\"y\" : ${DisplayUtil.getAdPosition(manager).y} , " +
                    "\"width\" : ${DisplayUtil.getAdSize(manager).width} , " +
                    "\"height\" : ${DisplayUtil.getAdSize(manager).height}" +
                    " }")
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getCurrentPosition() are not valid")
            ""
        }
    }

    /**
     * Returns "-1" when there is no location or either coordinate equals -999.9, and an empty
     * string when inactive; ipservice is always -1 in the JSON.
     */
    @JavascriptInterface
    fun getLocation(): String{
        return if(active) {
            val location = LocationHelper
            if(location.hasLocation && location.latitude != -999.9 && location.longitude != -999.9) {
                "{\"lat\":" + location.latitude +
                        ", \"lon\": " + location.longitude +
                        ", \"type\": \"" + location.type + "\"" +
                        ", \"accuracy\": " + location.accuracy +
                        ", \"lastfix\": " + location.lastFix +
                        ", \"ipservice\": -1}"
            } else "-1"
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.getLocation()")
            ""
        }

    }

    /**
     * Pushes the current media volume into the creative by running mraid.audioVolumeChange in the
     * WebView.
     */
    @JavascriptInterface
    fun initAudioVolumeChange() {
        val adView = manager.adView

        if(active && adView != null){
            val context = adView.context
            adView.runJavascript("mraid.audioVolumeChange(${MediaVolumeHelper.getVolume(context, manager)});")
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.initAudioVolumeChangeEvent()")
        }
    }

    /**
     * Reports the current orientation with locked always false, whatever setOrientationProperties
     * requested.
     */
    @JavascriptInterface
    fun getCurrentAppOrientation(): String {
        return if (active){
            ("{\"orientation\":\"${OrientationHandler.getOrientation(manager.getContext())}\", \"locked\": false}")
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.getCurrentAppOrientation() is null")
            ""
        }
    }

    /**
     * Reads the real display size in pixels and converts each axis to dp; if no display is found
     * the Point keeps 0,0 and the result is {"width":0, "height": 0}.
     */
    @JavascriptInterface
    override fun getScreenSize(): String {
        return if(active && manager.getActivity() != null){
            val display = DisplayUtil.getDisplay(manager.getActivity()!!)
            val size = Point()
            display?.getRealSize(size)
            size.x = DisplayUtil.pxToDp(size.x, manager.getContext())
            size.y = DisplayUtil.pxToDp(size.y, manager.getContext())
            ("{\"width\":" +  size.x + ", \"height\": " + size.y+ "}" )
        }else{
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR Provided Activity via Context is null")
            ""
        }
    }

    /**
     * Echoes the argument back while active, null included, and returns an empty string otherwise.
     */
    @JavascriptInterface
    override fun getAbsoluteScreenSize(absoluteScreenSize: String?): String? {
        if(!active)
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getAbsoluteScreenSize() are not valid")

        return if(active)
            absoluteScreenSize
        else ""
    }

    /**
     * Besides returning the size, this stores maxWidth and maxHeight for later placement-dimension
     * checks.
     */
    @JavascriptInterface
    override fun getMaxSize(): String {
        return if (active) {
            val visxAdManager = manager
            // With an API max size, the placement is resized to that raw pixel size, the dp values
            // are reported, and the size modifier API_RAW is recorded in the placement
            // environment.
            if (visxAdManager.hasApiMaxSize) {
                visxAdManager.currentWidth = visxAdManager.apiMaxWidth
                visxAdManager.currentHeight = visxAdManager.apiMaxHeight
                SizeManager.applyCurrentSize(visxAdManager)
                maxWidth = DisplayUtil.pxToDp(visxAdManager.apiMaxWidth, manager.getContext())
                maxHeight = DisplayUtil.pxToDp(visxAdManager.apiMaxHeight, manager.getContext())
                manager.jsonEnv.put(JSONEnv.Category.PLACEMENT, "actualSizeModifier", CreativeSizeModifier.API_RAW.name)
                ("{\"width\":" + maxWidth.toString() + ", \"height\": " + maxHeight.toString() + "}")
            } else {
                val size = DisplayUtil.getMaxAdSize(visxAdManager)
                maxWidth = DisplayUtil.pxToDp(size.width, manager.getContext())
                // An override of -1 means use the computed height converted to dp; any other
                // override is returned as-is with no pixel conversion.
                maxHeight = if (visxAdManager.maxHeightOverride == -1)
                    DisplayUtil.pxToDp(size.height, manager.getContext())
                else
                    visxAdManager.maxHeightOverride

                ("{\"width\":" + maxWidth.toString() + ", \"height\": " + maxHeight.toString() + "}")
            }
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.getMaxSize() are not valid")
            ""
        }
    }

    /**
     * Only "true" or "1" allows orientation change; forceOrientation is stored unvalidated, and
     * applied at once only when the handler is enabled.
     */
    @JavascriptInterface
    override fun setOrientationProperties(allowOrientationChange: String?, forceOrientation: String?) {
        if(active && manager.orientationPropertyHandler != null){
            var boolAllowOrientationChange = false
            if (allowOrientationChange != null && (allowOrientationChange == "true" || allowOrientationChange == "1") )
                boolAllowOrientationChange = true

            val orientationHandler = manager.orientationPropertyHandler
            orientationHandler?.let {
                orientationHandler.allowOrientationChange = boolAllowOrientationChange
                orientationHandler.forceOrientation = forceOrientation
                if(orientationHandler.isEnabled) {
                    orientationHandler.applyOrientation()
                }
            }
        }else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setOrientationProperties() are not valid")
    }

    /**
     * The position is taken from manager.getClosePlacement() inside applyCloseButtonPosition,
     * which is posted to the UI thread because it changes views.
     */
    @JavascriptInterface
    override fun setCloseButtonPosition(pos: String?) {
        if (active && manager.getActivity() != null) {
            val activity = manager.getActivity()
            activity?.runOnUiThread {
                applyCloseButtonPosition(this)
            }
        } else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setCloseButtonPosition() are not valid")
    }
    /**
     * Shown only while the ad is not resized, expanded or hidden and is neither interstitial nor
     * sticky; an inactive CompanionHandler ignores the call.
     */
    @JavascriptInterface
    fun visxShowBrandedTakeoverSticky(html: String?, width: String?, height: String?, animation: String?, direction: String?) {
        if (active) {
            if (manager.mraidState != MraidProperties.State.RESIZED && manager.mraidState != MraidProperties.State.EXPANDED
                    && manager.mraidState != MraidProperties.State.HIDDEN && !manager.isInterstitial && !manager.isSticky) {

                if(companionHandler == null)
                    companionHandler = CompanionHandler(manager, html ?: "", width ?: "", height ?: "")
                companionHandler?.let {
                    if (it.active)
                        it.showSticky(animation ?: "", direction ?: "")
                }
            }
        } else {
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxShowBrandedTakeoverSticky()")
        }
    }

    /**
     * Uses the same state guard as the show call; nothing happens before a CompanionHandler
     * exists, and only the direction is passed to animateOut.
     */
    @JavascriptInterface
    fun visxHideBrandedTakeoverSticky(animation: String?, direction: String?) {
        if (active) {
            if (manager.mraidState != MraidProperties.State.RESIZED && manager.mraidState != MraidProperties.State.EXPANDED
                    && manager.mraidState != MraidProperties.State.HIDDEN && !manager.isInterstitial && !manager.isSticky){
                companionHandler?.also {
                    if(it.active)
                        it.animateOut(direction = direction ?: "")
                }
            }
        }else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxHideBrandedTakeoverSticky()")
    }


    /**
     * Forwards viewability to the action tracker only; no publisher callback is made here.
     */
    @JavascriptInterface
    fun visxOnAdViewable() {
        if (active)
            manager.getActionTracker().onAdViewable()
        else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active for mraid.visxOnAdViewable()")
    }

    /**
     * Refused under mediation. Otherwise the ad state resets, a sticky placement is closed, the
     * size goes back to the initial values and is reported, the effect is set to "none", the ad
     * reloads, and an existing companion is re-enabled.
     */
    @JavascriptInterface
    fun visxRefreshPlacement() {
        val visxAdManager = manager
        if (active) {
            if (!visxAdManager.isMediation) {
                visxAdManager.resetAdState()

                if (visxAdManager.stickyHandler != null) {
                    // An empty effect counts as "none", so only an explicit "sticky" effect closes
                    // the sticky view.
                    val effect = visxAdManager.placementEffect.ifEmpty { "none" }
                    if (effect == "sticky")
                        visxAdManager.stickyHandler?.close()
                }
                visxAdManager.currentWidth = visxAdManager.initialWidth
                visxAdManager.currentHeight = visxAdManager.initialHeight
                visxAdManager.getActionTracker().onAdSizeChanged(visxAdManager.initialWidth, visxAdManager.initialHeight)
                visxAdManager.setPlacementEffect("none")
                visxAdManager.reloadAd()

                if (companionHandler != null)
                    companionHandler?.active = true
            } else {
                Log.w("VISX_SDK --->", "visxRefreshPlacement not supported in mediation")
                visxAdManager.adView?.reportWarning("visxRefreshPlacement not supported in mediation" , "mraid.visxRefreshPlacement()")
            }
        } else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR visxAdManager for mraid.visxRefreshPlacement() is null")
    }

    /**
     * All four values must look like integers or nothing changes and an error is reported back. On
     * success the size is applied and redrawn, and size-change callbacks fire only when the
     * viewport differs from the previous call.
     */
    @JavascriptInterface
    fun visxSetPlacementDimension(webViewWidth: String?, webViewHeight: String?, viewportWidth: String?, viewportHeight: String?) {
        val visxAdManager = manager

        if (!active || visxAdManager.adView == null) {
            Log.v("JavaScriptBridge", "JavaScriptBridge is not active OR some or all properties for mraid.visxSetPlacementDimension() are not valid")
            return
        }

        val bridge = handler

        val width: String = webViewWidth ?: "0"
        val height: String = webViewHeight ?: "0"
        val viewportW: String = viewportWidth ?: "0"
        val viewportH: String = viewportHeight ?: "0"


        // The pattern accepts an optional minus sign and digits, for example "320" or "-5";
        // "12.5", "12px" and "" fail.
        if (width.isNotEmpty() and width.matches("-?[0-9]\\d*|0".toRegex())
                && (height.isNotEmpty() and height.matches("-?[0-9]\\d*|0".toRegex()))
                && (viewportW.isNotEmpty() and viewportW.matches("-?[0-9]\\d*|0".toRegex()))
                && (viewportH.isNotEmpty() and viewportH.matches("-?[0-9]\\d*|0".toRegex()))) {
            // After these four assignments the current size holds the viewport values; for example
            // webView 320x250 with viewport 360x300 leaves 360x300.
            visxAdManager.currentWidth = Convert.toInt(width)
            visxAdManager.currentHeight = Convert.toInt(height)
            visxAdManager.currentHeight = Convert.toInt(viewportH)
            visxAdManager.currentWidth = Convert.toInt(viewportW)

            //Check the width and height against the max size and log if both are greater
            if(visxAdManager.currentHeight > maxHeight || Convert.toInt(height) > maxHeight){
                if(visxAdManager.currentWidth > maxWidth || Convert.toInt(width) > maxWidth) VISXLog.log(LogType.REMOTE_LOGGING,"VisxBridgeHandler", "VisxMaxSizeViolation", VisxLogLevel.NOTICE, "visxSetPlacementDimension", visxAdManager)
            }

            // The size is applied before the creative gets the success message and before the
            // redraw, which leaves the WebView size alone.
            VisxBridgeHandler.updatePlacementSize(visxAdManager, active)
            visxAdManager.adView?.sendResult("success", hashMapOf("action" to "visxSetPlacementDimension"))
            ReDraw.redraw(visxAdManager, updateWebViewSize = false, updateWebViewSizeExpand = false)

            var shouldSendAdSizeListeners = true
            val newWidth = Convert.toInt(viewportW)
            val newHeight = Convert.toInt(viewportH)
            // For example two calls with viewport 360x300 fire the size callbacks once; the second
            // only warns the creative.
            if (newWidth == bridge.lastViewportWidth && newHeight == bridge.lastViewportHeight) {
                shouldSendAdSizeListeners = false
            } else {
                bridge.lastViewportWidth = newWidth
                bridge.lastViewportHeight = newHeight
            }

            if (shouldSendAdSizeListeners) {
                visxAdManager.getActionTracker().onAdSizeChanged(Convert.toInt(viewportW), Convert.toInt(viewportH))
                visxAdManager.visxCallbacks.onAdSizeChanged(Convert.toInt(viewportW), Convert.toInt(viewportH))
            } else
                visxAdManager.adView?.reportWarning("Size values same as previous", "mraid.visxSetPlacementDimension()")
            return
        }
        // Reached when any value fails the integer pattern, such as "12.5" or an empty string.
        Log.e("VisxBridgeHandler", "visxSetPlacementDimension Some or all of the parameters have null value")
        visxAdManager.adView?.reportError("Some parameter data is null", "visxSetPlacementDimension")
    }

    /**
     * Null values become "0" and then must pass the same integer pattern as
     * visxSetPlacementDimension; invalid input keeps the previous resize properties.
     */
    @JavascriptInterface
    override fun setResizeProperties(width: String?, height: String?, customClosePosition: String?, offsetX: String?, offsetY: String?, allowOffscreen: String?){
        val w = width ?: "0"
        val h = height ?: "0"
        val offx = offsetX ?: "0"
        val offy = offsetY ?: "0"
        val allowOff = allowOffscreen ?: ""
        if(active && w.isNotEmpty() and w.matches("-?[0-9]\\d*|0".toRegex()) && (h.isNotEmpty() and h.matches("-?[0-9]\\d*|0".toRegex())) && (offx.isNotEmpty() and offx.matches("-?[0-9]\\d*|0".toRegex())) && (offy.isNotEmpty() and offy.matches("-?[0-9]\\d*|0".toRegex()))){
            // allowOffscreen is parsed but not passed on to the resize properties
            val allowOffscreenEnabled = allowOff == "true" || allowOff == "1"
            val resizeParam = MraidProperties.ResizeProperties(Convert.toInt(w), Convert.toInt(h), Convert.toInt(offx), Convert.toInt(offy))
            // The first valid call creates the handler; later calls only replace its properties,
            // keeping any other state the handler has.
            if(resizeHandler == null)
                resizeHandler = ResizeHandler(manager, resizeParam)
            else
                resizeHandler?.resizeProperties = resizeParam
        } else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setResizeProperties() are not valid")
    }

    /**
     * Width and height go to Convert.toInt unchecked; useCustomClose counts only as "true" or "1"
     * and is copied into this bridge for the close button. A missing flag is logged but the
     * properties are still stored.
     */
    @JavascriptInterface
    override fun setExpandProperties(width: String?, height: String?, useCustomClose: String?) {
        if(active) {
            val visxAdManager = manager
            visxAdManager.expandProperties = MraidProperties.ExpandProperties(
                    width = Convert.toInt(width),
                    height = Convert.toInt(height),
                    useCustomClose = ((useCustomClose != null) && ((useCustomClose == "true") || (useCustomClose == "1"))))
            this.useCustomClose = visxAdManager.expandProperties?.useCustomClose ?: false

            if (useCustomClose.isNullOrEmpty())
                VISXLog.log(LogType.REMOTE_LOGGING, TAG, "MraidCustomCloseFailed", VisxLogLevel.DEBUG, "setExpandProperties", visxAdManager)
        } else
            Log.w("VISX_SDK --->", "JavaScriptBridge is not active OR some or all properties for mraid.setExpandProperties() are not valid")
    }
}
