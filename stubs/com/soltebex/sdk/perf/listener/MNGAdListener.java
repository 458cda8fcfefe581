// Stand-in for the com.soltebex ad SDK (not available here): perf ad events.
package com.soltebex.sdk.perf.listener;

public interface MNGAdListener {
    void notfiyAdCompleted(MNGAd ad);

    void onAdClicked(MNGAd ad);

    void onAdLoaded(MNGAd ad);

    void onAdShown();

    void onAdShownVpaid();

    void onError(MNGAd ad, Exception exception);
}
