// Stand-in for the com.zendelia.visx SDK (not available here): mraid close of an ad in its default state.
package com.zendelia.visx.sdk.mraid.close

import android.view.View
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.mraid.properties.MraidProperties

object CloseHandler {
    fun setCloseButtonVisible(manager: VisxAdSDKManager, visible: Boolean) {
    }

    fun close(manager: VisxAdSDKManager) {
        manager.adContainer?.visibility = View.GONE
        manager.mraidState = MraidProperties.State.HIDDEN
    }
}
