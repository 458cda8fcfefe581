// Stand-in for AATKit's native ad (ad SDK not available here): plain fixed assets; the call to action only logs.
package com.intentsoftware.addapptr.ad;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.intentsoftware.addapptr.AdNetwork;
import com.intentsoftware.addapptr.internal.ad.NativeAd;

public class NativeAdData {
    private final TextView brandingLogo;
    private View callToActionView;

    public NativeAdData(Context context) {
        brandingLogo = new TextView(context);
        brandingLogo.setText("Ad");
    }

    public AdNetwork getNetwork() {
        // This value is fixed here, whereas in AATKit it names the network that delivered the ad.
        return AdNetwork.ADMOB;
    }

    public String getTitle() {
        return "Stand-in ad";
    }

    public String getDescription() {
        return "A plain ad of the stand-in ad service.";
    }

    public String getCallToAction() {
        return "Open";
    }

    public NativeAd.NativeAdRating getRating() {
        return new NativeAd.NativeAdRating(4.5);
    }

    public String getAdvertiser() {
        return "Stand-in advertiser";
    }

    public String getIconUrl() {
        return "http://localhost/ad/icon.png";
    }

    public String getImageUrl() {
        return "http://localhost/ad/image.png";
    }

    public View getBrandingLogo() {
        return brandingLogo;
    }

    public void attachToLayout(ViewGroup layout, View mainImageView, View iconView, View callToActionView) {
        this.callToActionView = callToActionView;
        // Clicks here only write a log line, whereas AATKit hands these views to the delivering
        // network.
        callToActionView.setOnClickListener(view -> Log.i("AATKit", "stand-in native ad clicked"));
    }

    public void detachFromLayout() {
        if (callToActionView != null) {
            callToActionView.setOnClickListener(null);
            callToActionView = null;
        }
    }
}
