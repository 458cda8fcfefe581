/*
 * Tests the activity that shows a loaded interstitial. It looks up the container by the ad unit id
 * in its intent, sets the background colour from the extras, and finishes when there is nothing to
 * show. interstitialContainers is a static map keyed by unit id. The tests fill it either directly
 * or through showModalInterstitial, then check that the activity removes the entry it used. The
 * background is read from the first child of the content frame.
 */
package com.zendelia.visx.sdk.adview.modal

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import com.zendelia.visx.sdk.RecordingCallbacks
import com.zendelia.visx.sdk.VisxAdManager
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer
import com.zendelia.visx.sdk.util.ad.AdSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VisxInterstitialActivityTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * setup takes the activity through create, start and resume, so its checks in onCreate have
     * already run when the asserts read it.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(VisxInterstitialActivity::class.java, intent).setup().get()

    private fun root(activity: VisxInterstitialActivity) = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    private fun background(activity: VisxInterstitialActivity) = (root(activity).background as ColorDrawable).color

    @Test
    fun opensTheLoadedInterstitialOfItsExtrasOnItsColourUntilBack() {
        val manager = VisxAdManager.Builder().context(context).callback(RecordingCallbacks(mutableListOf()))
            .visxAdUnitID("unit-7").adSize(AdSize.INTERSTITIAL_320x480).interstitial()
            .setInterstitialBackground(Color.BLUE).build() as VisxAdSDKManager
        manager.showModalInterstitial()
        // showModalInterstitial starts the activity through the application context; the intent it
        // recorded is replayed here to build the real activity.
        val activity = open(shadowOf(context).nextStartedActivity)

        assertEquals(Color.BLUE, background(activity))
        // The loaded container is moved under the activity's root view.
        assertSame(root(activity), manager.adContainer.parent)
        // The entry is gone once the activity has taken the container, so the static map no longer
        // holds it.
        assertFalse(VisxAdSDKManager.interstitialContainers.containsKey("unit-7"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPositiveColourIsAColourResource() {
        val container = VisxAdViewContainer(context)
        container.addView(View(context))
        VisxAdSDKManager.interstitialContainers["unit-8"] = container
        // Color.BLUE is 0xFF0000FF, a negative int, and is used as a colour directly. The positive
        // resource id here is resolved through getColor instead.
        val activity = open(Intent(context, VisxInterstitialActivity::class.java)
            .putExtra("ad_unit_id_key", "unit-8").putExtra("color_key", android.R.color.holo_red_dark))
        assertEquals(context.getColor(android.R.color.holo_red_dark), background(activity))
        // The container has a child, so there is something to show and the activity stays open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closesWhenThereIsNothingToShow() {
        VisxAdSDKManager.interstitialContainers["empty"] = VisxAdViewContainer(context)
        // A missing unit id, an id not in the map, and a container with no children each make the
        // activity finish.
        for (unit in listOf(null, "unknown", "empty")) {
            val activity = open(Intent(context, VisxInterstitialActivity::class.java).putExtra("ad_unit_id_key", unit))
            assertTrue(activity.isFinishing)
        }
        // Even the empty container's entry is taken out of the map.
        assertFalse(VisxAdSDKManager.interstitialContainers.containsKey("empty"))
    }
}
