// Stand-in for the com.zendelia.visx SDK (not available here): its logger; no log server can be had, so all goes to android.util.Log.
package com.zendelia.visx.sdk.logger

import android.util.Log
import com.zendelia.visx.sdk.VisxAdSDKManager

object VISXLog {
    private const val TAG = "VISX_SDK --->"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun logMessage(message: String) {
        log(message)
    }

    fun log(type: LogType, tag: String, message: String, level: VisxLogLevel, method: String, manager: VisxAdSDKManager) {
        val priority = when (level) {
            VisxLogLevel.DEBUG -> Log.DEBUG
            VisxLogLevel.INFO, VisxLogLevel.NOTICE -> Log.INFO
            VisxLogLevel.WARNING -> Log.WARN
            VisxLogLevel.ERROR -> Log.ERROR
        }
        Log.println(priority, TAG, "$type $tag.$method [${manager.adUnitId}]: $message")
    }

    fun logEvent(type: LogType, tag: String, message: String, level: VisxLogLevel, method: String, manager: VisxAdSDKManager) {
        log(type, tag, message, level, method, manager)
    }
}
