// Stand-in for the com.zendelia.visx SDK (not available here): properties beyond mraid's own.
package com.zendelia.visx.sdk.mraid.properties

class EnhancedMraidProperties {
    data class AlertData(val title: String, val message: String, val allowExit: String, val preventExit: String)
}
