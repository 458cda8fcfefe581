// Stand-in for the com.soltebex ad SDK (not available here): a perf native ad; no ad server is reached here.
package com.soltebex.sdk.perf;

import android.content.Context;

import com.soltebex.nativead.NativeAdImpressionListener;
import com.soltebex.sdk.nativead.MAdvertiseNativeMedia;
import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.util.PerfGender;
import com.soltebex.views.MAdvertiseNativeContainer;

public class MNGPerfNativeAd extends MNGNativeAd {

    private final MNGRequestAdResponse mAdResponse = new MNGRequestAdResponse((MNGRequestBuilder) null);

    public MNGPerfNativeAd(Context context, String placementId) {
        super(context, placementId);
    }

    public MNGRequestAdResponse getAdResponse() {
        return mAdResponse;
    }

    public void setGender(PerfGender gender) {
    }

    public void doClickAction(boolean crossPlatform) {
    }

    public void doImpressionAction() {
    }

    public void setNativeAdImpressionListener(NativeAdImpressionListener listener) {
    }

    public void setMediaView(MAdvertiseNativeMedia mediaView) {
    }

    public void setupViewability(MAdvertiseNativeContainer container) {
    }
}
