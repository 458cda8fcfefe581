// Stand-in for the com.zendelia.visx SDK (not available here): opens a click-through URL.
package com.zendelia.visx.sdk.mraid

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.zendelia.visx.sdk.VisxAdSDKManager
import com.zendelia.visx.sdk.adview.modal.VisxLandingPageModal
import com.zendelia.visx.sdk.mraid.properties.EnhancedMraidProperties

object BrowserHandler {
    fun open(manager: VisxAdSDKManager, url: String, external: Boolean) {
        if (external) {
            manager.getContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            VisxLandingPageModal.start(manager.getContext(), url)
        }
    }

    // Asks first whether to leave the app; without an activity the URL opens at once.
    fun openWithAlert(manager: VisxAdSDKManager, alertData: EnhancedMraidProperties.AlertData, url: String, external: Boolean) {
        val activity = manager.getActivity() ?: return open(manager, url, external)
        AlertDialog.Builder(activity)
            .setTitle(alertData.title)
            .setMessage(alertData.message)
            .setPositiveButton(alertData.allowExit) { _, _ -> open(manager, url, external) }
            .setNegativeButton(alertData.preventExit, null)
            .show()
    }
}
