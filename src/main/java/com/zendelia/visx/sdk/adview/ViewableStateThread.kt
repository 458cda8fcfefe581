/*
 * Runs a background loop that polls a VisxAdView about every 100 ms and tells the view through
 * setViewable whenever its on-screen state changes. The view and the SDK manager are held only
 * weakly, so the loop ends once the view is gone, and the manager is used only for logging and for
 * sending an exposure script. Each pass also asks ViewabilityManager to update while the view is
 * VISIBLE. Stopping goes through interrupt(), which sets a volatile flag, and start() clears that
 * flag.
 */
package com.zendelia.visx.sdk.adview

import android.graphics.Rect
import android.util.Log
import android.view.View
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.viewability.ViewabilityManager
import com.zendelia.visx.sdk.adview.webview.VisxAdView
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VISXLog
import com.zendelia.visx.sdk.logger.VisxLogLevel
import java.lang.ref.WeakReference

class ViewableStateThread(view: VisxAdView, visxAdSDKManager: WeakReference<VisxAdSDKManager>) : Thread() {
    /**
     * Held weakly so the thread never keeps the ad view alive; a cleared reference ends the loop
     * on the next pass.
     */
    private val viewRef: WeakReference<VisxAdView>?
    private var viewable: Boolean = false
    private val viewabilityManager = ViewabilityManager()
    private val managerRef : WeakReference<VisxAdSDKManager>
    /**
     * Volatile because interrupt() and start() write it from the caller's thread while this thread
     * reads it.
     */
    @Volatile
    private var stopRequested = false

    interface ViewableChangeListener {
        fun onViewableChange(isViewable: Boolean)
    }

    init {
        this.viewRef = WeakReference(view)
        this.managerRef = visxAdSDKManager
    }

    /**
     * The flag is set first because catching InterruptedException in sleep clears the thread's
     * interrupt status, and then only this flag ends the loop.
     */
    override fun interrupt() {
        stopRequested = true
        super.interrupt()
    }

    // Polls the ad view every 100 ms and reports changes of its on-screen visibility
    override fun run() {
        // One Rect is reused on every pass; only the Boolean result of getGlobalVisibleRect is
        // used.
        val rect = Rect()

        while (!isInterrupted && !stopRequested) {
            if (viewRef == null || viewRef.get() == null) {
                break
            }

            try {
                if (viewRef.get()?.visibility == View.VISIBLE) {
                    if(viewabilityManager != null){
                        viewabilityManager.updateViewability(viewRef.get()!!)
                    }
                }

                // False when no part of the view is visible in window coordinates, for example
                // when it is scrolled fully off screen.
                val isNewViewable = viewRef.get()?.getGlobalVisibleRect(rect)
                // Only changes go to the view: an ad scrolling in sends true once, not every 100
                // ms.
                if (isNewViewable != viewable) {
                    viewable = isNewViewable!!
                    viewRef.get()?.setViewable(viewable)
                }
            } catch (e: RuntimeException) {
                // Any runtime failure ends the thread for good; it is logged while the manager
                // still exists.
                managerRef.get()?.let { VISXLog.logEvent(LogType.CONSOLE_REMOTE_ERROR, "ViewableStateThread", "ViewableStateViolation : " +  Log.getStackTraceString(e), VisxLogLevel.WARNING, "run", it) }

                return
            }

            try {
                sleep(100)
            } catch (e: InterruptedException) {
                // An interrupt during sleep reports zero exposure to the creative; the stop request
                // that interrupt() sets then ends the loop.
                managerRef.get()?.adView?.runJavascript("mraid.exposureChange(0, null, null);")
                managerRef.get()?.let { VISXLog.logEvent(LogType.CONSOLE, "ViewableStateThread", "ViewableStateViolation : " +  Log.getStackTraceString(e), VisxLogLevel.DEBUG, "run", it) }
            }

        }
    }

    /**
     * Clears a stop request made before the thread was started, so the loop runs after start.
     */
    @Synchronized
    override fun start() {
        this.stopRequested = false
        super.start()
    }
}
