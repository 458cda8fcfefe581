// Stand-in for the com.soltebex ad SDK (not available here): base class of the mediation adapters; the mediation layer that sets the ad type and receives the callbacks is not part of it.
package com.soltebex;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import com.soltebex.models.MAdvertiseVideoReward;
import com.soltebex.util.MAdvertiseInfeedFrame;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;

import java.util.HashMap;

public abstract class SolteBexAdapter {

    protected HashMap<String, String> mParameters;
    protected Context mContext;
    protected int mTimeOut;
    protected int mPreferredHeightDP;
    protected SolteBexType mAdsType;
    private int mAdChoicePosition;

    public SolteBexAdapter(HashMap<String, String> parameters, Context context, Handler handler, int timeOut) {
        mParameters = parameters;
        mContext = context;
        mTimeOut = timeOut;
    }

    protected void scheduleTimer(int timeOut) {
    }

    protected int getAdChoicePosition() {
        return mAdChoicePosition;
    }

    protected void setAdChoicePosition(int adChoicePosition) {
        mAdChoicePosition = adChoicePosition;
    }

    public boolean createBanner(MNGFrame frame, MNGPreference preference) {
        return false;
    }

    public boolean createInterstitial(MNGPreference preference, boolean hasVideo) {
        return false;
    }

    public boolean createNative(MNGPreference preference, boolean listAd) {
        return false;
    }

    public boolean createInfeed(MAdvertiseInfeedFrame frame, MNGPreference preference) {
        return false;
    }

    public boolean createRewardedVideo(MNGPreference preference) {
        return false;
    }

    public boolean createThumbnail(MNGPreference preference, int width, int height, int offsetHorizontal, int offsetVertical, int position) {
        return false;
    }

    public boolean displayInterstitial() {
        return false;
    }

    public boolean isInterstitialReady() {
        return false;
    }

    public boolean isRewardedVideoReady() {
        return false;
    }

    public boolean showRewardedVideo() {
        return false;
    }

    public boolean isThumbnailReady() {
        return false;
    }

    public boolean showThumbnail(Activity activity) {
        return false;
    }

    public boolean hideThumbnail(Activity activity) {
        return false;
    }

    public void releaseMemory() {
    }

    protected void setDebugMode(boolean debugMode) {
    }

    protected void bannerDidLoad(View view, int heightDP) {
    }

    protected void bannerDidFail(Exception exception) {
    }

    protected void interstitialDidLoad() {
    }

    protected void interstitialDidFail(Exception exception) {
    }

    protected void interstitialDidShown() {
    }

    protected void interstitialDisappear() {
    }

    protected void onAdClicked() {
    }

    protected void nativeObjectDidLoad(MNGNativeObject nativeObject) {
    }

    protected void nativeObjectDidFail(Exception exception) {
    }

    protected void infeedDidLoad(View view, int heightDP) {
    }

    protected void infeedDidFail(Exception exception) {
    }

    protected void rewardedVideoAppeared() {
    }

    protected void rewardedVideoClicked() {
    }

    protected void rewardedVideoClosed() {
    }

    protected void rewardedVideoLoaded() {
    }

    protected void rewardedVideoError(Exception exception) {
    }

    protected void rewardedVideoEarned(MAdvertiseVideoReward reward) {
    }

    protected void thumbnailDidClosed() {
    }

    protected void thumbnailDidLoad() {
    }

    protected void thumbnailDidDisplayed() {
    }

    protected void thumbnailDidFail(Exception exception) {
    }
}
