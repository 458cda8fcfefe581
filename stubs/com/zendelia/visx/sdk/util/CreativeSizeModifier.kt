// Stand-in for the com.zendelia.visx SDK (not available here): how a creative's size was worked out.
package com.zendelia.visx.sdk.util

enum class CreativeSizeModifier {
    API_RAW
}
