// Stand-in for the com.zendelia.visx SDK (not available here): applies placement effects and sizes.
package com.zendelia.visx.sdk.javascriptbridge

import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.util.display.SizeManager

class VisxBridgeHandler {
    var lastViewportWidth = 0
    var lastViewportHeight = 0

    /**
     * The effect becomes the manager's placement effect and the host is told; the sizes are set
     * apart by mraid.visxSetPlacementDimension.
     */
    fun applyPlacementEffect(manager: VisxAdSDKManager, effect: String, webViewWidth: String, webViewHeight: String, viewportWidth: String, viewportHeight: String) {
        manager.setPlacementEffect(effect)
        manager.visxCallbacks.onEffectChange(effect)
    }

    companion object {
        fun updatePlacementSize(manager: VisxAdSDKManager, active: Boolean) {
            if (active) {
                manager.runOnMainThread { SizeManager.applyCurrentSize(manager) }
            }
        }
    }
}
