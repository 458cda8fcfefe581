/*
 * Adapts a performance ad SDK to the mediation base class for banner, infeed, interstitial,
 * native, rewarded video and thumbnail formats. Each create method checks the placement id, builds
 * one SDK ad object, registers a listener, copies targeting from MNGPreference, starts the
 * base-class timeout and then loads. SDK callbacks are turned into base-class notifications such
 * as bannerDidLoad or interstitialDidFail, chosen by mAdsType where one listener serves several
 * formats. When a BluestackPerfListener was supplied and the loaded response carries a bidding
 * response, that response goes to the listener instead of the did-load notification. Native ads
 * are copied into an MNGNativeObject whose views are bound later through
 * registerViewForInteraction.
 */
package com.soltebex.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.preference.PreferenceManager;

import com.soltebex.SolteBexAdapter;
import com.soltebex.MNGNativeObject;
import com.soltebex.listener.BluestackPerfListener;
import com.soltebex.listener.MAdvertiseRewardedVideoListener;
import com.soltebex.listener.MNGNativeObjectListener;
import com.soltebex.models.MAdvertiseVideoReward;
import com.soltebex.nativead.NativeAdImpressionListener;
import com.soltebex.nativead.NativeViewRegistrar;
import com.soltebex.sdk.listener.MNGNativeAdListener;
import com.soltebex.sdk.nativead.MAdvertiseNativeMedia;
import com.soltebex.sdk.nativead.MNGAdChoiceView;
import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.MNGPerfNativeAd;
import com.soltebex.sdk.perf.banner.PerfBannerAd;
import com.soltebex.sdk.perf.infeed.PerfInfeedView;
import com.soltebex.sdk.perf.interstitial.PerfInterstitialAd;
import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.sdk.perf.listener.MNGAdListener;
import com.soltebex.sdk.perf.listener.MNGInfeedListener;
import com.soltebex.sdk.perf.listener.MNGInterstitialAdListener;
import com.soltebex.sdk.perf.rewardedvideo.PerfRewardedVideoAd;
import com.soltebex.sdk.perf.thumbnail.PerfThumbnailAd;
import com.soltebex.sdk.perf.util.MNGAdSize;
import com.soltebex.sdk.perf.util.PerfDebugConfig;
import com.soltebex.sdk.perf.util.PerfGender;
import com.soltebex.util.MAdvertiseInfeedFrame;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.MNGUtilsCmp;
import com.soltebex.views.MAdvertiseNativeContainer;

import java.util.HashMap;

public class MNGMngPerfAdapter
        extends SolteBexAdapter
        implements MNGAdListener,
        MNGInterstitialAdListener,
        MNGNativeAdListener,
        MNGNativeObjectListener,
        MNGInfeedListener,
        NativeViewRegistrar {

    /**
     * Tag for every MNGDebugLog message written by this adapter.
     */
    private static final String TAG = "MNGMngPerfAdapter";

    /**
     * Placement id read from the "s" parameter; when it is null or empty, isValidId makes each
     * create method return false before any SDK object is built.
     */
    private String mMNGperfAdId;

    private PerfBannerAd mBanner;
    private PerfInterstitialAd mInterstitial;
    private MNGPerfNativeAd mNativeAd;
    private MNGNativeObject mMNGNativeObject;
    private PerfInfeedView mInfeedView;
    private PerfRewardedVideoAd mRewardedVideoAd;
    private PerfThumbnailAd mBluestackThumbnailAd;
    /**
     * Set true by the thumbnail listener's onAdLoaded; isThumbnailReady returns it and
     * showThumbnail passes it to the SDK's show.
     */
    private boolean mBluestackThumbnailAdLoad;
    /**
     * Null when the four-argument constructor is used; when set, any load callback whose response
     * has a bidding response forwards that response here and skips the base-class did-load
     * notification.
     */
    private BluestackPerfListener mBluestackPerfListener;

    /**
     * Without a bidding listener, every successful load takes the base-class did-load path.
     */
    public MNGMngPerfAdapter(HashMap<String, String> parameters, Context context, Handler handler, int timeout) {
        super(parameters, context, handler, timeout);
        mMNGperfAdId = mParameters.get("s");
    }

    /**
     * Both constructors read the placement id from the same "s" key after super has stored the
     * parameters in mParameters.
     */
    public MNGMngPerfAdapter(HashMap<String, String> parameters, Context context, Handler handler, int timeout, BluestackPerfListener bluestackListener) {
        super(parameters, context, handler, timeout);
        mBluestackPerfListener = bluestackListener;
        mMNGperfAdId = mParameters.get("s");
    }

    @Override
    public boolean createBanner(MNGFrame containerSize, MNGPreference adSettings) {
        if (!isValidId()) {
            return false;
        }
        // Picks one of three SDK sizes from the container height; see selectBannerSize.
        MNGAdSize mngAdSize = selectBannerSize(containerSize);
        // Kept as the fallback height that bannerLoadDid reports when the loaded banner gives a
        // preferred height of zero or less.
        mPreferredHeightDP = mngAdSize.getHeight();
        mBanner = new PerfBannerAd(mContext, mMNGperfAdId, mngAdSize);
        mBanner.setAdListener(this);
        setPreferenceBanner(adSettings);
        // The base-class timeout is started with mTimeOut before loadAd is called, so it is
        // already running when the load begins; the other create methods follow the same order.
        scheduleTimer(mTimeOut);
        mBanner.loadAd();
        return true;
    }

    @Override
    public boolean createInfeed(MAdvertiseInfeedFrame containerSize, MNGPreference adSettings) {
        if (!isValidId()) {
            return false;
        }
        // The infeed view is built with the frame's width and height, and that height is also
        // stored for infeedDidLoad.
        mInfeedView = new PerfInfeedView(mContext, mMNGperfAdId, containerSize.getWidth(), containerSize.getHeight());
        mInfeedView.setInfeedListener(this);
        mPreferredHeightDP = containerSize.getHeight();
        setPreferenceInfeed(adSettings);
        scheduleTimer(mTimeOut);
        mInfeedView.loadAd();

        return true;
    }

    @Override
    public boolean createInterstitial(MNGPreference adSettings, boolean skipLoading) {
        if (!isValidId())
            return false;

        // This adapter is the interstitial's listener, so load and error callbacks reach
        // onAdLoaded and onError, which pick the interstitial branch through mAdsType.
        mInterstitial = new PerfInterstitialAd(mContext, mMNGperfAdId);
        mInterstitial.setAdListener(this);
        setPreferenceInterstitial(adSettings);
        scheduleTimer(mTimeOut);
        mInterstitial.loadAd();

        return true;
    }

    @Override
    public boolean createNative(MNGPreference adSettings, boolean skipLoading) {
        if (!isValidId()) {
            return false;
        }
        // Load and error events arrive through the MNGNativeAd overloads of onAdLoaded and
        // onError.
        mNativeAd = new MNGPerfNativeAd(mContext, mMNGperfAdId);
        mNativeAd.setNativeAdListener(this);
        setPreferenceNative(adSettings);
        scheduleTimer(mTimeOut);
        mNativeAd.loadAd();
        return true;
    }

    @Override
    public boolean createRewardedVideo(MNGPreference adSettings) {
        if (!isValidId()) {
            return false;
        }
        mRewardedVideoAd = new PerfRewardedVideoAd(mContext, mMNGperfAdId);
        // A new anonymous listener maps the SDK's rewarded events to the base-class rewarded
        // notifications.
        mRewardedVideoAd.setAdListener(getRewardedAdListener());
        setPreferenceRewardedVideo(adSettings);
        scheduleTimer(mTimeOut);
        mRewardedVideoAd.loadAd();
        return true;
    }

    @Override
    public boolean createThumbnail(MNGPreference adSettings, int width, int height, int offsetHorizontal, int offsetVertical, int position) {
        if (!isValidId())
            return false;

        // The thumbnail gets its own listener from getThumbnailAdListener instead of this adapter,
        // so its events do not pass through the mAdsType switches.
        mBluestackThumbnailAd = new PerfThumbnailAd(mContext, mMNGperfAdId, width, height, offsetHorizontal, offsetVertical, position);
        mBluestackThumbnailAd.setThumbnailAdListener(getThumbnailAdListener());
        setPreferenceThumbnail(adSettings);
        scheduleTimer(mTimeOut);
        // With a non-zero width and a non-zero height, setSize is called and loadAd is not called
        // here; if either is zero, loadAd is called directly. For example, 300x250 goes to
        // setSize, while 0x250 goes to loadAd.
        if (width != 0 && height != 0)
            mBluestackThumbnailAd.setSize(width, height);
        else
            mBluestackThumbnailAd.loadAd();
        return true;
    }

    @Override
    public boolean displayInterstitial() {
        // Returns false without calling show when no interstitial was created or the SDK does not
        // report it ready.
        if (isInterstitialReady()) {
            mInterstitial.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean hideThumbnail(Activity activity) {
        return mBluestackThumbnailAd.hide(activity);
    }

    @Override
    public boolean isInterstitialReady() {
        // False when no interstitial was created, so this check can run before createInterstitial.
        if (mInterstitial != null) {
            return mInterstitial.isReady();
        }
        return false;
    }

    @Override
    public boolean isRewardedVideoReady() {
        // The null check runs first, so isReady is called only on a created rewarded ad.
        return mRewardedVideoAd != null && mRewardedVideoAd.isReady();
    }

    @Override
    public boolean isThumbnailReady() {
        return mBluestackThumbnailAdLoad;
    }

    /**
     * Ignored for this listener; the thumbnail listener uses the same callback to report that the
     * thumbnail closed.
     */
    @Override
    public void notfiyAdCompleted(MNGAd mngAd) {
        // Do nothing
    }

    @Override
    public void onAdClicked(MNGNativeAd mngNativeAd) {
        // Native and full-screen clicks both map to the base class's argument-free onAdClicked.
        onAdClicked();
    }

    @Override
    public void onAdClicked(MNGAd mngAd) {
        onAdClicked();
    }

    @Override
    public void onAdLoaded(MNGNativeAd mngNativeAd) {
        MNGDebugLog.d(TAG, "NativeAd Did Load From MngPerf.");
        // Reads the response from mNativeAd rather than from the callback argument; only when both
        // the bidding listener and a bidding response exist is the response forwarded, otherwise a
        // native object is built and reported.
        if (mBluestackPerfListener != null && mNativeAd.getAdResponse().getBluestackBiddingResponse() != null) {
            mBluestackPerfListener.nativeAdResponse(mNativeAd.getAdResponse());
        } else {
            nativeDidLoadData(mngNativeAd);
        }
    }

    @Override
    public void onAdLoaded(MNGAd mngAd) {
        // Banner and interstitial share this MNGAdListener, so the base-class mAdsType decides
        // which did-load path runs; any other type is ignored here because those formats load
        // through their own listeners.
        switch (mAdsType) {
            case SolteBexTypeBanner:
                bannerLoadDidType();
                break;
            case SolteBexTypeInterstitial:
                interstitialLoadDidType();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAdShown() {
        // Do nothing
    }

    @Override
    public void onAdShownVpaid() {
        // Do nothing
    }

    @Override
    public void onError(MNGNativeAd mngNativeAd, Exception exception) {
        nativeObjectDidFail(exception);
    }

    @Override
    public void onError(MNGAd mngAd, Exception exception) {
        // Routes errors for banner, interstitial and native by mAdsType, logging the message
        // first; for the remaining types nothing is reported here, since infeed, rewarded and
        // thumbnail errors arrive through their own listeners.
        switch (mAdsType) {
            case SolteBexTypeBanner:
                MNGDebugLog.d(TAG, "Banner Did Fail From MngPerf: " + exception.getMessage());
                bannerDidFail(exception);
                break;
            case SolteBexTypeInterstitial:
                MNGDebugLog.d(TAG, "Interstitial Did Fail From MngPerf: " + exception.getMessage());
                interstitialDidFail(exception);
                break;
            case SolteBexTypeNative:
                MNGDebugLog.d(TAG, "NativeAd Did Fail From MngPerf: " + exception.getMessage());
                nativeObjectDidFail(exception);
                break;
            default:
                break;
        }
    }

    @Override
    public void onInfeedClicked(MNGAd mngAd) {
        onAdClicked();
    }

    @Override
    public void onInfeedError(MNGAd mngAd, Exception exception) {
        // Error and failure callbacks from the infeed both end in infeedDidFail.
        infeedDidFail(exception);
    }

    @Override
    public void onInfeedFailed(MNGAd mngAd, Exception exception) {
        infeedDidFail(exception);
    }

    @Override
    public void onInfeedLoaded(MNGAd mngAd) {
        MNGDebugLog.d(TAG, "Infeed Did Load From MngPerf.");
        // The same bidding check as the other formats: the response goes to the bidding listener
        // only if that listener exists and the response has a bidding part, otherwise
        // infeedDidLoad is called with the stored height.
        if (mBluestackPerfListener != null && mInfeedView.getAdResponse().getBluestackBiddingResponse() != null) {
            mBluestackPerfListener.infeedAdResponse(mInfeedView.getAdResponse());
        } else {
            infeedDidLoad(mInfeedView, mPreferredHeightDP);
        }
    }

    @Override
    public void onInterstitialDismissed(MNGAd mngAd) {
        interstitialDisappear();
    }

    @Override
    public void onInterstitialDisplayed(MNGAd mngAd) {
        interstitialDidShown();
    }

    @Override
    public void performClick(Bundle extras) {
        // Acts only when a native ad exists and the default shared preferences contain the
        // "IsCrossPlatformNativeAd" key; only the key's presence is checked, not its value.
        // recordImpression and setNativeAdImpressionListener use the same gate.
        if (mNativeAd != null && PreferenceManager.getDefaultSharedPreferences(mContext).contains("IsCrossPlatformNativeAd")) {
            mNativeAd.doClickAction(true);
        }
    }

    @Override
    public void recordImpression(Bundle extras) {
        if (mNativeAd != null && PreferenceManager.getDefaultSharedPreferences(mContext).contains("IsCrossPlatformNativeAd")) {
            mNativeAd.doImpressionAction();
        }
    }

    @Override
    public void registerViewForInteraction(MAdvertiseNativeContainer
                                                   containerView, ViewGroup mediaView, ImageView iconView, View clickableView) {
        // Binding runs in a fixed order: icon, media view, clickable view registration, then
        // container setup with viewability and the ad choice view. Each step skips itself when its
        // view or the native ad is null.
        displayIcon(iconView);
        displayMedia(mediaView);

        registerView(clickableView);

        initAdContainer(containerView);
    }

    @Override
    public void releaseMemory() {
        // The else-if chain destroys and clears only the first non-null field in the order banner,
        // interstitial, native, infeed, rewarded video, thumbnail; the base-class release then
        // runs in every case.
        if (mBanner != null) {
            mBanner.destroy();
            mBanner = null;
        } else if (mInterstitial != null) {
            mInterstitial.destroy();
            mInterstitial = null;
        } else if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
            // The native object built from the ad is destroyed and cleared together with the
            // native ad.
            if (mMNGNativeObject != null) {
                mMNGNativeObject.destroy();
                mMNGNativeObject = null;
            }
        } else if (mInfeedView != null) {
            mInfeedView.destroy();
            mInfeedView = null;
        } else if (mRewardedVideoAd != null) {
            mRewardedVideoAd.destroy();
            mRewardedVideoAd = null;
        } else if (mBluestackThumbnailAd != null) {
            mBluestackThumbnailAd.destroy();
            mBluestackThumbnailAd = null;
        }

        super.releaseMemory();
    }

    @Override
    protected void setDebugMode(boolean debug) {
        super.setDebugMode(debug);
        // Besides the base-class flag, the SDK's debug setting is changed through the static
        // PerfDebugConfig call.
        PerfDebugConfig.setDebug(debug);
    }

    @Override
    public void setNativeAdImpressionListener(NativeAdImpressionListener nativeAdImpressionListener) {
        if (mNativeAd != null && PreferenceManager.getDefaultSharedPreferences(mContext).contains("IsCrossPlatformNativeAd")) {
            mNativeAd.setNativeAdImpressionListener(nativeAdImpressionListener);
        }
    }

    @Override
    public boolean showRewardedVideo() {
        // Returns false without showing when no rewarded ad exists or it is not ready.
        if (isRewardedVideoReady()) {
            mRewardedVideoAd.show();
            return true;
        }
        return false;
    }

    @Override
    public boolean showThumbnail(Activity activity) {
        // The load flag goes to the SDK with the activity, so the SDK receives whether a load
        // callback has arrived.
        return mBluestackThumbnailAd.show(mBluestackThumbnailAdLoad, activity);
    }

    private void bannerLoadDidType() {
        // When a bidding listener exists and the banner's response has a bidding response, that
        // response goes to the listener; otherwise bannerLoadDid reports the banner.
        if (mBluestackPerfListener != null && mBanner.getAdResponse().getBluestackBiddingResponse() != null) {
            mBluestackPerfListener.bannerAdResponse(mBanner.getAdResponse());
        } else {
            bannerLoadDid();
        }
    }

    private void bannerLoadDid() {
        MNGDebugLog.d(TAG, "Banner Did Load From MngPerf.");
        // A positive preferred height from the banner wins; otherwise the height chosen at
        // creation is used. For example, a 320x60 container selects a 50-high banner, and a
        // reported height of 0 makes the banner report 50.
        if (mBanner.getPreferredHeight() > 0) {
            bannerDidLoad(mBanner, mBanner.getPreferredHeight());
        } else {
            bannerDidLoad(mBanner, mPreferredHeightDP);
        }
    }

    private void displayIcon(ImageView iconView) {
        if (iconView != null && mMNGNativeObject != null) {
            // A null icon URL still calls displayIconEmpty on the icon view instead of leaving the
            // view as it was.
            if (mMNGNativeObject.getAdIconUrl() != null) {
                mMNGNativeObject.displayIcon(iconView, mMNGNativeObject.getAdIconUrl());
            } else {
                mMNGNativeObject.displayIconEmpty(iconView);
            }
        }
    }

    private void displayMedia(ViewGroup mediaView) {
        if (mNativeAd != null && mediaView != null && mContext != null) {
            // Existing children are removed first, so after repeated registration the container
            // holds only the new media stub.
            mediaView.removeAllViews();
            MAdvertiseNativeMedia mediaStub = new MAdvertiseNativeMedia(mContext);
            mediaStub.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            // The stub is handed to the native ad before it is added to the caller's container.
            mNativeAd.setMediaView(mediaStub);
            mediaView.addView(mediaStub);
        }
    }

    private MAdvertiseRewardedVideoListener getRewardedAdListener() {
        return new MAdvertiseRewardedVideoListener() {
            @Override
            public void onRewardedVideoAppeared() {
                rewardedVideoAppeared();
            }

            @Override
            public void onRewardedVideoClicked() {
                rewardedVideoClicked();
            }

            @Override
            public void onRewardedVideoClosed() {
                rewardedVideoClosed();
            }

            @Override
            public void onRewardedVideoError(Exception e) {
                rewardedVideoError(e);
            }

            @Override
            public void onRewardedVideoLoaded() {
                MNGDebugLog.d(TAG, "RewardedVideo Did Load From MngPerf.");
                // Uses the bidding listener only when it exists and the rewarded ad's response
                // holds a bidding response; otherwise the base class is told the video loaded.
                if (mBluestackPerfListener != null && mRewardedVideoAd.getAdResponse().getBluestackBiddingResponse() != null) {
                    mBluestackPerfListener.rewardedVideoAdResponse(mRewardedVideoAd.getAdResponse());
                } else {
                    rewardedVideoLoaded();
                }
            }

            @Override
            public void onUserRewardEarned(MAdvertiseVideoReward videoReward) {
                rewardedVideoEarned(videoReward);
            }
        };
    }

    /**
     * Maps thumbnail events to the base-class thumbnail notifications; the completion callback is
     * reported as the thumbnail closing.
     */
    private MNGAdListener getThumbnailAdListener() {
        return new MNGAdListener() {
            @Override
            public void notfiyAdCompleted(MNGAd mngAd) {
                thumbnailDidClosed();
            }

            @Override
            public void onAdClicked(MNGAd mngAd) {
                MNGMngPerfAdapter.this.onAdClicked();
            }

            @Override
            public void onAdLoaded(MNGAd mngAd) {
                // The flag is set before thumbnailDidLoad, so isThumbnailReady already returns
                // true while the base class handles the load.
                mBluestackThumbnailAdLoad = true;
                MNGDebugLog.d(TAG, "ThumbnailAd Did Load From MngPerf.");
                thumbnailDidLoad();
            }

            @Override
            public void onAdShown() {
                thumbnailDidDisplayed();
            }

            // VPAID display events are ignored for thumbnails.
            @Override
            public void onAdShownVpaid() {
            }

            @Override
            public void onError(MNGAd mngAd, Exception e) {
                MNGDebugLog.d(TAG, "ThumbnailAd Did Fail From MngPerf: " + e.getMessage());
                thumbnailDidFail(e);
            }
        };
    }

    private void initAdContainer(MAdvertiseNativeContainer containerView) {
        // A null container skips all setup; the container is reset before viewability and the ad
        // choice view are attached.
        if (containerView != null) {
            containerView.resetContainer();
            if (mNativeAd != null) {
                mNativeAd.setupViewability(containerView);
                if (mContext != null) {
                    MNGAdChoiceView adChoiceView = mNativeAd.getAdChoiceView(mContext);
                    if (adChoiceView != null) {
                        // The position comes from getAdChoicePosition, which setPreferenceNative
                        // sets from the preference's ad choice position.
                        containerView.addAdChoice(adChoiceView, getAdChoicePosition());
                    }
                }
            }
        }
    }

    private void interstitialLoadDidType() {
        MNGDebugLog.d(TAG, "Interstitial Did Load From MngPerf.");
        if (mBluestackPerfListener != null && mInterstitial.getAdResponse().getBluestackBiddingResponse() != null) {
            mBluestackPerfListener.interstitialAdResponse(mInterstitial.getAdResponse());
        } else {
            interstitialDidLoad();
        }
    }

    private boolean isValidId() {
        // Null and empty ids are both rejected and logged as errors.
        if (mMNGperfAdId == null || mMNGperfAdId.equals("")) {
            MNGDebugLog.e(TAG, "Verify your ids");
            return false;
        }
        return true;
    }

    private void nativeDidLoadData(MNGNativeAd mngNativeAd) {
        // A null native ad is reported as a failure with a "Native Ad is NULL" exception instead
        // of building an object.
        if (mngNativeAd != null) {
            mMNGNativeObject = buildNativeObject(mngNativeAd, mContext);
            nativeObjectDidLoad(mMNGNativeObject);
        } else {
            nativeObjectDidFail(new Exception("Native Ad is NULL"));
        }
    }

    private void registerView(View clickableView) {
        if (mNativeAd != null && clickableView != null) {
            mNativeAd.registerViewForInteraction(clickableView);
        }
    }

    private MNGAdSize selectBannerSize(MNGFrame containerSize) {
        // Heights below 90 give a 50-high banner, 90 to 249 a 90-high banner, and 250 or more a
        // custom rectangle of the exact container size; the container width is passed in each
        // case. For example, 320x100 selects the 90-high banner at width 320, and 300x250 a
        // 300x250 rectangle.
        return containerSize.getHeight() < 90 ? MNGAdSize.getSolteBexHeight50Banner(containerSize.getWidth())
                : containerSize.getHeight() < 250 ? MNGAdSize.getSolteBexHeight90Banner(containerSize.getWidth())
                : MNGAdSize.getSolteBexSizeCustomRectangle(containerSize.getWidth(), containerSize.getHeight());
    }

    private void setPreferenceBanner(MNGPreference preference) {
        if (preference != null) {
            // switchGender returns null for anything but male or female, and then no gender is
            // set.
            if (switchGender(preference) != null) {
                mBanner.setGender(switchGender(preference));
            }
            // An age of -1 means unset; other ages are passed to the SDK as a string, such as 25
            // becoming "25".
            if (preference.getAge() != -1) {
                mBanner.setAge("" + preference.getAge());
            }
            if (preference.getLocation() != null) {
                mBanner.setLocation(preference.getLocation());
            }
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                mBanner.setKeyWords(preference.getKeyword());
            }
        }
    }

    private void setPreferenceInfeed(MNGPreference preference) {
        if (preference != null) {
            // When getDecodeConsentStringTCFOnly returns true, age and gender are not passed to
            // the infeed, while location and keywords still are; the interstitial, native and
            // rewarded setters use the same rule.
            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (preference.getAge() != -1) {
                    mInfeedView.setAge("" + preference.getAge());
                }
                if (switchGender(preference) != null) {
                    mInfeedView.setGender(switchGender(preference));
                }
            }
            if (preference.getLocation() != null) {
                mInfeedView.setLocation(preference.getLocation());
            }
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                mInfeedView.setKeyWords(preference.getKeyword());
            }
        }
    }

    private void setPreferenceInterstitial(MNGPreference adSettings) {
        if (adSettings != null) {
            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (adSettings.getAge() != -1)
                    mInterstitial.setAge("" + adSettings.getAge());
                if (switchGender(adSettings) != null)
                    mInterstitial.setGender(switchGender(adSettings));
            }
            if (adSettings.getLocation() != null)
                mInterstitial.setLocation(adSettings.getLocation());
            if (adSettings.getKeyword() != null && !adSettings.getKeyword().isEmpty())
                mInterstitial.setKeyWords(adSettings.getKeyword());
        }
    }

    private void setPreferenceNative(MNGPreference preference) {
        if (preference != null) {
            // A keyword goes to the SDK only when it is non-null and non-empty, the same rule the
            // other setters apply.
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                mNativeAd.setKeyWord(preference.getKeyword());
            }
            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (switchGender(preference) != null) {
                    mNativeAd.setGender(switchGender(preference));
                }
                if (preference.getAge() != -1) {
                    mNativeAd.setAge("" + preference.getAge());
                }
            }
            if (preference.getLocation() != null) {
                mNativeAd.setLocation(preference.getLocation());
            }
            // Stored for initAdContainer, which uses it to place the ad choice view when views are
            // registered.
            setAdChoicePosition(preference.getAdChoicePosition());
        }
    }

    private void setPreferenceRewardedVideo(MNGPreference adSettings) {
        if (adSettings != null) {
            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (switchGender(adSettings) != null)
                    mRewardedVideoAd.setGender(switchGender(adSettings));
                if (adSettings.getAge() != -1)
                    mRewardedVideoAd.setAge(String.valueOf(adSettings.getAge()));
            }
            if (adSettings.getLocation() != null)
                mRewardedVideoAd.setLocation(adSettings.getLocation());
            // The two nested checks give the same non-null and non-empty keyword rule as the other
            // setters.
            if (adSettings.getKeyword() != null)
                if (!adSettings.getKeyword().isEmpty())
                    mRewardedVideoAd.setKeyWords(adSettings.getKeyword());
        }
    }

    private void setPreferenceThumbnail(MNGPreference adSettings) {
        if (adSettings != null) {
            if (switchGender(adSettings) != null) {
                mBluestackThumbnailAd.setGender(switchGender(adSettings));
            }
            if (adSettings.getAge() != -1) {
                mBluestackThumbnailAd.setAge("" + adSettings.getAge());
            }

            if (adSettings.getLocation() != null)
                mBluestackThumbnailAd.setLocation(adSettings.getLocation());
            if (adSettings.getKeyword() != null && !adSettings.getKeyword().isEmpty())
                mBluestackThumbnailAd.setKeyWords(adSettings.getKeyword());
        }
    }

    /**
     * Maps only the male and female values to SDK genders; every other value yields null, and
     * callers then leave gender unset.
     */
    private PerfGender switchGender(MNGPreference preference) {
        switch (preference.getGender()) {
            case MNGGenderMale:
                return PerfGender.MALE;
            case MNGGenderFemale:
                return PerfGender.FEMALE;
            default:
                return null;
        }
    }

    /**
     * Copies each non-null text field and the icon URL from the SDK ad into a new object that uses
     * this adapter as its listener; category becomes the social context and description becomes
     * the body. The badge bitmap and the star rating are set without a null check.
     */
    MNGNativeObject buildNativeObject(MNGNativeAd mngNativeAd, Context context) {
        MNGNativeObject nativeObject = new MNGNativeObject(context, this);
        if (mngNativeAd.getTitle() != null) {
            nativeObject.setTitle(mngNativeAd.getTitle());
        }
        if (mngNativeAd.getCategory() != null) {
            nativeObject.setSocialContext(mngNativeAd.getCategory());
        }
        if (mngNativeAd.getDescription() != null) {
            nativeObject.setBody(mngNativeAd.getDescription());
        }
        if (mngNativeAd.getIconURL() != null) {
            nativeObject.setAdIconUrl(mngNativeAd.getIconURL());
        }
        if (mngNativeAd.getCallToActionButtonText() != null) {
            nativeObject.setCallToAction(mngNativeAd.getCallToActionButtonText());
        }
        // Only the first screenshot URL is used, as the cover image; a null or empty array leaves
        // the cover image unset.
        if (mngNativeAd.getScreenshotURLs() != null && mngNativeAd.getScreenshotURLs().length > 0) {
            nativeObject.setAdCoverImageUrl(mngNativeAd.getScreenshotURLs()[0]);
        }
        nativeObject.setBadge(MNGUtils.getBitmapFromView(MNGNativeObject.getBadge(context)));
        nativeObject.setStarRating(mngNativeAd.getAverageUserRating());

        return nativeObject;
    }
}
