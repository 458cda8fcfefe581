// Stand-in for the com.zendelia.visx SDK (not available here): sets the sizes of the placement's views.
package com.zendelia.visx.sdk.util.display

import android.view.View
import android.view.ViewGroup
import com.zendelia.visx.sdk.VisxAdSDKManager
import kotlin.math.roundToInt

object SizeManager {
    // In pixels, or MATCH_PARENT / WRAP_CONTENT.
    fun setSize(view: View?, width: Int, height: Int) {
        if (view == null) return
        val params = view.layoutParams ?: ViewGroup.LayoutParams(width, height)
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    fun setLayoutSize(view: View?, width: Int, height: Int) {
        setSize(view, width, height)
    }

    // The manager's current size is in dp.
    fun applyCurrentSize(manager: VisxAdSDKManager) {
        val density = manager.getScreenDensity()
        setSize(manager.adView, (manager.currentWidth * density).roundToInt(), (manager.currentHeight * density).roundToInt())
    }
}
