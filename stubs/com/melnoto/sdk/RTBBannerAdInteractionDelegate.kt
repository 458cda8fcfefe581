// Stand-in for the com.melnoto RTB banner SDK (not available here): events of a shown banner.
package com.melnoto.sdk

interface RTBBannerAdInteractionDelegate {
    fun bannerAdDidRecordClick()

    fun bannerAdDidFailToRender(error: String)

    fun bannerAdDidPauseForAd()

    fun bannerAdDidResumeAfterAd()
}
