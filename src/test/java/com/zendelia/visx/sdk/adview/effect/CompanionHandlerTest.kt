/*
 * Tests the companion handler built from HTML plus a width and height given as text: the size
 * parser, and the sticky overlay it adds over the activity's decor view. RecordingManager keeps
 * the JavaScript sent to the creative in its events list. The test idles the main looper so posted
 * work runs before that list is read. The show/hide test walks a fixed view tree: the overlay,
 * then the sticky container, whose first child is the WebView and whose second is the close
 * button.
 */
package com.zendelia.visx.sdk.adview.effect

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import com.zendelia.visx.sdk.RecordingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.roundToInt

@RunWith(RobolectricTestRunner::class)
class CompanionHandlerTest {

    @Test
    fun parseSizeKeepsPositiveWholeNumbersOnly() {
        assertEquals(50, CompanionHandler.parseSize("50"))
        assertEquals(0, CompanionHandler.parseSize("0"))
        assertEquals(0, CompanionHandler.parseSize("-5"))
        assertEquals(0, CompanionHandler.parseSize("fifty"))
    }

    @Test
    fun showStickyOverlaysTheActivityAndHideHidesItUntilShownAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = RecordingManager(activity)
        val decor = activity.window.decorView as ViewGroup
        val companion = CompanionHandler(manager, "<p>companion</p>", "320", "50")

        companion.showSticky("", "rising-up")
        // The overlay is read as the decor view's last child, so it must be the view added most
        // recently.
        val overlay = decor.getChildAt(decor.childCount - 1) as ViewGroup
        val sticky = overlay.getChildAt(0) as ViewGroup
        val density = manager.getScreenDensity()
        // Sizes are in dp: 320 and 50 are multiplied by the screen density and rounded, so at
        // density 1.5 the width would be 480 px and the height 75 px.
        assertEquals((320 * density).roundToInt(), sticky.layoutParams.width)
        assertEquals((50 * density).roundToInt(), sticky.layoutParams.height)
        assertTrue(sticky.getChildAt(0) is WebView)
        // The entrance runs on the first layout pass and tells the creative.
        shadowOf(Looper.getMainLooper()).idle()
        // The whole list is compared, so the entrance must be the only message sent so far.
        assertEquals(listOf("view:js:mraid.fireEvent('visxStickyIsDisplayed');"), manager.events)

        // Hide sets the overlay and the sticky to GONE instead of removing them, which is why the
        // views read from the decor earlier are checked again below.
        companion.hide()
        assertEquals(View.GONE, overlay.visibility)
        assertEquals(View.GONE, sticky.visibility)

        // Shown again, the sticky comes back with its overlay and close button.
        companion.showSticky("", "rising-up")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(View.VISIBLE, sticky.visibility)
        assertEquals(View.VISIBLE, sticky.getChildAt(1).visibility)

        (sticky.getChildAt(1) as Button).performClick()
        assertEquals("view:js:mraid.fireEvent('visxStickyIsClosed');", manager.events.last())
    }
}
