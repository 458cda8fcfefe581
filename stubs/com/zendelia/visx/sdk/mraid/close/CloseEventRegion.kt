// Stand-in for the com.zendelia.visx SDK (not available here): the close button of an ad.
package com.zendelia.visx.sdk.mraid.close

import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.RelativeLayout
import com.zendelia.visx.sdk.VisxAdSDKManager

class CloseEventRegion {
    var viewId = View.NO_ID
    var closePlacement = "top-right"

    fun update() {
    }

    companion object {
        // A small "X" button in the top right corner of a RelativeLayout.
        fun createCloseButton(manager: VisxAdSDKManager, webView: WebView?): Button {
            return Button(manager.getContext()).apply {
                text = "X"
                layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                }
            }
        }
    }
}
