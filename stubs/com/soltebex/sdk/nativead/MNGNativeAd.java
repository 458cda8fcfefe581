// Stand-in for the com.soltebex ad SDK (not available here): a native ad of the network; no ad server is reached here, so a load reports nothing and the assets stay empty.
package com.soltebex.sdk.nativead;

import android.content.Context;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;

import com.soltebex.sdk.listener.MNGNativeAdListener;
import com.soltebex.sdk.perf.util.Gender;

public class MNGNativeAd {

    protected Context mContext;

    public MNGNativeAd(Context context, String placementId) {
        mContext = context;
    }

    public void setNativeAdListener(MNGNativeAdListener listener) {
    }

    public void loadAd() {
    }

    public void destroy() {
    }

    public void setKeyWord(String keyWord) {
    }

    public void setAge(String age) {
    }

    public void setGender(Gender gender) {
    }

    public void setLocation(Location location) {
    }

    public MNGAdChoiceView getAdChoiceView(Context context) {
        return new MNGAdChoiceView(context);
    }

    public void setMediaContainer(ViewGroup mediaContainer) {
    }

    public void registerViewForInteraction(View view) {
    }

    public String getTitle() {
        return null;
    }

    public String getCategory() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public String getIconURL() {
        return null;
    }

    public String getCallToActionButtonText() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public double getAverageUserRating() {
        return 0;
    }

    public boolean isFree() {
        return true;
    }

    public String[] getScreenshotURLs() {
        return null;
    }
}
