// Stand-in for the com.zendelia.visx SDK (not available here): the media volume in percent.
package com.zendelia.visx.sdk.util.media

import android.content.Context
import android.media.AudioManager
import com.zendelia.visx.sdk.VisxAdSDKManager

object MediaVolumeHelper {
    fun getVolume(context: Context, manager: VisxAdSDKManager): Double {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        return if (max > 0) 100.0 * audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / max else 0.0
    }
}
