// Stand-in for the com.zendelia.visx SDK (not available here): mraid unload stops the ad.
package com.zendelia.visx.sdk.mraid

import com.zendelia.visx.sdk.VisxAdSDKManager

object UnloadHandler {
    fun unload(manager: VisxAdSDKManager) {
        manager.stop()
    }
}
