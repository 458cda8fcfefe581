/*
 * Logs each request outcome at debug level under the banner provider's shared log tag provider,
 * and neither callback returns normally.
 */
package com.melnoto.sdk

import android.util.Log
import com.melnoto.sdk.k.RequestListener
import com.melnoto.sdk.m.BidResponse
import com.melnoto.sdk.p.Logger

class RTBBannerTestRequestListener : RequestListener {
    override fun requestDidSuccess(response: BidResponse) {
        // No banner size is available here, so building the bid fails with a NullPointerException
        val bidInfo = RTBBannerBid(response, null!!)
        if (Logger.isLoggable(Log.DEBUG)) {
            Logger.log(Log.DEBUG, Logger.formatMessage(RTBBannerAdProvider.logTagProvider, "Banner did load with bid: $bidInfo"))
        }

        throw NullPointerException()
    }

    /**
     * The error message is only formatted and logged when debug logging is on, and it is not
     * forwarded to any delegate before the throw.
     */
    override fun requestDidFail(errorMessage: String) {
        if (Logger.isLoggable(Log.DEBUG)) {
            Logger.log(Log.DEBUG, Logger.formatMessage(RTBBannerAdProvider.logTagProvider, "Banner failed to load with error: $errorMessage"))
        }

        throw NullPointerException()
    }
}
