// Stand-in for the com.soltebex ad SDK (not available here): a perf rewarded video, shown full screen like an interstitial.
package com.soltebex.sdk.perf.rewardedvideo;

import android.content.Context;

import com.soltebex.listener.MAdvertiseRewardedVideoListener;
import com.soltebex.sdk.perf.interstitial.PerfInterstitialAd;

public class PerfRewardedVideoAd extends PerfInterstitialAd {

    public PerfRewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public void setAdListener(MAdvertiseRewardedVideoListener listener) {
    }
}
