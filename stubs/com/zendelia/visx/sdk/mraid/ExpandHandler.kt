// Stand-in for the com.zendelia.visx SDK (not available here): mraid expand; only the state changes here.
package com.zendelia.visx.sdk.mraid

import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.webview.VisxAdView
import com.zendelia.visx.sdk.mraid.properties.MraidProperties

object ExpandHandler {
    fun reportExpandFailed(manager: VisxAdSDKManager, message: String) {
        manager.adView?.reportError(message, "expand")
    }

    fun expand(manager: VisxAdSDKManager, adView: VisxAdView?, resizeHandler: ResizeHandler?) {
        manager.mraidState = MraidProperties.State.EXPANDED
    }

    fun closeExpanded(manager: VisxAdSDKManager) {
        manager.mraidState = MraidProperties.State.DEFAULT
    }
}
