// Stand-in for the com.soltebex ad SDK (not available here): AppsFire banner events.
package com.soltebex.sdk.appsfire.listener;

import com.soltebex.sdk.appsfire.BannerAdView;

public interface BannerAdViewListener {
    void onBannerLoaded(BannerAdView view);

    void onBannerFailed(BannerAdView view, Exception error);

    void onBannerClicked(BannerAdView view);
}
