package com.melnoto.sdk

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.melnoto.sdk.i.BannerAdListener
import com.melnoto.sdk.i.BannerAdView
import com.melnoto.sdk.k.BannerRequest
import com.melnoto.sdk.k.RequestCallbackHolder
import com.melnoto.sdk.k.RequestListener
import com.melnoto.sdk.l.AdRequestQueue
import com.melnoto.sdk.m.BidResponse
import com.melnoto.sdk.p.LogTagProvider
import com.melnoto.sdk.p.Logger
import com.melnoto.sdk.p.SdkInitializer
import com.melnoto.sdk.p.SizeConverter
import java.io.IOException

object RTBBannerAdProvider {
    val logTagProvider = LogTagProvider { this.logTag }

    /**
     * Method that should be used to get banner view. It will automatically set proper size based on
     * the size of the Bid.
     *
     * @param context         Context used to create view
     * @param bannerBid       [RTBBannerBid] that has info needed for creating a view
     * @param listener        Optional [RTBBannerAdInteractionDelegate] to listen to events occurring on banner
     * @return banner view [View]
     */
    fun getBannerView(
        context: Context,
        bannerBid: RTBBannerBid,
        listener: RTBBannerAdInteractionDelegate?
    ): View {
        // The debug level is checked first so the message is only formatted when it will be logged.
        if (Logger.isLoggable(Log.DEBUG)) {
            Logger.log(Log.DEBUG, Logger.formatMessage(logTagProvider, "Returning banner view"))
        }
        val bidResponse = bannerBid.response
        val size = bannerBid.bannerSize
        val bannerAdView = BannerAdView(
            context, size, bidResponse, object : BannerAdListener {
                override fun abstractBannerDidClick(networkName: String) {
                    if (Logger.isLoggable(Log.DEBUG)) {
                        Logger.log(Log.DEBUG, Logger.formatMessage(logTagProvider, "Banner recorded click"))
                    }
                    listener?.bannerAdDidRecordClick()
                }

                override fun abstractBannerDidFailToRender(error: String, networkName: String) {
                    if (Logger.isLoggable(Log.DEBUG)) {
                        Logger.log(Log.DEBUG, Logger.formatMessage(logTagProvider, "Banner did fail to render with error: $error"))
                    }
                    listener?.bannerAdDidFailToRender(error)
                }

                override fun abstractBannerDidPauseForAd(networkName: String) {
                    if (Logger.isLoggable(Log.DEBUG)) {
                        Logger.log(Log.DEBUG, Logger.formatMessage(logTagProvider, "Banner did pause for ad"))
                    }
                    listener?.bannerAdDidPauseForAd()
                }

                override fun abstractBannerDidResumeAfterAd(networkName: String) {
                    if (Logger.isLoggable(Log.DEBUG)) {
                        Logger.log(Log.DEBUG, Logger.formatMessage(logTagProvider, "Banner did resume after ad"))
                    }
                    listener?.bannerAdDidResumeAfterAd()
                }
            }
        )

        // Sizes are in dp and converted to pixels; existing layout params are resized in place so
        // their other settings survive.
        if (bannerAdView.layoutParams != null) {
            bannerAdView.layoutParams.width = SizeConverter.toPixels(size.width)
            bannerAdView.layoutParams.height = SizeConverter.toPixels(size.height)
        } else {
            bannerAdView.layoutParams = FrameLayout.LayoutParams(
                SizeConverter.toPixels(size.width),
                SizeConverter.toPixels(size.height)
            )
        }

        // The protocol is cleared after construction, before the view is handed to the caller.
        bannerAdView.bannerProtocol = null
        return bannerAdView
    }

    /**
     * Method that should be used to load Banner Ad
     *
     * @param context           Context used to load banner
     * @param bannerSize        Size of the banner that will be returned
     * @param configuration     Configuration of the banner ad request
     * @param loadListener      Listener that returns Bid or error string if banner couldn't be requested
     */
    @Throws(PackageManager.NameNotFoundException::class, IOException::class)
    fun loadBannerAd(
        context: Context,
        bannerSize: RTBBannerSize,
        configuration: RTBBannerRequestConfiguration,
        loadListener: RTBBannerAdLoadDelegate
    ) {
        // The application context is used so the SDK does not hold on to an activity passed in by
        // the caller.
        SdkInitializer.initialize(context.applicationContext)
        if (Logger.isLoggable(Log.DEBUG)) {
            Logger.log(Log.DEBUG, Logger.formatMessage(logTagProvider, "Load method called with configuration $configuration"))
        }
        val callbackHolder = RequestCallbackHolder()
        callbackHolder.requestListener = object : RequestListener {
            override fun requestDidFail(errorMessage: String) {
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(logTagProvider, "Banner failed to load with error: $errorMessage"))
                }
                loadListener.bannerAdDidFailToReceiveAd(errorMessage)
            }

            override fun requestDidSuccess(response: BidResponse) {
                // The requested size travels with the bid so getBannerView can size the view
                // without asking again.
                val bidInfo = RTBBannerBid(response, bannerSize)
                if (Logger.isLoggable(Log.DEBUG)) {
                    Logger.log(Log.DEBUG, Logger.formatMessage(logTagProvider, "Banner did load with bid: $bidInfo"))
                }
                loadListener.bannerAdDidReceiveAd(bidInfo)
            }
        }

        val newRequest =
            BannerRequest(configuration, bannerSize, null, callbackHolder)
        // Locking the queue makes the readiness check and the add one step, so a request cannot be
        // queued just after the queue drains its pending requests and then stay pending.
        synchronized(AdRequestQueue) {
            if (AdRequestQueue.isReady) {
                newRequest.invoke()
            } else {
                AdRequestQueue.pendingRequests.add(newRequest)
            }
        }
    }

    val logTag: String
        get() = "RTBBannerAdProvider"
}
