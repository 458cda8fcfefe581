// Stand-in for the com.melnoto RTB banner SDK (not available here): requests wait here until the SDK is ready.
package com.melnoto.sdk.l

import com.melnoto.sdk.k.BannerRequest

object AdRequestQueue {
    var isReady = false
    val pendingRequests: MutableList<BannerRequest> = ArrayList()
}
