/*
 * Checks that the scroll nudge used for effect updates moves a scroll view down by one pixel and
 * then back to zero. A 5000 px tall child makes the view scrollable, and a listener records every
 * scrollY the view reports.
 */
package com.zendelia.visx.sdk.adview.effect

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EffectTest {

    @Test
    fun scrollForEffectUpdateScrollsAScrollViewByOneAndBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val scroll = ScrollView(activity)
        val column = LinearLayout(activity)
        column.addView(View(activity), LinearLayout.LayoutParams(-1, 5000))
        scroll.addView(column)
        activity.setContentView(scroll)
        // Layout must run first; without a measured content height, scrollTo would clamp to 0 and
        // no change would be reported.
        shadowOf(Looper.getMainLooper()).idle()
        val positions = mutableListOf<Int>()
        scroll.setOnScrollChangeListener { _, _, scrollY, _, _ -> positions += scrollY }

        Effect.scrollForEffectUpdate(scroll)
        // The nudge comes from a timer thread after 150 ms, posted to the main looper.
        val deadline = System.currentTimeMillis() + 5000
        // This polls with real sleeps because the timer thread runs on wall-clock time, not on the
        // paused looper clock. The 5 s deadline ends the wait if the nudge never comes.
        while (positions.size < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // There must be exactly two changes: down to 1, then back to 0.
        assertEquals(listOf(1, 0), positions)
    }
}
