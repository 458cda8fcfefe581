// Stand-in for the com.zendelia.visx SDK (not available here): audio focus for a playing video ad.
package com.zendelia.visx.sdk.util.media

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager

class AudioFocusHandler(context: Context) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val request = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build()

    fun requestFocus() {
        audioManager.requestAudioFocus(request)
    }

    fun abandonFocus() {
        audioManager.abandonAudioFocusRequest(request)
    }
}
