// Stand-in for the com.melnoto RTB banner SDK (not available here): SDK set-up, nothing to set up here.
package com.melnoto.sdk.p

import android.content.Context

object SdkInitializer {
    fun initialize(context: Context) {
    }
}
