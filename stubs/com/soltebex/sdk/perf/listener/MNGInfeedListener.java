// Stand-in for the com.soltebex ad SDK (not available here): perf infeed events.
package com.soltebex.sdk.perf.listener;

public interface MNGInfeedListener {
    void onInfeedClicked(MNGAd ad);

    void onInfeedError(MNGAd ad, Exception exception);

    void onInfeedFailed(MNGAd ad, Exception exception);

    void onInfeedLoaded(MNGAd ad);
}
