// Stand-in for the com.soltebex ad SDK (not available here): native ad load events.
package com.soltebex.sdk.listener;

import com.soltebex.sdk.nativead.MNGNativeAd;

public interface MNGNativeAdListener {
    void onAdLoaded(MNGNativeAd ad);

    void onError(MNGNativeAd ad, Exception exception);

    void onAdClicked(MNGNativeAd ad);
}
