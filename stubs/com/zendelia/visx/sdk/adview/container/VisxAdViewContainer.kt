// Stand-in for the com.zendelia.visx SDK (not available here): the layout that holds the ad view.
package com.zendelia.visx.sdk.adview.container

import android.content.Context
import android.widget.FrameLayout
import com.zendelia.visx.sdk.adview.effect.UnderstitialHandler

class VisxAdViewContainer(context: Context) : FrameLayout(context) {
    var understitialHandler: UnderstitialHandler? = null
    private var modalViewCallback: ModalViewCallback? = null

    interface ModalViewCallback {
        fun onClosed()
    }

    fun setModalViewCallback(callback: ModalViewCallback) {
        modalViewCallback = callback
    }

    // An interstitial is shown once; nothing else is kept for it here.
    fun interstitialConsumed() {
    }

    fun onDestroy() {
        removeAllViews()
    }
}
