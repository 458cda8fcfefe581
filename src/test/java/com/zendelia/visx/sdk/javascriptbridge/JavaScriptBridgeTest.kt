/*
 * Tests the JavaScript bridge that creatives call, against a RecordingManager that logs each
 * effect as a string. Each string is prefixed with where it went: host, tracker, view or manager.
 * Each test checks both the manager's state and the exact order of these strings. JUnit creates a
 * new instance for every test method, so the activity, manager, bridge and event list start fresh
 * each time. Static objects such as LocationHelper are the exception.
 */
package com.zendelia.visx.sdk.javascriptbridge

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import com.zendelia.visx.sdk.RecordingManager
import com.zendelia.visx.sdk.mraid.properties.MraidProperties.State
import com.zendelia.visx.sdk.util.LocationHelper
import com.zendelia.visx.sdk.util.media.AudioFocusHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class JavaScriptBridgeTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = RecordingManager(activity)
    private val bridge = JavaScriptBridge(manager)

    @Test
    fun placementEffectAndDimensionsReachTheManager() {
        // Null is accepted for every argument after the effect name.
        bridge.visxSetPlacementEffect("sticky", null, null, null, null)
        assertEquals("sticky", manager.placementEffect)
        // The third and fourth values, 320 and 100, become the current size; the first pair does
        // not set it.
        bridge.visxSetPlacementDimension("300", "250", "320", "100")
        assertEquals(320, manager.currentWidth)
        assertEquals(100, manager.currentHeight)
        // Repeating the same values gives a "same as previous" warning and no size event.
        bridge.visxSetPlacementDimension("300", "250", "320", "100")
        // "30px" is not a plain number, and the call is answered with the null-parameter error.
        bridge.visxSetPlacementDimension("30px", "250", "320", "100")
        // Refresh sets the effect back to "none" and the height to 50, logging a reset, a 320x50
        // size change and then a reload.
        bridge.visxRefreshPlacement()
        assertEquals("none", manager.placementEffect)
        assertEquals(50, manager.currentHeight)
        assertEquals(listOf("host:onEffectChange:sticky",
            "view:result:success:visxSetPlacementDimension", "tracker:onAdSizeChanged:320x100", "host:onAdSizeChanged:320x100",
            "view:result:success:visxSetPlacementDimension", "view:warning:Size values same as previous",
            "view:error:Some parameter data is null",
            "manager:resetAdState", "tracker:onAdSizeChanged:320x50", "manager:reloadAd"), manager.events)
    }

    @Test
    fun stickyCommandsTurnTheAdStickyWhenAllowed() {
        // Without allowSticky the call does nothing at all, not even an error.
        bridge.visxToSticky()
        assertTrue(manager.events.isEmpty())

        manager.allowSticky = true
        bridge.visxToSticky()
        val opened = listOf("tracker:stickyAdOpened", "manager:resetAdState", "manager:below:", "manager:above:")
        // Not yet in a layout: there is nothing to take the ad from.
        assertEquals(opened.take(2) + "view:error:Some or all parameters for initializing Inline to Sticky are null", manager.events)
        manager.events.clear()
        // Setting the container as the activity's content gives it a parent, which the next call
        // needs.
        activity.setContentView(manager.adContainer)
        bridge.visxToSticky()
        assertTrue(manager.isSticky)
        bridge.visxSetStickyProperties("100", "320", "50", "top", null)
        val properties = manager.stickyHandler.getStickyProperties()
        assertEquals(100, properties.threshold)
        // The mode reads "auto" even though no argument supplied it.
        assertEquals("auto", properties.mode)
        // Once sticky, the position is always the bottom.
        bridge.visxToSticky()
        assertEquals("bottom", properties.position)
        bridge.visxCloseSticky()
        assertFalse(manager.isSticky)
        // Each successful visxToSticky logs the four opened steps; setting properties and closing
        // the sticky add nothing to the list.
        assertEquals(opened + opened, manager.events)
    }

    @Test
    fun resizeExpandAndCloseFollowTheMraidStates() {
        bridge.resize()
        assertEquals(State.DEFAULT, manager.mraidState)
        bridge.setResizeProperties("300", "250", null, "0", "0", null)
        bridge.resize()
        assertEquals(State.RESIZED, manager.mraidState)
        assertEquals(300, manager.currentWidth)
        bridge.close()
        assertEquals(State.DEFAULT, manager.mraidState)
        // Closing a resized ad puts the width back from 300 to 320.
        assertEquals(320, manager.currentWidth)
        bridge.expand()
        assertEquals(State.EXPANDED, manager.mraidState)
        bridge.close()
        // The first close goes from EXPANDED to DEFAULT, and the second from DEFAULT to HIDDEN,
        // which sets the container to GONE.
        bridge.close()
        assertEquals(State.HIDDEN, manager.mraidState)
        assertEquals(View.GONE, manager.adContainer.visibility)
        bridge.close()
        // Only the close made while HIDDEN draws the "Ad already closed" warning to the creative.
        assertEquals(listOf("manager:resetAdState", "manager:resetAdState", "manager:resetAdState", "manager:pause", "manager:resetAdState", "view:warning:Ad already closed", "manager:resetAdState"), manager.events)

        // An interstitial neither resizes nor expands, and its listeners hear of the close.
        val interstitial = RecordingManager(activity)
        interstitial.isInterstitial = true
        val modalBridge = JavaScriptBridge(interstitial)
        // On an interstitial, expand sends both an error and a warning. Close tells the tracker
        // and host the ad will be closed, then reports onAdClosed, then pauses and resets.
        modalBridge.resize()
        modalBridge.expand()
        modalBridge.close()
        assertEquals(listOf("view:warning:Resize is not possible, Ad is Interstitial, Universal or Sticky",
            "view:error:Cannot expand due to Ad is interstitial", "view:warning:Expand is not supported for Interstitial Creative",
            "tracker:onInterstitialWillBeClosed", "host:onInterstitialWillBeClosed", "host:onAdClosed",
            "manager:pause", "manager:resetAdState"), interstitial.events)
    }

    @Test
    fun landingPagesOpenWithClickReportsAndTheExitAlert() {
        bridge.setLandingPageURLs("https://localhost/1|https://localhost/2")
        // The URL list is split on '|'.
        assertEquals(listOf("https://localhost/1", "https://localhost/2"), bridge.landingPageURLs)
        // A protocol-relative "//" URL gets "https:" in front and is opened as an activity with
        // that address.
        bridge.openInAppView("//localhost/page")
        assertEquals("https://localhost/page", shadowOf(activity).nextStartedActivity.dataString)
        bridge.openInAppView("http://localhost/page")
        assertNull(shadowOf(activity).nextStartedActivity)
        val clicked = listOf("tracker:onAdClicked", "host:onAdClicked")
        // Both calls report a click to the tracker and the host, and a landing page opened with
        // false is reported between them.
        assertEquals(clicked + listOf("tracker:onLandingPageOpened:false", "host:onLandingPageOpened:false") + clicked, manager.events)

        manager.events.clear()
        bridge.setExitApplicationAlertData("true", "Leave?", "Open the page?", "Stay", "Go")
        // With an alert set, openInBrowser shows the dialog instead of starting the browser. The
        // page opens only after the positive button is clicked.
        bridge.openInBrowser("https://localhost/shop")
        assertEquals(clicked + "host:onAdClosed", manager.events)
        val alert = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals("Leave?", shadowOf(alert).title)
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling runs any work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://localhost/shop", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun getLocationGivesTheLastFixOrMinusOne() {
        // With no fix the answer is the text "-1".
        assertEquals("-1", bridge.getLocation())
        LocationHelper.hasLocation = true
        LocationHelper.latitude = 52.5
        LocationHelper.longitude = 13.25
        LocationHelper.type = "gps"
        LocationHelper.accuracy = 5f
        LocationHelper.lastFix = 1000L
        try {
            // The JSON text is compared exactly, spacing included; ipservice is -1 here.
            assertEquals("{\"lat\":52.5, \"lon\": 13.25, \"type\": \"gps\", \"accuracy\": 5.0, \"lastfix\": 1000, \"ipservice\": -1}",
                bridge.getLocation())
        } finally {
            // LocationHelper's fields are static, so hasLocation is cleared even if the assert
            // fails; otherwise later getLocation calls would see this fix.
            LocationHelper.hasLocation = false
        }
    }

    @Test
    fun currentAppOrientationIsThePlainName() {
        // The orientation comes as a lower-case name with locked false.
        assertEquals("{\"orientation\":\"portrait\", \"locked\": false}", bridge.getCurrentAppOrientation())
    }

    @Test
    fun everyCommandIsIgnoredOnceTheBridgeIsDestroyed() {
        // The audio handler and allowSticky are set so that commands needing them would have
        // effects if the bridge still acted.
        manager.audioFocusHandler = AudioFocusHandler(activity)
        manager.allowSticky = true
        bridge.destroy()
        assertFalse(bridge.isActive())
        bridge.useCustomClose()
        bridge.setLandingPageURLs("https://localhost/1")
        bridge.visxSetPlacementEffect("sticky", "1", "1", "1", "1")
        bridge.visxShowAdvertisementMessageAbove("Ad")
        bridge.visxShowAdvertisementMessageBelow("<b>Ad</b>")
        bridge.setExitApplicationAlertData("true", "t", "m", "c", "o")
        bridge.resize()
        bridge.expand()
        bridge.close()
        bridge.open("https://localhost/")
        bridge.openInAppView("https://localhost/")
        bridge.visxVideoWasMuted()
        bridge.visxVideoFinished()
        bridge.visxVideoWasUnmuted()
        bridge.unload()
        bridge.initAudioVolumeChange()
        bridge.setOrientationProperties("false", "landscape")
        bridge.visxShowBrandedTakeoverSticky("<p/>", "320", "50", "", "")
        bridge.visxOnAdViewable()
        bridge.visxRefreshPlacement()
        bridge.visxSetPlacementDimension("1", "1", "1", "1")
        bridge.setResizeProperties("1", "1", null, "0", "0", null)
        bridge.setExpandProperties("1", "1", "true")
        for (answer in listOf(bridge.getCurrentPosition(), bridge.getLocation(), bridge.getCurrentAppOrientation(),
                bridge.getScreenSize(), bridge.getAbsoluteScreenSize("1x1"), bridge.getMaxSize())) {
            // After destroy, each query answers with an empty string, not with "-1" as getLocation
            // does before.
            assertEquals("", answer)
        }
        // resize() and the deprecated two still warn the creative.
        bridge.visxClosePlacement()
        bridge.visxClearPlacement()
        // Only these three warnings are sent; every other call leaves no event.
        assertEquals(listOf("view:warning:Resize is not possible, Ad is Interstitial, Universal or Sticky",
            "view:warning:visxClosePlacement is deprecated use mraid.close()",
            "view:warning:visxClearPlacement is deprecated use mraid.unload()"), manager.events)
        // The effect stays "" because the sticky effect call above was ignored.
        assertEquals("", manager.placementEffect)
        assertEquals(State.DEFAULT, manager.mraidState)
        assertNull(bridge.landingPageURLs)
        assertNull(bridge.exitAlertData)
        assertNull(bridge.resizeHandler)
        assertNull(bridge.companionHandler)
        assertNull(manager.expandProperties)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
