// Stand-in for the com.melnoto RTB banner SDK (not available here): a bid request; with no bid server it fails.
package com.melnoto.sdk.k

import com.melnoto.sdk.RTBBannerRequestConfiguration
import com.melnoto.sdk.RTBBannerSize

class BannerRequest(
    configuration: RTBBannerRequestConfiguration,
    bannerSize: RTBBannerSize,
    extras: Any?,
    val callbackHolder: RequestCallbackHolder
) {
    operator fun invoke() {
        callbackHolder.requestListener?.requestDidFail("No bid server available")
    }
}
