package com.melnoto.sdk

import android.content.res.Resources
import com.melnoto.sdk.l.AdRequestQueue
import com.melnoto.sdk.m.BidResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class RTBBannerAdProviderTest {

    @Test
    fun loadBannerAdReportsTheBidOrTheFailureOfItsRequest() {
        val answers = mutableListOf<Any>()
        val delegate = object : RTBBannerAdLoadDelegate {
            override fun bannerAdDidReceiveAd(bid: RTBBannerBid) {
                answers += bid
            }

            override fun bannerAdDidFailToReceiveAd(error: String) {
                answers += error
            }
        }
        val context = RuntimeEnvironment.getApplication()
        // Before the SDK is ready the request waits; here its bid server's answer is played in.
        AdRequestQueue.isReady = false
        RTBBannerAdProvider.loadBannerAd(context, RTBBannerSize.banner300x250, RTBBannerRequestConfiguration(), delegate)
        AdRequestQueue.pendingRequests.removeAt(0).callbackHolder.requestListener!!.requestDidSuccess(BidResponse(0.75, null))
        val bid = answers.single() as RTBBannerBid
        assertEquals(0.75, bid.price, 0.0)
        assertEquals("", bid.id)

        // Once ready the request runs at once, and with no bid server here it fails.
        AdRequestQueue.isReady = true
        try {
            RTBBannerAdProvider.loadBannerAd(context, RTBBannerSize.banner320x50, RTBBannerRequestConfiguration(), delegate)
        } finally {
            AdRequestQueue.isReady = false
        }
        assertEquals(2, answers.size)
        assertTrue(answers[1] is String)
        assertTrue(AdRequestQueue.pendingRequests.isEmpty())
    }

    @Test
    fun getBannerViewSizesTheViewToTheBidInPixels() {
        val bid = RTBBannerBid(BidResponse(1.0, "bid-1"), RTBBannerSize.banner728x90)
        val view = RTBBannerAdProvider.getBannerView(RuntimeEnvironment.getApplication(), bid, null)
        val density = Resources.getSystem().displayMetrics.density
        assertEquals((728 * density).roundToInt(), view.layoutParams.width)
        assertEquals((90 * density).roundToInt(), view.layoutParams.height)
    }
}
