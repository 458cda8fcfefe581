// Stand-in for the com.soltebex ad SDK (not available here): perf interstitial events.
package com.soltebex.sdk.perf.listener;

public interface MNGInterstitialAdListener {
    void onInterstitialDismissed(MNGAd ad);

    void onInterstitialDisplayed(MNGAd ad);
}
