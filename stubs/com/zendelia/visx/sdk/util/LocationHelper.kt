// Stand-in for the com.zendelia.visx SDK (not available here): the device's last location fix; none here until one is set.
package com.zendelia.visx.sdk.util

object LocationHelper {
    var hasLocation = false
    var latitude = -999.9
    var longitude = -999.9
    var type = ""
    var accuracy = 0f
    var lastFix = 0L
}
