// Stand-in for the com.zendelia.visx SDK (not available here): scroll events for the creative, none here.
package com.zendelia.visx.sdk.adview.effect

import com.zendelia.visx.sdk.VisxAdSDKManager

object ReactiveScrollingHandler {
    fun enable(manager: VisxAdSDKManager) {
    }
}
