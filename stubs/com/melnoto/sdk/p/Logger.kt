// Stand-in for the com.melnoto RTB banner SDK (not available here): logging through android.util.Log.
package com.melnoto.sdk.p

import android.util.Log

object Logger {
    private const val TAG = "RTBBanner"

    fun isLoggable(level: Int): Boolean = Log.isLoggable(TAG, level)

    fun log(level: Int, message: String) {
        Log.println(level, TAG, message)
    }

    fun formatMessage(provider: LogTagProvider, message: String): String = "[${provider.getLogTag()}] $message"
}
