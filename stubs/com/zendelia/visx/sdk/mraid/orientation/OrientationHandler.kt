// Stand-in for the com.zendelia.visx SDK (not available here): the app's orientation and mraid orientation properties.
package com.zendelia.visx.sdk.mraid.orientation

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import com.zendelia.visx.sdk.VisxAdSDKManager

/**
 * The orientation properties apply to full screen (interstitial) ads only.
 */
class OrientationHandler(private val manager: VisxAdSDKManager) {
    var allowOrientationChange = true
    var forceOrientation: String? = null
    val isEnabled: Boolean
        get() = manager.isInterstitial

    fun applyOrientation() {
        manager.getActivity()?.requestedOrientation = when (forceOrientation) {
            "portrait" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "landscape" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> if (allowOrientationChange) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }
    }

    companion object {
        fun getOrientation(context: Context): String =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"
    }
}
