// Stand-in for the com.zendelia.visx SDK (not available here): turns an inline ad sticky and back.
package com.zendelia.visx.sdk.adview.effect

import android.view.View
import android.view.ViewGroup
import com.zendelia.visx.sdk.VisxAdSDKManager

/**
 * The ad stays where it is; going sticky and closing only switch the manager's sticky state.
 */
class StickyHandler(val manager: VisxAdSDKManager) {
    private val stickyProperties = StickyProperties()
    private val placeholder = View(manager.getContext())
    val parentView: ViewGroup?
        get() = manager.adContainer?.parent as? ViewGroup
    val stickyContainer: ViewGroup?
        get() = manager.getActivity()?.window?.decorView as? ViewGroup
    val placeholderView: View?
        get() = if (parentView != null) placeholder else null

    class StickyProperties {
        var threshold = 0
        var width = 0
        var height = 0
        var position = "bottom"
        var mode = "auto"
    }

    fun setProperties(threshold: Int, width: Int, height: Int, position: String, mode: String) {
        stickyProperties.threshold = threshold
        stickyProperties.width = width
        stickyProperties.height = height
        stickyProperties.position = position
        stickyProperties.mode = mode
    }

    fun getStickyProperties(): StickyProperties = stickyProperties

    fun initInlineToSticky() {
        manager.isSticky = true
    }

    fun close() {
        manager.isSticky = false
    }

    fun reportError(message: String, action: String) {
        manager.adView?.reportError(message, action)
    }
}
