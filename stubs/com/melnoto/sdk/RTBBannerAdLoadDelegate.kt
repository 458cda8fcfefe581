// Stand-in for the com.melnoto RTB banner SDK (not available here): the answer to a banner load.
package com.melnoto.sdk

interface RTBBannerAdLoadDelegate {
    fun bannerAdDidReceiveAd(bid: RTBBannerBid)

    fun bannerAdDidFailToReceiveAd(error: String)
}
