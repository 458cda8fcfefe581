// Stand-in for the com.soltebex ad SDK (not available here): the AppsFire banner view; no ad server is reached here.
package com.soltebex.sdk.appsfire;

import android.content.Context;
import android.location.Location;
import android.view.View;

import com.soltebex.sdk.appsfire.listener.BannerAdViewListener;
import com.soltebex.sdk.perf.util.Gender;
import com.soltebex.sdk.perf.util.MNGAdSize;

public class BannerAdView extends View {

    public BannerAdView(Context context, MNGAdSize adSize) {
        super(context);
    }

    public void setRefreshAutomatically(boolean refreshAutomatically) {
    }

    public void setHimonoListener(BannerAdViewListener listener) {
    }

    public void loadAd(String appId) {
    }

    public void setKeyWord(String keyWord) {
    }

    public void setAge(String age) {
    }

    public void setGender(Gender gender) {
    }

    public void setLocation(Location location) {
    }

    public void destroy() {
    }
}
