// Stand-in for the com.soltebex ad SDK (not available here): an AppsFire interstitial.
package com.soltebex.sdk.appsfire;

import com.soltebex.sdk.appsfire.listener.InterstitialAdListener;

public class InterstitialAd {

    public void setListener(InterstitialAdListener listener) {
    }

    public void show() {
    }
}
