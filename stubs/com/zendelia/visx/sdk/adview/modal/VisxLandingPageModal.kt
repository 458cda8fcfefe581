// Stand-in for the com.zendelia.visx SDK (not available here): opens a landing page, here in the browser.
package com.zendelia.visx.sdk.adview.modal

import android.content.Context
import android.content.Intent
import android.net.Uri

class VisxLandingPageModal {
    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
