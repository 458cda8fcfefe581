/*
 * Hosts the debug screen: onCreate installs a full-screen FrameLayout and puts a centered pop-up
 * in it as its only child. The pop-up calls back through DebugPopUpListener, and each callback
 * either finishes the activity or adds a full-screen view on top of what the container already
 * holds. No view is ever removed, so repeated requests stack more views, with the most recent one
 * drawn last.
 */
package com.soltebex.gyrodebug

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import com.soltebex.util.MNGUtils
import com.soltebex.views.AdvertiseDebugView
import com.soltebex.views.DebugPopUpView
import com.soltebex.views.DebugPopUpView.DebugPopUpListener
import com.soltebex.views.PlacementsView

internal class BlueStackDebugActivity : Activity(), DebugPopUpListener {

    /**
     * Set in onCreate before any view is added; reading it earlier throws because it is lateinit.
     */
    private lateinit var container: FrameLayout

    private fun showPopUp() {
        val popUp = DebugPopUpView(this)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Leaves a 24 dp gap on each side of the wrap-content pop-up, with the dp amount
            // converted to whole pixels.
            marginStart = MNGUtils.convertDpToPixel(24f, this@BlueStackDebugActivity).toInt()
            marginEnd = MNGUtils.convertDpToPixel(24f, this@BlueStackDebugActivity).toInt()
            gravity = Gravity.CENTER
        }
        popUp.layoutParams = params
        container.addView(popUp)
        popUp.setmAdvertiseDebugPopUpListener(this)
    }

    private fun showPlacementsView() {
        // Uses whichever queue PlacementQueueHolder holds at the moment this view is built.
        val placementsView = PlacementsView(this, PlacementQueueHolder.placements)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        placementsView.layoutParams = layoutParams
        container.addView(placementsView)
    }

    private fun showDebugView() {
        val advertiseDebugView = AdvertiseDebugView(this)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        advertiseDebugView.layoutParams = layoutParams
        container.addView(advertiseDebugView)
    }

    override fun onCloseRequested() {
        finish()
    }

    override fun onDebugViewRequested() {
        showDebugView()
    }

    override fun onPlacementsRequested() {
        showPlacementsView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        setContentView(container, params)
        showPopUp()
    }
}
