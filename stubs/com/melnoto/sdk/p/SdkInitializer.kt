// Stand-in for the com.melnoto RTB banner SDK (not available here): SDK set-up; keeps the application context and,
// on the main looper, marks the request queue ready and runs the requests that wait.
package com.melnoto.sdk.p

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.melnoto.sdk.l.AdRequestQueue

object SdkInitializer {
    lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context
        Handler(Looper.getMainLooper()).post {
            synchronized(AdRequestQueue) {
                AdRequestQueue.isReady = true
                AdRequestQueue.pendingRequests.forEach { it() }
                AdRequestQueue.pendingRequests.clear()
            }
        }
    }
}
