// Stand-in for the com.soltebex ad SDK (not available here): the AppsFire ad that yields rectangle banners and interstitials.
package com.soltebex.sdk.appsfire;

import android.content.Context;

import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.util.MNGAdSize;

public class MNGSashimiAdDisplayable extends MNGNativeAd {

    public MNGSashimiAdDisplayable(Context context, String appId) {
        super(context, appId);
    }

    public SashimiBanner createSashimiBanner(MNGAdSize adSize) {
        return new SashimiBanner(mContext);
    }

    public InterstitialAd createInterstitialAd() {
        return new InterstitialAd();
    }

    public boolean isAdLoaded() {
        return false;
    }
}
