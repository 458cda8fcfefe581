// Stand-in for the com.soltebex ad SDK (not available here): a perf banner.
package com.soltebex.sdk.perf.banner;

import android.content.Context;
import android.view.View;

import com.soltebex.sdk.perf.PerfAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.util.MNGAdSize;

public class PerfBannerAd extends View implements PerfAd {

    private final MNGRequestAdResponse mAdResponse = new MNGRequestAdResponse((MNGRequestBuilder) null);

    public PerfBannerAd(Context context, String placementId, MNGAdSize adSize) {
        super(context);
    }

    public void setAdListener(MNGAdListener listener) {
    }

    public MNGRequestAdResponse getAdResponse() {
        return mAdResponse;
    }

    /**
     * The height the ad response asks for, 0 when it names none.
     */
    public int getPreferredHeight() {
        return mAdResponse.getPreferredHeight();
    }
}
