// Stand-in for the com.soltebex ad SDK (not available here): a perf thumbnail ad.
package com.soltebex.sdk.perf.thumbnail;

import android.app.Activity;
import android.content.Context;

import com.soltebex.sdk.perf.PerfAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;

public class PerfThumbnailAd implements PerfAd {

    public PerfThumbnailAd(Context context, String placementId, int width, int height, int offsetHorizontal, int offsetVertical, int position) {
    }

    public void setThumbnailAdListener(MNGAdListener listener) {
    }

    public void setSize(int width, int height) {
    }

    public boolean show(boolean loaded, Activity activity) {
        return false;
    }

    public boolean hide(Activity activity) {
        return false;
    }
}
