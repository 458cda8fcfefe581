// Stand-in for the com.soltebex ad SDK (not available here): a perf infeed view, a banner of the feed's size.
package com.soltebex.sdk.perf.infeed;

import android.content.Context;

import com.soltebex.sdk.perf.banner.PerfBannerAd;
import com.soltebex.sdk.perf.listener.MNGInfeedListener;
import com.soltebex.sdk.perf.util.MNGAdSize;

public class PerfInfeedView extends PerfBannerAd {

    public PerfInfeedView(Context context, String placementId, int width, int height) {
        super(context, placementId, MNGAdSize.getSolteBexSizeCustomRectangle(width, height));
    }

    public void setInfeedListener(MNGInfeedListener listener) {
    }
}
