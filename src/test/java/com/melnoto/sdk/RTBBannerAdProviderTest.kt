/*
 * Checks that a 300x250 load hands the delegate one bid whose banner view has its size in pixels,
 * and that a load with no active network reaches the delegate as an error string. Both loads share
 * one delegate, so answers holds bids and errors in the order they arrive.
 */
package com.melnoto.sdk

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class RTBBannerAdProviderTest {

    @Test
    fun loadBannerAdGivesABidWhoseViewHasItsSizeInPixelsAndFailsOffline() {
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
        RTBBannerAdProvider.loadBannerAd(context, RTBBannerSize.banner300x250, RTBBannerRequestConfiguration(), delegate)
        // Runs the main looper's queued work; the checks below expect the answer to have arrived
        // by then.
        ShadowLooper.idleMainLooper()
        val bid = answers.single() as RTBBannerBid
        val view = RTBBannerAdProvider.getBannerView(context, bid, null)
        // Sizes are dp scaled by the density and rounded, so at density 2 the 300 by 250 dp size
        // becomes 600 by 500 px.
        val density = Resources.getSystem().displayMetrics.density
        assertEquals((300 * density).roundToInt(), view.layoutParams.width)
        assertEquals((250 * density).roundToInt(), view.layoutParams.height)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline to the provider.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        RTBBannerAdProvider.loadBannerAd(context, RTBBannerSize.banner320x50, RTBBannerRequestConfiguration(), delegate)
        ShadowLooper.idleMainLooper()
        assertEquals(2, answers.size)
        assertTrue(answers[1] is String)
    }
}
