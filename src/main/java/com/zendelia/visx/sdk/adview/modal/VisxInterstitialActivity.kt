/*
 * Shows an interstitial ad full screen. onCreate takes the container for the intent's ad unit id
 * out of the shared VisxAdSDKManager map, puts it in a full-size layout and applies a background
 * color. A remote-config placement hint takes precedence over the intent color. closeModal
 * destroys the container and finishes the activity; it runs from the container's modal callback or
 * when there is nothing to show.
 */
package com.zendelia.visx.sdk.adview.modal

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer
import com.zendelia.visx.sdk.logger.LogType
import com.zendelia.visx.sdk.logger.VISXLog
import com.zendelia.visx.sdk.logger.VisxLogLevel
import com.zendelia.visx.sdk.remote_config.RemoteConfigHandler
import com.zendelia.visx.sdk.remote_config.model.ParametersItem

/**
 * Activity that handles the interstitial
 */
class VisxInterstitialActivity : AppCompatActivity() {

    private var adContainer: VisxAdViewContainer? = null
    private lateinit var modalCallback: VisxAdViewContainer.ModalViewCallback
    private lateinit var rootView: RelativeLayout

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // handle back presses in this activity
        this.onBackPressedDispatcher.addCallback(this, BackPressCallback(this))

        val adUnitId: String? = intent.extras?.getString("ad_unit_id_key")
        // A missing extra yields DEFAULT_VALUE, which applyBackground treats as no color.
        val color: Int = intent.extras?.getInt("color_key") ?: DEFAULT_VALUE

        if (null != adUnitId) {
            // remove title
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // requestWindowFeature must run before setContentView, which is called further
                // down.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                // set to full screen
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }

            modalCallback = object : VisxAdViewContainer.ModalViewCallback {
                override fun onClosed() {
                    closeModal()
                }
            }

            // remove takes the container out of the shared map, so each container is shown only
            // once; a later launch with the same id finds null and closes.
            val visxAdViewContainer: VisxAdViewContainer? = VisxAdSDKManager.interstitialContainers.remove(adUnitId)
            adContainer = visxAdViewContainer
            if (null != visxAdViewContainer) {
                if (null != visxAdViewContainer.getChildAt(0)) {

                    adContainer?.setModalViewCallback(modalCallback)

                    rootView = RelativeLayout(this).apply {
                        // The container may still be attached to an earlier parent, and a view
                        // that has a parent cannot be added to another one.
                        if (null != adContainer?.parent) {
                            (adContainer?.parent as ViewGroup).removeView(adContainer)
                        }
                        addView(adContainer)
                        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                    }

                    setContentView(rootView)

                    // This block applies to interstitial background color - remote configuration overrides plugin interstitial background color
                    if (null != RemoteConfigHandler.instance && adUnitId.isNotEmpty()) {

                        val configItems: List<ParametersItem>? = RemoteConfigHandler.instance?.getParameters(adUnitId, "placement")

                        // Only the first hint with this target and type is used. If its value
                        // cannot be parsed, the error is logged and no background is set; the
                        // intent color is not used instead.
                        if (null != configItems && configItems.any { "interstitial.background" == it.target && "String" == it.type }) {
                            for (hint in configItems) {
                                if ("interstitial.background" == hint.target && "String" == hint.type) {
                                    try {
                                        applyBackground(Color.parseColor(hint.value))
                                    } catch (e: Exception) {
                                        Log.e("VISX_SDK --->", "Color int resource for Interstitial Ad cannot be applied")
                                    }
                                    break
                                }
                            }
                        } else {
                            applyBackground(color)
                        }
                    } else {
                        applyBackground(color)
                    }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // On API R and above, the status bar is hidden through the insets
                        // controller instead of the window flags used below R.
                        window.insetsController?.hide(WindowInsets.Type.statusBars())
                    }
                } else {
                    // rootView was never set on this path, so closeModal only destroys the
                    // container and finishes.
                    closeModal()
                    adContainer?.interstitialConsumed()
                }
            } else {
                Log.d("VISX_SDK --->", "Visx AdViewContainer in Interstitial is null. Closing Interstitial Modal")
                // adContainer is null here, so closeModal just finishes the activity.
                closeModal()
            }
        } else {
            Log.d("VISX_SDK --->", "VisxInterstitialActivity onCreate failed. AdUnitId is null")
            finish()
        }
    }

    /**
     * Requires rootView to be initialized. A negative value is used directly as an ARGB color
     * (opaque red 0xFFFF0000 is -65536); a positive value is looked up as a color resource id.
     */
    fun applyBackground(color: Int) {
        if (color != DEFAULT_VALUE) {
            if(color < 0) {
                rootView.setBackgroundColor(color)
            } else {
                rootView.setBackgroundColor(ContextCompat.getColor(this, color))
            }
        }
    }

    private fun closeModal() {

        adContainer?.onDestroy()
        // The guard covers the onCreate paths that close before rootView is assigned.
        // runOnUiThread runs the removal at once when already on the UI thread and posts it
        // otherwise.
        if (::rootView.isInitialized) {
            runOnUiThread {
                rootView.removeAllViews()
            }
        }

        finish()
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun reportInterruptedLoad(manager: VisxAdSDKManager) {
            VISXLog.log(LogType.CONSOLE, VisxInterstitialActivity::class.java.simpleName, "InterstitialInterrupted : VIS.X: Interstitial started to be loaded, but it was interrupted to finish properly.", VisxLogLevel.NOTICE,
                "start", manager)
            // Besides the console log, the failure is reported to actionTracker with code 503 and
            // the flag true.
            manager.actionTracker.onAdLoadingFailed(manager, "VIS.X: Interstitial started to be loaded, but was was interrupted to finish properly.", 503, true)
        }
    }
}
