// Stand-in for the com.melnoto RTB banner SDK (not available here): events of a banner view.
package com.melnoto.sdk.i

interface BannerAdListener {
    fun abstractBannerDidClick(networkName: String)

    fun abstractBannerDidFailToRender(error: String, networkName: String)

    fun abstractBannerDidPauseForAd(networkName: String)

    fun abstractBannerDidResumeAfterAd(networkName: String)
}
