/*
 * Hosts a banner or interstitial ad inside a RelativeLayout. Its settings come from XML attributes
 * read in the two-argument constructor: ad unit id, size text, and the interstitial flag. When the
 * view is attached to the window, it builds a VisxAdManager from those settings with the caller's
 * VisxCallbacks or a logging default. When it is detached, it stops both managers. Under the
 * default callbacks, a finished load either puts the ad container into this layout or shows the
 * interstitial modally. displayInterstitial builds a separate manager that shows itself as soon as
 * it has loaded.
 */
package com.zendelia.visx.sdk.adview

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.zendelia.visx.sdk.R
import com.zendelia.visx.sdk.VisxAdManager
import com.zendelia.visx.sdk.adview.effect.AnchorViewUtil
import com.zendelia.visx.sdk.adview.tracker.VisxCallbacks
import com.zendelia.visx.sdk.logger.VISXLog
import com.zendelia.visx.sdk.util.Convert
import com.zendelia.visx.sdk.util.ad.AdSize
import com.zendelia.visx.sdk.util.ad.PlacementType

class VisxAd : RelativeLayout {
    /**
     * A new one is built on every attach and stopped on detach; refresh() reloads through it.
     */
    private var bannerManager: VisxAdManager? = null
    /**
     * Set only by buildInterstitial; it is also stopped on detach.
     */
    private var interstitialManager: VisxAdManager? = null
    private var anchorViewGroup: ViewGroup? = null
    /**
     * The result is cached once an anchor is found. Until then, each read searches again and logs
     * a warning when no anchor exists. Interstitials skip the search and always get null.
     */
    val anchorView: View?
        get() {
            if (anchorViewGroup == null && !interstitial) {
                if(AnchorViewUtil.findAnchorView(this@VisxAd) != null){
                    anchorViewGroup = AnchorViewUtil.findAnchorView(this@VisxAd)
                } else {
                    Log.w("VISX_SDK --->" ,"Understitial effect cannot be applied. There is no AnchorView in the view hierarchy as a parent view")
                }
            }
            return anchorViewGroup
        }
    var actionTracker: VisxCallbacks? = null
    /**
     * Read only when the manager is built in onAttachedToWindow, so an actionTracker set after
     * attachment does not reach the current manager.
     */
    private val actionTrackerOrDefault: VisxCallbacks
        get() {
            val tracker = actionTracker
            return if (tracker != null) {
                tracker
            } else {
                object : VisxCallbacks {
                    override fun onAdRequestStarted(visxAdManager: VisxAdManager) {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdRequestStarted")
                    }

                    override fun onAdResponseReceived(visxAdManager: VisxAdManager, price: Double, currency: String) {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdResponseReceived()")
                    }

                    override fun onAdLoadingStarted(visxAdManager: VisxAdManager) {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdLoadingStarted")
                    }

                    override fun onAdLoadingFinished(visxAdManager: VisxAdManager, message: String) {
                        VISXLog.log("VISX_AD_BANNER: onAdLoadingFinished: $message")

                        if (visxAdManager != null) {
                            // An interstitial is shown modally. An inline ad is made visible and
                            // its container replaces all children, so a reload after refresh()
                            // shows only the newest container.
                            if (interstitial) {
                                visxAdManager.showModalInterstitial()
                            } else {
                                visibility = View.VISIBLE
                                removeAllViews()
                                addView(visxAdManager.getAdContainer())
                            }
                        }
                    }

                    override fun onAdLoadingFailed(visxAdManager: VisxAdManager, message: String, errorCode: Int, isFinal: Boolean) {
                        VISXLog.log("VISX_AD_BANNER: onAdLoadingFailed: $message errorCode: $errorCode is final: $isFinal")
                    }

                    override fun onAdViewable() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdViewable()")
                    }

                    override fun onAdResumeApplication() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdResumeApplication()")
                    }

                    override fun onAdSizeChanged(width: Int, height: Int) {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdSizeChanged")
                    }

                    override fun onAdClosed() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdClosed")
                    }

                    override fun onAdClicked() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdClicked")
                    }

                    override fun onAdLeftApplication() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onAdLeftApplication")
                    }

                    override fun onVideoFinished() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onVideoFinished")
                    }

                    override fun onInterstitialClosed() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onInterstitialClosed")
                    }

                    override fun onInterstitialWillBeClosed() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onInterstitialWillBeClosed")
                    }

                    override fun onLandingPageClosed() {
                        Log.i("VISX_SDK --->", "VISX_AD_BANNER: onLandingPageClosed")
                    }

                    override fun onLandingPageOpened(isExternal: Boolean) {
                        VISXLog.log("VISX_AD_BANNER: onLandingPageOpened in external browser: $isExternal")
                    }

                    override fun onEffectChange(effect: String) {
                        VISXLog.log("VISX_AD_BANNER: onEffectChange() -> effect: $effect")
                    }
                }
            }
        }
    /**
     * Set from the adID attribute, which TypedArray.getString returns as null when the attribute
     * is absent.
     */
    private var adUnitId: String? = ""
    /**
     * Expected as width "x" height, for example "320x50"; it is parsed on attach.
     */
    private var adSize: String? = ""
    /**
     * Only the XML attribute sets this, so a VisxAd created in code is always inline.
     */
    private var interstitial = false

    constructor(context: Context?) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val styledAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.VisxAd, 0, 0)

        try {
            adUnitId = styledAttributes.getString(R.styleable.VisxAd_adID)
            adSize = styledAttributes.getString(R.styleable.VisxAd_adSize)
            interstitial = styledAttributes.getBoolean(R.styleable.VisxAd_isInterstitial, false)
            styledAttributes.getBoolean(R.styleable.VisxAd_isFixedSize, false)
        } finally {
            // In finally so the typed array is recycled even when reading an attribute throws.
            styledAttributes.recycle()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {}

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var adWidth = 0
        var adHeight = 0

        // Copied to a local because the local adSize declared next shadows the field.
        val adSizeText = adSize

        val adSize: AdSize

        if(interstitial){
            adSize = AdSize.INTERSTITIAL_320x480
        } else {
            if (adSizeText != null && adSizeText.isNotEmpty()) {

                // For "320x50", the split gives ["320", "50"], so the width is 320 and the height
                // is 50. Text without an "x", such as "320", has no second element. Indexing it
                // throws, the exception is caught, and adHeight stays 0.
                val splittedAdSizeString = adSizeText.split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                try {
                    adWidth = Convert.toInt(splittedAdSizeString[0])
                    adHeight = Convert.toInt(splittedAdSizeString[1])
                } catch (e: Exception) {
                    VISXLog.log("VISX_AD_BANNER: exception: " + e.cause)
                }

            } else {
                Log.w("VISX_SDK --->", "VISX_AD_BANNER: AdSize incorrect")
            }
            // Missing or unparsable text still gives an inline AdSize, with whatever width and
            // height were parsed (0 when none).
            adSize = AdSize(Size(adWidth, adHeight), PlacementType.INLINE)
        }

        val builder = VisxAdManager.Builder()
                .context(context)
                .callback(actionTrackerOrDefault)
                .visxAdUnitID(adUnitId)

        // The anchorView getter runs here, so the anchor search happens at attach time, when the
        // parent hierarchy exists. Each attach overwrites the previous manager reference.
        bannerManager = builder.adSize(adSize).fixedSize().anchorView(anchorView).build()
    }

    /**
     * Stops whichever managers exist before handing detachment to the superclass.
     */
    override fun onDetachedFromWindow() {
        if (bannerManager != null) {
            bannerManager!!.stop()
        }

        if (interstitialManager != null) {
            interstitialManager!!.stop()
        }

        super.onDetachedFromWindow()
    }

    /**
     * Does nothing until onAttachedToWindow has built the banner manager.
     */
    fun refresh() {
        if (bannerManager != null) {
            bannerManager!!.loadAd()
        }
    }

    /**
     * Has the same effect as assigning actionTracker directly; it must be called before attachment
     * to take effect.
     */
    fun setActionTracker1(actionTracker: VisxCallbacks?) {
        this.actionTracker = actionTracker
    }

    @JvmOverloads
    fun displayInterstitial(auid: String, adSize: AdSize, color: Int = -1) {
        buildInterstitial(auid, adSize, color)
    }

    /**
     * The callback shows the interstitial as soon as loading finishes and ignores every other
     * event, including failures. The actionTracker never hears about this ad. The manager is not
     * tied to the anchor or to the XML settings.
     */
    private fun buildInterstitial(auid: String, adSize: AdSize, color: Int){
        interstitialManager = VisxAdManager.Builder()
                .context(context)
                .callback(object : VisxCallbacks {
                    override fun onAdRequestStarted(visxAdManager: VisxAdManager) {}

                    override fun onAdResponseReceived(visxAdManager: VisxAdManager, price: Double, currency: String) {}

                    override fun onAdLoadingStarted(visxAdManager: VisxAdManager) {}

                    override fun onAdLoadingFinished(visxAdManager: VisxAdManager, message: String) {
                        visxAdManager.showModalInterstitial()
                    }

                    override fun onAdLoadingFailed(visxAdManager: VisxAdManager, message: String, errorCode: Int, isFinal: Boolean) {}

                    override fun onAdViewable() {}

                    override fun onAdResumeApplication() {}

                    override fun onAdSizeChanged(width: Int, height: Int) {}

                    override fun onAdClosed() {}

                    override fun onAdClicked() {}

                    override fun onAdLeftApplication() {}

                    override fun onVideoFinished() {}

                    override fun onInterstitialClosed() {}

                    override fun onInterstitialWillBeClosed() {}

                    override fun onLandingPageClosed() {}

                    override fun onLandingPageOpened(isExternal: Boolean) {}

                    override fun onEffectChange(effect: String) {}
                })
                .visxAdUnitID(auid)
                .adSize(adSize)
                .interstitial()
                .setInterstitialBackground(color)
                .build()
    }

    /**
     * Uses the default interstitial size INTERSTITIAL_320x480 and color -1.
     */
    fun displayInterstitial(auid: String) {
        displayInterstitial(auid, AdSize.INTERSTITIAL_320x480)
    }

    /**
     * Uses the default interstitial size INTERSTITIAL_320x480 with the given background color.
     */
    fun displayInterstitial(auid: String, color: Int) {
        displayInterstitial(auid, AdSize.INTERSTITIAL_320x480, color)
    }

}
