// Stand-in for the com.soltebex ad SDK (not available here): receives perf responses that carry a bid.
package com.soltebex.listener;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;

public interface BluestackPerfListener {
    void bannerAdResponse(MNGRequestAdResponse response);

    void interstitialAdResponse(MNGRequestAdResponse response);

    void nativeAdResponse(MNGRequestAdResponse response);

    void infeedAdResponse(MNGRequestAdResponse response);

    void rewardedVideoAdResponse(MNGRequestAdResponse response);
}
