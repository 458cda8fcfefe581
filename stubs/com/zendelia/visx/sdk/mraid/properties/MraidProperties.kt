// Stand-in for the com.zendelia.visx SDK (not available here): mraid's ad states and properties.
package com.zendelia.visx.sdk.mraid.properties

class MraidProperties {
    enum class State {
        DEFAULT, RESIZED, EXPANDED, HIDDEN
    }

    data class ResizeProperties(val width: Int, val height: Int, val offsetX: Int, val offsetY: Int)

    data class ExpandProperties(val width: Int, val height: Int, val useCustomClose: Boolean)
}
