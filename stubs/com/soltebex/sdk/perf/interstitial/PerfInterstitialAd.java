// Stand-in for the com.soltebex ad SDK (not available here): a perf interstitial.
package com.soltebex.sdk.perf.interstitial;

import android.content.Context;

import com.soltebex.sdk.perf.PerfAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;

public class PerfInterstitialAd implements PerfAd {

    private final MNGRequestAdResponse mAdResponse = new MNGRequestAdResponse((MNGRequestBuilder) null);

    public PerfInterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(MNGAdListener listener) {
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public MNGRequestAdResponse getAdResponse() {
        return mAdResponse;
    }
}
