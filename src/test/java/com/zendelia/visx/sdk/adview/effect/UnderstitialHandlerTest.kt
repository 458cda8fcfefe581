/*
 * Tests how the understitial handler keeps the ad pinned to the scroll view while its placement
 * scrolls, how removing its listeners stops that, and how the cross-platform variant places the ad
 * from reported scroll numbers. layOut builds a vertical column inside a scroll view: a 1000 px
 * spacer, the 200 px ad container, then another 1000 px spacer. It also creates a real
 * VisxAdSDKManager anchored to the scroll view. Each test calls layOut first, because the fields
 * are filled only there. The ad's position is read as ad.y, its offset inside the container.
 */
package com.zendelia.visx.sdk.adview.effect

import android.app.Activity
import android.os.Looper
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import com.zendelia.visx.sdk.RecordingCallbacks
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer
import com.zendelia.visx.sdk.util.ad.AdSize
import com.zendelia.visx.sdk.util.ad.PlacementType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnderstitialHandlerTest {

    private lateinit var scroll: ScrollView
    private lateinit var manager: VisxAdSDKManager
    private lateinit var container: VisxAdViewContainer
    private lateinit var ad: View

    // A 200 px placement 1000 px down a scroll view.
    private fun layOut() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        scroll = ScrollView(activity)
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        scroll.addView(column)
        activity.setContentView(scroll)
        // The 320x200 size matches the 200 px height the container is given in the column.
        manager = VisxAdSDKManager(activity, RecordingCallbacks(mutableListOf()), "unit", AdSize(Size(320, 200), PlacementType.INLINE))
        manager.anchorView = scroll
        container = manager.currentAdContainer
        // The container's first child is the ad view that the handlers move.
        ad = container.getChildAt(0)
        column.addView(View(activity), LinearLayout.LayoutParams(-1, 1000))
        column.addView(container, LinearLayout.LayoutParams(-1, 200))
        column.addView(View(activity), LinearLayout.LayoutParams(-1, 1000))
        // Idling runs layout, so heights, scroll limits and window positions are real before any
        // handler is created.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * getLocationInWindow fills [x, y]; only the window y of the view's top is kept.
     */
    private fun windowTop(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]

    @Test
    fun theAdStaysPinnedToTheScrollViewWhileItsPlacementScrollsPast() {
        layOut()
        // The WebView takes no size under Robolectric: a plain view as tall as the scroll view stands for the creative.
        container.removeAllViews()
        ad = View(scroll.context)
        container.addView(ad, FrameLayout.LayoutParams(-1, scroll.height))
        shadowOf(Looper.getMainLooper()).idle()
        val handler = UnderstitialHandler(container, scroll, false, intArrayOf(0, 0))
        container.understitialHandler = handler
        handler.initScrollHandler(manager, scroll)

        // At 1100 the container's top is 100 px above the scroll view's top, so the ad must sit at
        // y = 100 inside it to stay level with the scroll view.
        for (scrollY in listOf(900, 1100)) {
            scroll.scrollTo(0, scrollY)
            // The ad's window top is the container's window top plus ad.y, so this equality means
            // the ad sits exactly at the scroll view's top edge.
            assertEquals(windowTop(scroll), windowTop(container) + ad.y.toInt())
        }

        // After the scheduled update the placement wraps its content and no longer follows scrolls.
        UnderstitialHandler.scheduleScrollUpdate(manager)
        // The update is posted to the main looper, so the layout params change only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, container.layoutParams.height)
        val pinned = ad.y
        scroll.scrollTo(0, 950)
        assertEquals(pinned, ad.y)
    }

    @Test
    fun aRemovedHandlerNoLongerMovesItsAd() {
        layOut()
        val handler = UnderstitialHandler(container, scroll, false, intArrayOf(0, 0))
        handler.initScrollHandler(manager, scroll)
        handler.removeScrollListeners(manager)
        // Another placement in the same scroll view takes its scrolls.
        UnderstitialHandler(VisxAdViewContainer(scroll.context), scroll, false, intArrayOf(0, 0)).initScrollHandler(manager, scroll)
        scroll.scrollTo(0, 1100)
        assertEquals(0f, ad.y)

        // The same placement in a list.
        (container.parent as ViewGroup).removeView(container)
        val list = ListView(scroll.context)
        list.addHeaderView(View(scroll.context).apply { layoutParams = AbsListView.LayoutParams(-1, 100) })
        list.addHeaderView(container.apply { layoutParams = AbsListView.LayoutParams(-1, 200) })
        list.addFooterView(View(scroll.context).apply { layoutParams = AbsListView.LayoutParams(-1, 1000) })
        // The empty adapter leaves only the header and footer rows, which are tall enough to
        // scroll by 150 px.
        list.adapter = ArrayAdapter<String>(scroll.context, 0)
        manager.getActivity().setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // The manager's anchor is switched to the list so that it matches the view the new handler
        // watches.
        manager.anchorView = list
        val listHandler = UnderstitialHandler(container, list, false, intArrayOf(0, 0))
        listHandler.initScrollHandler(manager, list)
        listHandler.removeScrollListeners(manager)
        list.scrollListBy(150)
        assertEquals(0f, ad.y)
    }

    @Test
    fun theCrossPlatformHandlerPlacesTheAdFromTheReportedScrollState() {
        layOut()
        val density = manager.getScreenDensity()
        // In these three calls, a second value of -10 moves the ad down by 10 dp (10 px at density
        // 1). A second value of 5, or a first value of 0, leaves it at 0.
        ManualUnderstitialHandlerCrossPlatform.updateView(50.0, -10.0, manager)
        assertEquals(10 * density, ad.y)
        ManualUnderstitialHandlerCrossPlatform.updateView(100.0, 5.0, manager)
        assertEquals(0f, ad.y)
        ManualUnderstitialHandlerCrossPlatform.updateView(0.0, -10.0, manager)
        assertEquals(0f, ad.y)

        // Partly scrolled in: the ad's bottom follows the bottom of the placement's visible part.
        scroll.scrollTo(0, 1000 + 100 - scroll.height)
        ManualUnderstitialHandlerCrossPlatform.updateView(50.0, 5.0, manager)
        // The expected y puts the ad's bottom 102 px below the container's top; an ad 200 px tall
        // would sit at y = -98.
        assertEquals((100 + 2 - ad.height).toFloat(), ad.y)
    }
}
