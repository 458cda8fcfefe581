/*
 * Checks that an ad view built from XML attributes reads its unit id and size, and sets up its
 * manager once it is added to a layout. The activity's content is a scroll view holding a column.
 * An inline view and then an interstitial view are attached to that column, and both write to one
 * shared event list. Each view's manager is read back from the recording callbacks it was given.
 */
package com.zendelia.visx.sdk.adview

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView
import com.zendelia.visx.sdk.R
import com.zendelia.visx.sdk.RecordingCallbacks
import com.zendelia.visx.sdk.VisxAdSDKManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VisxAdTest {

    @Test
    fun inflatedFromXmlItReadsItsAttributesAndStartsLoadingWhenAttached() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scroll = ScrollView(activity)
        val column = LinearLayout(activity)
        scroll.addView(column)
        activity.setContentView(scroll)
        val events = mutableListOf<String>()

        // The adSize text "300x250" is split into a width of 300 and a height of 250, as the
        // asserts below check.
        val inline = VisxAd(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.attr.adID, "unit-1").addAttribute(R.attr.adSize, "300x250").build())
        val inlineCallbacks = RecordingCallbacks(events)
        // The tracker is set before addView, because loading starts on attach and the manager
        // asserted below is read from these callbacks afterwards.
        inline.actionTracker = inlineCallbacks
        column.addView(inline)
        val banner = inlineCallbacks.manager as VisxAdSDKManager
        assertEquals("unit-1", banner.adUnitId)
        assertEquals(300, banner.initialWidth)
        assertEquals(250, banner.initialHeight)
        // The anchor is the scroll view two levels up, not the column that is the view's direct
        // parent.
        assertSame(scroll, banner.anchorView)

        // An interstitial takes the fixed 320x480 size, whatever adSize says, and no anchor.
        val modal = VisxAd(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.adID, "unit-2")
            .addAttribute(R.attr.adSize, "300x250").addAttribute(R.attr.isInterstitial, "true").build())
        val modalCallbacks = RecordingCallbacks(events)
        modal.actionTracker = modalCallbacks
        column.addView(modal)
        val interstitial = modalCallbacks.manager as VisxAdSDKManager
        assertEquals(480, interstitial.initialHeight)
        assertNull(interstitial.anchorView)
        // Each attached view reports one request start, so the two views give two identical
        // entries in the shared list.
        assertEquals(listOf("host:onAdRequestStarted", "host:onAdRequestStarted"), events)
    }
}
