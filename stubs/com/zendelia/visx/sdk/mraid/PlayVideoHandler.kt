// Stand-in for the com.zendelia.visx SDK (not available here): mraid playVideo, handed to a video player app.
package com.zendelia.visx.sdk.mraid

import android.content.Intent
import android.net.Uri
import com.zendelia.visx.sdk.VisxAdSDKManager

object PlayVideoHandler {
    fun play(manager: VisxAdSDKManager, uri: String?) {
        if (!uri.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(uri), "video/*")
            manager.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
