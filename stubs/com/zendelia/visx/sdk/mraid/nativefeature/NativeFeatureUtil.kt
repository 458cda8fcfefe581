// Stand-in for the com.zendelia.visx SDK (not available here): which mraid native features the device has.
package com.zendelia.visx.sdk.mraid.nativefeature

import android.content.Context
import android.content.pm.PackageManager

object NativeFeatureUtil {
    fun getNativeFeatures(context: Context): Set<String> {
        val features = mutableSetOf("inlineVideo")
        if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            features += listOf("sms", "tel")
        }
        return features
    }
}
