// Stand-in for the com.zendelia.visx SDK (not available here): mraid resize of the ad view.
package com.zendelia.visx.sdk.mraid

import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.mraid.properties.MraidProperties
import com.zendelia.visx.sdk.util.display.SizeManager

class ResizeHandler(private val manager: VisxAdSDKManager, var resizeProperties: MraidProperties.ResizeProperties) {
    fun resize() {
        setSize(resizeProperties.width, resizeProperties.height, MraidProperties.State.RESIZED)
    }

    fun closeResized() {
        setSize(manager.initialWidth, manager.initialHeight, MraidProperties.State.DEFAULT)
    }

    private fun setSize(width: Int, height: Int, state: MraidProperties.State) {
        manager.currentWidth = width
        manager.currentHeight = height
        manager.mraidState = state
        manager.runOnMainThread { SizeManager.applyCurrentSize(manager) }
    }
}
