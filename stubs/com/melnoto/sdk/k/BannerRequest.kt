// Stand-in for the com.melnoto RTB banner SDK (not available here): a bid request; with no bid server it answers a
// plain bid for the requested size while the device has a network, a failure without one.
package com.melnoto.sdk.k

import android.content.Context
import android.net.ConnectivityManager
import com.melnoto.sdk.RTBBannerRequestConfiguration
import com.melnoto.sdk.RTBBannerSize
import com.melnoto.sdk.m.BidResponse
import com.melnoto.sdk.p.SdkInitializer
import java.util.UUID

class BannerRequest(
    configuration: RTBBannerRequestConfiguration,
    private val bannerSize: RTBBannerSize,
    extras: Any?,
    val callbackHolder: RequestCallbackHolder
) {
    operator fun invoke() {
        val connectivity = SdkInitializer.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity.activeNetworkInfo?.isConnected == true) {
            callbackHolder.requestListener?.requestDidSuccess(BidResponse(0.0, "${bannerSize.width}x${bannerSize.height}-${UUID.randomUUID()}"))
        } else {
            callbackHolder.requestListener?.requestDidFail("No network")
        }
    }
}
