// Stand-in for the com.zendelia.visx SDK (not available here): back closes the interstitial.
package com.zendelia.visx.sdk.adview.modal

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val activity: VisxInterstitialActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.finish()
    }
}
