// Stand-in for the com.zendelia.visx SDK (not available here): lays the placement out again.
package com.zendelia.visx.sdk.util.display

import com.zendelia.visx.sdk.VisxAdSDKManager

object ReDraw {
    fun redraw(manager: VisxAdSDKManager, updateWebViewSize: Boolean, updateWebViewSizeExpand: Boolean) {
        manager.runOnMainThread {
            if (updateWebViewSize || updateWebViewSizeExpand) {
                SizeManager.applyCurrentSize(manager)
            }
            manager.updateLayout()
        }
    }
}
