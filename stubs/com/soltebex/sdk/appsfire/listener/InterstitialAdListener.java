// Stand-in for the com.soltebex ad SDK (not available here): AppsFire interstitial events.
package com.soltebex.sdk.appsfire.listener;

import com.soltebex.sdk.appsfire.InterstitialAd;

public interface InterstitialAdListener {
    void onInterstitialShown(InterstitialAd interstitialAd);

    void onInterstitialClicked(InterstitialAd interstitialAd);

    void onInterstitialDismissed(InterstitialAd interstitialAd);
}
