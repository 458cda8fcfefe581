// Stand-in for the com.melnoto RTB banner SDK (not available here): a won bid's view, empty as no creative can be had.
package com.melnoto.sdk.i

import android.content.Context
import android.widget.FrameLayout
import com.melnoto.sdk.RTBBannerSize
import com.melnoto.sdk.m.BidResponse

class BannerAdView(
    context: Context,
    bannerSize: RTBBannerSize,
    response: BidResponse,
    listener: BannerAdListener
) : FrameLayout(context) {
    var bannerProtocol: Any? = null
}
