/*
 * Shows a companion ad as a sticky overlay. It places a full-width transparent container over the
 * anchor view (or the window's decor view when there is no anchor). Inside it sits a layout sized
 * from the given width and height, holding a WebView that renders the HTML and a close button.
 * showSticky runs on the UI thread: its first call builds the views and registers a global layout
 * listener, which measures the container, computes the slide distance and animates the sticky in.
 * Later calls animate the existing sticky in again. animateOut slides it away and hide collapses
 * every view.
 */
package com.zendelia.visx.sdk.adview.effect

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.iab.omid.library.yoc.adsession.FriendlyObstructionPurpose
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VISXLog
import com.zendelia.visx.sdk.logger.VisxLogLevel
import com.zendelia.visx.sdk.mraid.close.CloseEventRegion
import com.zendelia.visx.sdk.mraid.properties.MraidProperties
import com.zendelia.visx.sdk.remote_config.RemoteConfigHandler
import com.zendelia.visx.sdk.remote_config.validator.ConfigValidatorUtil
import com.zendelia.visx.sdk.util.Convert
import com.zendelia.visx.sdk.util.display.DisplayUtil
import com.zendelia.visx.sdk.util.omsdk.OMSDKUtil
import kotlin.math.roundToInt

class CompanionHandler(val manager: VisxAdSDKManager, val html: String, width: String, height: String) {
    /**
     * Size in pixels is the parsed value times screen density, so height "50" at density 2.0 gives
     * 100 px, while a non-numeric or non-positive height gives 0.
     */
    private val heightPx = manager.getScreenDensity() * parseSize(height)
    private val widthPx = manager.getScreenDensity() * parseSize(width)

    private var containerLayout: RelativeLayout? = null
    private var webView: WebView? = null
    private var stickyLayout: RelativeLayout? = null
    /**
     * Target translationY for rising in and the extra offset for sliding out; it is only known
     * once the global layout listener has measured the container.
     */
    private var slideDistance = 0f
    private var containerHeight = 0
    private var initialized = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var layoutObserver: ViewTreeObserver? = null
    private lateinit var closeButton: Button
    /**
     * Lets only the first layout pass animate the sticky in; it is cleared after that pass even if
     * the sticky was dismissed instead.
     */
    private var pendingShow = true
    /**
     * Cleared by the close button, but only when the manager still has an ad view.
     */
    internal var active = true

    companion object {
        /**
         * Parses a string representing a size (e.g., width or height) into an integer.
         *
         * Returns the parsed value if it is positive, otherwise `0`.
         * A value that is not a number is logged and also yields `0`.
         *
         * @param size The string to parse into an integer.
         * @return The parsed positive integer, or `0`.
         */
        fun parseSize(size: String): Int {
            // Zero or negative values become 0, and a string that throws NumberFormatException
            // ("abc") logs a warning and also becomes 0.
            return try {
                if (Convert.stringToInt(size) > 0.0) {
                    Convert.stringToInt(size)
                } else {
                    0
                }
            } catch (e: NumberFormatException) {
                Log.w("VISX_SDK --->", "Value for CompanionHandler size is not number")
                0
            }
        }
    }

    init {
        checkRemoteConfig()
    }

    private fun checkRemoteConfig() {
        RemoteConfigHandler.instance?.let {
            val data = it.getParameters(manager.adUnitId, "placement")
            if (data.isNotEmpty()) {
                ConfigValidatorUtil.getParameterValue(data, "Boolean", "inline.disableBrandedTakeover")
            }
        }
    }

    private fun createCloseButton() {
        // The close button is built against the current webView, so it has to be created after
        // show assigns it. A click slides the sticky out upward and tells the ad via an MRAID
        // event.
        closeButton = CloseEventRegion.createCloseButton(manager, webView).apply {
            setOnClickListener {
                animateOut("rising-up")
                manager.visxAdView?.let { adView ->
                    adView.executeJavascript("mraid.fireEvent('visxStickyIsClosed');")
                    active = false
                }
            }
        }
    }

    private fun loadHtml() {
        // The markup is passed base64-encoded so that characters such as '#' or '%' are not read
        // as URL escapes. Posting to the WebView defers the load to its UI message queue.
        val encodedHtml = Base64.encodeToString(html.toByteArray(), Base64.NO_PADDING)
        webView?.post {
            webView?.loadData(encodedHtml, "text/html; charset=utf-8", "base64")
        }
    }

    private fun show(direction: String) {
        if (webView == null) {
            webView = WebView(manager.getContext()).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }

        webView?.apply {
            id = 51
            setBackgroundColor(Color.TRANSPARENT)
            settings.javaScriptEnabled = true
        }

        if (stickyLayout == null) {
            stickyLayout = RelativeLayout(manager.getContext())
        }

        // Both views stay invisible until an animation start listener reveals them, so the sticky
        // is never seen at its pre-animation position.
        webView?.visibility = View.INVISIBLE
        stickyLayout?.visibility = View.INVISIBLE

        val adCompanionParams = LinearLayout.LayoutParams(widthPx.roundToInt(), heightPx.roundToInt())
        val webViewParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        stickyLayout?.layoutParams = adCompanionParams
        webView?.layoutParams = webViewParams

        val currentActivity = manager.getActivity()
        val rootView = currentActivity?.window?.decorView as ViewGroup
        containerLayout = RelativeLayout(manager.getContext())

        val containerParams: RelativeLayout.LayoutParams
        var containerViewHeight: Int
        val location = IntArray(2)
        val viewToMonitor = manager.anchorView

        // The container copies the height and window position of the anchor view, or of the decor
        // view when no anchor is set.
        if (viewToMonitor != null) {
            containerViewHeight = viewToMonitor.height
            viewToMonitor.getLocationInWindow(location)
        } else {
            containerViewHeight = rootView.height
            rootView.getLocationInWindow(location)
        }

        // For a RecyclerView anchor only the offset is added; every other case also subtracts the
        // status bar height.
        if (manager.anchorView is RecyclerView) {
            containerViewHeight += manager.containerHeightOffset
        } else {
            // Example: a non-RecyclerView anchor 1000 px tall with a 60 px status bar and an
            // offset of 20 gives 960. A RecyclerView anchor of the same height gives 1020.
            containerViewHeight = containerViewHeight - DisplayUtil.getStatusBarHeight(manager.getContext()) + manager.containerHeightOffset
        }

        containerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            containerViewHeight
        )
        containerLayout?.layoutParams = containerParams

        rootView.addView(containerLayout)
        // Moving the container to the anchor's window y makes the overlay line up with the anchor.
        containerLayout?.y = location[1].toFloat()

        val obstructionView = containerLayout
        val session = manager.adSession

        // The overlay is registered as a friendly obstruction on the OM SDK session, so
        // viewability measurement does not count it as covering the ad.
        OMSDKUtil.addFriendlyObstruction(
            obstructionView,
            session,
            FriendlyObstructionPurpose.OTHER,
            "Transparent Anchor View Mirror for CompanionAd"
        )

        layoutObserver = containerLayout?.viewTreeObserver
        // Runs after layout, when measuredHeight is valid. Example: a RecyclerView container
        // measuring 1020 with heightPx 100 and a bottom offset of 0 gives slideDistance 920;
        // otherwise a screen height of 1920 gives 1820.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            containerHeight = containerLayout?.measuredHeight ?: 0
            slideDistance = when (manager.anchorView) {
                is RecyclerView -> (containerLayout?.measuredHeight ?: 0) - heightPx - (manager.stickyBottomOffset)
                else -> (DisplayUtil.getScreenSize(manager).height - heightPx) - manager.stickyBottomOffset
            }

            // If the ad is resized or expanded, the sticky is sent away instead of being shown.
            if (manager.mraidState == MraidProperties.State.RESIZED || manager.mraidState == MraidProperties.State.EXPANDED) {
                Log.i("VISX_SDK --->", "CompanionHandler dismissed, state resize or expand")
                animateOut("rising-up")
            } else if (pendingShow) {
                animateIn(direction)
            }

            // Set even when the sticky was dismissed, so later showSticky calls go straight to
            // animateIn.
            initialized = true
            pendingShow = false
        }

        layoutObserver?.addOnGlobalLayoutListener(layoutListener)

        loadHtml()

        stickyLayout?.addView(webView)
        containerLayout?.addView(stickyLayout)
        // The close button is added after the WebView, so the RelativeLayout draws it on top.
        createCloseButton()
        stickyLayout?.addView(closeButton)
    }

    internal fun animateOut(direction: String) {
        stickyLayout?.let { layout ->
            when (direction) {
                "rising-up" -> {
                    // The end listener makes the sticky invisible once it has moved down by its
                    // own height plus slideDistance. Any direction other than the three listed
                    // does nothing.
                    layout.animate()
                        .setListener(hideWithAnimationListener())
                        .translationY((layout.height + slideDistance))
                        .setDuration(500)
                }
                "left-to-right", "right-to-left" -> {
                    // Example: a layout 720 px wide moves +720 for "left-to-right" and -720 for
                    // "right-to-left".
                    val translation = if (direction == "left-to-right") layout.width.toFloat() else -layout.width.toFloat()
                    layout.animate()
                        .translationX(translation)
                        .setDuration(500)
                }
            }
        }
    }

    private fun animateIn(direction: String) {
        // Removing the listener here keeps later layout passes from triggering the entry animation
        // again; it is only removed once and only while the observer is alive.
        if (layoutObserver != null && layoutListener != null && layoutObserver!!.isAlive) {
            layoutObserver?.removeOnGlobalLayoutListener(layoutListener)
            layoutListener = null
            layoutObserver = null
        }

        // This baseline puts the sticky at the bottom of the container, for example 1020 - 100 =
        // 920.
        stickyLayout?.y = containerHeight - heightPx

        stickyLayout?.x = 0f
        // A hidden companion shows again with its overlay and close button.
        containerLayout?.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE

        // setDuration applies to whichever animator the chosen branch returns. Any direction
        // string other than the two horizontal ones uses the rising animation.
        when (direction) {
            "left-to-right" -> {
                stickyLayout?.x = -stickyLayout?.width!!.toFloat()
                stickyLayout?.animate()?.translationX(0f)?.setListener(animateHorizontalListener())
            }
            "right-to-left" -> {
                stickyLayout?.x = stickyLayout?.width!!.toFloat()
                stickyLayout?.animate()?.translationX(0f)?.setListener(animateHorizontalListener())
            }
            else -> {
                // The sticky starts one height lower than the baseline, then animates its
                // translationY to slideDistance.
                stickyLayout?.y = containerHeight - heightPx + stickyLayout?.height!!.toFloat()
                stickyLayout?.animate()?.translationY(slideDistance)?.setListener(animateViewRisingUpListener())
            }
        }?.setDuration(500)

        VISXLog.log(LogType.REMOTE_LOGGING, "CompanionHandler", "BrandedTakeoverSuccess", VisxLogLevel.DEBUG, "showBrandedTakeoverSticky", manager)

        // The ad's JavaScript is told that the sticky is on screen.
        manager.visxAdView?.executeJavascript("mraid.fireEvent('visxStickyIsDisplayed');")
    }

    // Hides the sticky once it has slid out of view.
    private fun hideWithAnimationListener() = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            stickyLayout?.visibility = View.INVISIBLE
        }
    }

    // Makes the sticky visible when it starts sliding in sideways.
    private fun animateHorizontalListener() = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            stickyLayout?.visibility = View.VISIBLE
            webView?.visibility = View.VISIBLE
        }
    }

    // Makes the sticky visible when it starts rising up.
    private fun animateViewRisingUpListener() = object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            stickyLayout?.visibility = View.VISIBLE
            webView?.visibility = View.VISIBLE
        }
    }

    fun showSticky(animation: String, direction: String) {
        // The first call builds everything; later calls only re-run the entry animation, or log a
        // failure if no sticky layout exists.
        if (!this.initialized) {
            val activity = manager.getActivity()
            activity?.runOnUiThread { show(direction) }
        } else {
            if (stickyLayout != null) {
                val activity = manager.getActivity()
                activity?.runOnUiThread { animateIn(direction) }
            } else {
                VISXLog.log(LogType.REMOTE_LOGGING, "CompanionHandler",
                    "BrandedTakeoverFailed : Branded takeover not initialized",
                    VisxLogLevel.NOTICE, "showBrandedTakeoverSticky", manager)
            }
        }
    }

    /**
     * GONE removes all four views from layout; a later showSticky makes the container and close
     * button visible again through animateIn.
     */
    fun hide() {
        val activity = manager.getActivity()
        activity?.runOnUiThread {
            stickyLayout?.visibility = View.GONE
            webView?.visibility = View.GONE
            closeButton.visibility = View.GONE
            containerLayout?.visibility = View.GONE
        }
    }
}
