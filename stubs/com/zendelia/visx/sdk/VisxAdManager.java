// Stand-in for the com.zendelia.visx SDK (not available here): the ad manager a VisxAd builds.
package com.zendelia.visx.sdk;

import android.content.Context;
import android.view.View;

import com.zendelia.visx.sdk.adview.modal.VisxInterstitialActivity;
import com.zendelia.visx.sdk.adview.tracker.VisxCallbacks;
import com.zendelia.visx.sdk.util.ad.AdSize;

public abstract class VisxAdManager {

    public abstract void showModalInterstitial();

    public abstract View getAdContainer();

    public abstract void stop();

    public abstract void loadAd();

    /**
     * Builds a VisxAdSDKManager and starts loading its ad.
     */
    public static class Builder {

        private Context context;
        private VisxCallbacks callback;
        private String adUnitId;
        private AdSize adSize;
        private View anchorView;
        private boolean interstitial;
        private int interstitialBackground = VisxInterstitialActivity.DEFAULT_VALUE;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder callback(VisxCallbacks callback) {
            this.callback = callback;
            return this;
        }

        public Builder visxAdUnitID(String adUnitId) {
            this.adUnitId = adUnitId;
            return this;
        }

        public Builder adSize(AdSize adSize) {
            this.adSize = adSize;
            return this;
        }

        /**
         * Sizes stay as asked for here in any case.
         */
        public Builder fixedSize() {
            return this;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder interstitial() {
            this.interstitial = true;
            return this;
        }

        public Builder setInterstitialBackground(int color) {
            this.interstitialBackground = color;
            return this;
        }

        public VisxAdManager build() {
            VisxAdSDKManager manager = new VisxAdSDKManager(context, callback, adUnitId == null ? "" : adUnitId, adSize);
            manager.setAnchorView(anchorView);
            manager.setInterstitial(interstitial);
            manager.setInterstitialBackground(interstitialBackground);
            manager.loadAd();
            return manager;
        }
    }
}
