/*
 * Passes the mediation layer's banner, interstitial and native requests to the appsfire SDK
 * classes, using one app id read from the parameter map. A banner frame lower than 250 loads a
 * BannerAdView directly; taller banner frames and interstitials load an MNGSashimiAdDisplayable,
 * and onAdLoaded then branches on mAdsType to build the sashimi rectangle, report the interstitial
 * as loaded or wrap the native ad in an MNGNativeObject. Each create method checks the id, applies
 * the MNGPreference targeting, arms the timeout timer and starts the load, and the SDK callbacks
 * are forwarded to the base class's did-load, did-fail and click methods. The fields hold the live
 * SDK objects until releaseMemory destroys them.
 */
package com.soltebex.mediation;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltebex.SolteBexAdapter;
import com.soltebex.MNGNativeObject;
import com.soltebex.R;
import com.soltebex.listener.MNGNativeObjectListener;
import com.soltebex.sdk.appsfire.BannerAdView;
import com.soltebex.sdk.appsfire.InterstitialAd;
import com.soltebex.sdk.appsfire.MNGSashimiAdDisplayable;
import com.soltebex.sdk.appsfire.SashimiBanner;
import com.soltebex.sdk.appsfire.listener.BannerAdViewListener;
import com.soltebex.sdk.appsfire.listener.InterstitialAdListener;
import com.soltebex.sdk.appsfire.listener.SashimiBannerListener;
import com.soltebex.sdk.listener.MNGNativeAdListener;
import com.soltebex.sdk.nativead.MNGAdChoiceView;
import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.util.Gender;
import com.soltebex.sdk.perf.util.MNGAdSize;
import com.soltebex.sdk.perf.util.MNGUtils;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGDisplayType;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGPriceType;
import com.soltebex.util.MNGUtilsCmp;
import com.soltebex.views.MAdvertiseNativeContainer;

import java.util.HashMap;

/**
 * Implements every SDK listener itself, so each SDK object it creates is given this instance as
 * its listener.
 */
public class AppsFireAdapter extends SolteBexAdapter implements
        MNGNativeAdListener, BannerAdViewListener, SashimiBannerListener,
        InterstitialAdListener, MNGNativeObjectListener {

    private static final String TAG = "b";

    /**
     * Taken from the "s" entry of the parameter map; each create method returns false while it is
     * null or empty.
     */
    private String appId;

    /**
     * Loaded both for interstitials and for tall banners; it is later the source of sashimiBanner
     * and of interstitialAd.
     */
    private MNGSashimiAdDisplayable sashimiAd;
    private SashimiBanner sashimiBanner;
    private InterstitialAd interstitialAd;

    private BannerAdView bannerView;

    private MNGNativeAd nativeAd;
    private MNGNativeObject nativeObject;

    /**
     * Stored by createBanner and read by loadBanner for the banner size.
     */
    private MNGFrame frame;


    public AppsFireAdapter(HashMap<String, String> paramsDict,
                           Context context, Handler handler, int timeout) {
        super(paramsDict, context, handler, timeout);
        appId = paramsDict.get("s");
    }

    /**
     * Runs from onAdLoaded, so sashimiAd is already loaded; the preferred height is fixed at 250
     * and the SashimiBanner is built from that loaded ad.
     */
    private void loadRectangleBanner() {
        mPreferredHeightDP = 250;
        sashimiBanner = sashimiAd.createSashimiBanner(MNGAdSize.getSolteBexSizeHeight250Rectangle());
        sashimiBanner.setListener(this);
    }

    /**
     * Picks the size from the frame height: a height of 50 or less gives a 50-high banner, and any
     * larger value (60, 200) gives a 90-high one, both at the frame width. Preferences are applied
     * before loadAd so they are set before the request starts.
     */
    private void loadBanner(MNGPreference preference) {
        if (frame.getHeight() <= 50) {
            mPreferredHeightDP = 50;
            bannerView = new BannerAdView(mContext, MNGAdSize.getSolteBexHeight50Banner(frame.getWidth()));
        } else {
            mPreferredHeightDP = 90;
            bannerView = new BannerAdView(mContext, MNGAdSize.getSolteBexHeight90Banner(frame.getWidth()));
        }

        bannerView.setRefreshAutomatically(false);
        bannerView.setHimonoListener(this);

        applyBannerPreferences(preference);


        scheduleTimer(mTimeOut);
        bannerView.loadAd(appId);
    }

    /**
     * Resets the container before adding the SDK's AdChoices view at the position stored by
     * applyNativePreferences; if the SDK returns no choice view, the container is left reset and
     * empty.
     */
    private void attachAdChoice(MAdvertiseNativeContainer container) {
        if (nativeAd != null && container != null) {
            container.resetContainer();
            MNGAdChoiceView adChoiceView = nativeAd.getAdChoiceView(mContext);
            if (adChoiceView != null) {
                container.addAdChoice(adChoiceView, getAdChoicePosition());
            }
        }
    }

    /**
     * Shared by interstitial requests and tall banners. The outcome arrives in onAdLoaded or
     * onError, which pick the path from mAdsType.
     */
    private void loadInterstitial(MNGPreference preference) {
        sashimiAd = new MNGSashimiAdDisplayable(mContext, appId);
        sashimiAd.setNativeAdListener(this);

        applyInterstitialPreferences(preference);


        scheduleTimer(mTimeOut);
        sashimiAd.loadAd();
    }

    /**
     * The keyword is set only when it is non-empty. Age and gender are set only when
     * getDecodeConsentStringTCFOnly returns false; an age of -1 means unset, so 30 is sent as "30"
     * and -1 is skipped, and any gender other than male or female leaves the gender unset.
     * Location is applied whatever that check returns. A null preference applies nothing.
     */
    private void applyBannerPreferences(MNGPreference preference) {
        if (preference != null) {
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                bannerView.setKeyWord(preference.getKeyword());
            }

            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (preference.getAge() != -1) {
                    bannerView.setAge("" + preference.getAge());
                }

                switch (preference.getGender()) {
                    case MNGGenderMale:
                        bannerView.setGender(Gender.MALE);
                        break;
                    case MNGGenderFemale:
                        bannerView.setGender(Gender.FEMALE);
                        break;
                    default:
                }
            }
            if (preference.getLocation() != null) {
                bannerView.setLocation(preference.getLocation());
            }

        }
    }

    /**
     * Same targeting rules as applyBannerPreferences, applied to nativeAd. It also stores the
     * AdChoices position that attachAdChoice reads later.
     */
    private void applyNativePreferences(MNGPreference preference) {

        if (preference != null) {
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                nativeAd.setKeyWord(preference.getKeyword());
            }
            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (preference.getAge() != -1) {
                    nativeAd.setAge("" + preference.getAge());
                }

                switch (preference.getGender()) {
                    case MNGGenderMale:
                        nativeAd.setGender(Gender.MALE);
                        break;
                    case MNGGenderFemale:
                        nativeAd.setGender(Gender.FEMALE);
                        break;
                    default:
                }
            }
            if (preference.getLocation() != null) {
                nativeAd.setLocation(preference.getLocation());
            }
            setAdChoicePosition(preference.getAdChoicePosition());
        }

    }

    /**
     * Uses the empty-icon display when there is no native ad or no icon URL, and does nothing
     * without both an icon view and a nativeObject.
     */
    private void displayIcon(ImageView iconView) {
        if (iconView != null && nativeObject != null) {
            if (nativeAd != null && nativeAd.getIconURL() != null) {
                nativeObject.displayIcon(iconView, nativeAd.getIconURL());
            } else {
                nativeObject.displayIconEmpty(iconView);
            }
        }
    }

    private void displayMedia(ViewGroup mediaContainer) {
        if (nativeAd != null && mediaContainer != null) {
            nativeAd.setMediaContainer(mediaContainer);
        }
    }

    /**
     * Same targeting rules as applyBannerPreferences, applied to sashimiAd; unlike the native
     * path, it stores no AdChoices position.
     */
    private void applyInterstitialPreferences(MNGPreference preference) {
        if (preference != null) {
            if (preference.getKeyword() != null && !preference.getKeyword().isEmpty()) {
                sashimiAd.setKeyWord(preference.getKeyword());
            }
            if (!MNGUtilsCmp.getDecodeConsentStringTCFOnly(mContext)) {
                if (preference.getAge() != -1) {
                    sashimiAd.setAge("" + preference.getAge());
                }

                switch (preference.getGender()) {
                    case MNGGenderMale:
                        sashimiAd.setGender(Gender.MALE);
                        break;
                    case MNGGenderFemale:
                        sashimiAd.setGender(Gender.FEMALE);
                        break;
                    default:
                        break;
                }
            }

            if (preference.getLocation() != null) {
                sashimiAd.setLocation(preference.getLocation());
            }

        }

    }

    /**
     * Shared check for all three create methods, so an empty id stops a request before any SDK
     * object is made.
     */
    private boolean isValidId() {
        if (appId != null && !appId.equals("")) {
            return true;
        }
        MNGDebugLog.e(TAG, "verify your ids");
        return false;
    }

    private void registerView(View view) {
        if (nativeAd != null && view != null) {
            nativeAd.registerViewForInteraction(view);
        }
    }

    /**
     * Reports the bannerView built in loadBanner together with the height chosen there, 50 or 90.
     */
    @Override
    public void onBannerLoaded(BannerAdView view) {
        MNGDebugLog.d(TAG, "Banner Did Load From AppsFire.");

        bannerDidLoad(bannerView, mPreferredHeightDP);

    }

    @Override
    public void onBannerFailed(BannerAdView view, Exception error) {
        MNGDebugLog.d(TAG, "Banner Did Fail From AppsFire: " + error.getMessage());
        bannerDidFail(error);
    }

    @Override
    public void onSashimiEvent(SashimiBanner banner) {

    }

    @Override
    public void onInterstitialShown(InterstitialAd interstitialAd) {
        interstitialDidShown();
    }

    @Override
    public void onBannerClicked(BannerAdView view) {
        onAdClicked();
    }

    @Override
    public void onSashimiClicked(SashimiBanner banner) {
        onAdClicked();
    }

    @Override
    public void onInterstitialClicked(InterstitialAd interstitialAd) {
        onAdClicked();
    }

    /**
     * Copies the native ad's fields into a new object that reports back to this adapter. The price
     * type is Free when isFree is true and Payable otherwise. The cover image is the first
     * screenshot, set only when the array is non-empty. The badge is the dark drawable, with the
     * default badge turned off.
     */
    MNGNativeObject buildNativeObject(MNGNativeAd ad, Context context) {
        MNGNativeObject nativeObject = new MNGNativeObject(context, this);

        nativeObject.setTitle(ad.getTitle());
        nativeObject.setSocialContext(ad.getCategory());
        nativeObject.setBody(ad.getDescription());
        nativeObject.setCallToAction(ad.getCallToActionButtonText());
        nativeObject.setStarRating(ad
                .getAverageUserRating());
        nativeObject.setAdIconUrl(ad.getIconURL());
        nativeObject.setPriceText(ad.getPrice());
        nativeObject.setPriceType(ad.isFree() ? MNGPriceType.MNGPriceTypeFree : MNGPriceType.MNGPriceTypePayable);
        if (ad.getScreenshotURLs() != null && ad.getScreenshotURLs().length > 0) {
            nativeObject.setAdCoverImageUrl(ad.getScreenshotURLs()[0]);
        }
        nativeObject.setBadge(BitmapFactory.decodeResource(context.getResources(), R.drawable.adbadgedark));
        nativeObject.setUseDefaultBadge(false);
        nativeObject.setDisplayType(MNGDisplayType.MNGDisplayTypeAppInstall);

        return nativeObject;
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd interstitialAd) {
        interstitialDisappear();
    }

    /**
     * mPreferredHeightDP starts as the frame height and is then replaced by 50 or 90 in
     * loadBanner, or by 250 in loadRectangleBanner. For example, a height of 100 leads to
     * loadBanner and a 90-high banner, while 300 leads to a sashimi load.
     */
    @Override
    public boolean createBanner(MNGFrame frame, MNGPreference preference) {
        if (!isValidId()) {
            return false;
        }

        this.frame = frame;
        mPreferredHeightDP = this.frame.getHeight();

        // Tall frames use the sashimi rectangle, built once the ad has loaded
        if (this.frame.getHeight() >= 250) {
            loadInterstitial(preference);
        } else {
            loadBanner(preference);
        }
        return true;
    }

    /**
     * Returns true once the load has started, not when an ad is ready; readiness arrives later
     * through interstitialDidLoad in onAdLoaded.
     */
    @Override
    public boolean createInterstitial(MNGPreference preference,
                                      boolean hasVideo) {
        if (!isValidId()) {
            return false;
        }
        loadInterstitial(preference);
        return true;
    }

    /**
     * nativeAd has to exist before applyNativePreferences runs, because the targeting is set on
     * it; it stays in the field for registerViewForInteraction and releaseMemory.
     */
    @Override
    public boolean createNative(MNGPreference preference, boolean listAd) {
        if (!isValidId()) {
            return false;
        }

        nativeAd = new MNGNativeAd(mContext, appId);
        nativeAd.setNativeAdListener(this);

        applyNativePreferences(preference);

        scheduleTimer(mTimeOut);
        nativeAd.loadAd();
        return true;
    }

    /**
     * A new InterstitialAd is created from the loaded sashimiAd on each display, and its listener
     * is set before show so the shown, clicked and dismissed callbacks reach this adapter.
     */
    @Override
    public boolean displayInterstitial() {
        if (isInterstitialReady()) {
            interstitialAd = sashimiAd.createInterstitialAd();
            interstitialAd.setListener(this);
            interstitialAd.show();
        } else {
            return false;
        }
        return true;
    }

    /**
     * False until a sashimi load has started and the SDK reports it loaded.
     */
    @Override
    public boolean isInterstitialReady() {
        if (sashimiAd != null) {
            return sashimiAd.isAdLoaded();
        }

        return false;
    }


    @Override
    public void onAdClicked(MNGNativeAd ad) {
        onAdClicked();
    }

    /**
     * Sashimi loads and native loads both end here, so mAdsType decides the result: a banner
     * builds the rectangle from the loaded sashimiAd, an interstitial only signals that it is
     * loaded, and a native ad is wrapped into nativeObject for later rendering. Other types are
     * ignored.
     */
    @Override
    public void onAdLoaded(MNGNativeAd ad) {
        switch (mAdsType) {
            case SolteBexTypeBanner:
                loadRectangleBanner();
                MNGDebugLog.d(TAG, "Banner Did Load From AppsFire.");
                bannerDidLoad(sashimiBanner.getView(), mPreferredHeightDP);
                break;
            case SolteBexTypeInterstitial:
                MNGDebugLog.d(TAG, "Interstitial Did Load From AppsFire.");
                interstitialDidLoad();
                break;
            case SolteBexTypeNative:
                nativeObject = buildNativeObject(ad, mContext);
                MNGDebugLog.d(TAG, "NativeAd Did Load From AppsFire.");
                nativeObjectDidLoad(nativeObject);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the failure to the did-fail method that matches mAdsType, which covers both the
     * sashimi loads and the native loads.
     */
    @Override
    public void onError(MNGNativeAd ad, Exception adError) {
        switch (mAdsType) {
            case SolteBexTypeBanner:
                MNGDebugLog.d(TAG, "Banner Did Fail From AppsFire: " + adError.getMessage());
                bannerDidFail(adError);
                break;
            case SolteBexTypeInterstitial:
                MNGDebugLog.d(TAG, "Interstitial Did Fail From AppsFire: " + adError.getMessage());
                interstitialDidFail(adError);
                break;
            case SolteBexTypeNative:
                MNGDebugLog.d(TAG, "NativeAd Did Fail From AppsFire: " + adError.getMessage());
                nativeObjectDidFail(adError);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the icon and media first, then registers adView for clicks, then adds the AdChoices
     * overlay; each step is skipped when its view or the native ad is missing.
     */
    @Override
    public void registerViewForInteraction(MAdvertiseNativeContainer container,
                                           ViewGroup mediaContainer, ImageView adIconView, View adView) {
        displayIcon(adIconView);
        displayMedia(mediaContainer);
        registerView(adView);
        attachAdChoice(container);
    }


    /**
     * Only the first non-null of sashimiAd, bannerView and nativeAd is destroyed and cleared in a
     * call, along with the sashimiBanner or nativeObject tied to it. The base class release runs
     * afterwards in every case.
     */
    @Override
    public void releaseMemory() {
        if (sashimiAd != null) {
            sashimiAd.destroy();
            sashimiAd = null;
            if (sashimiBanner != null) {
                sashimiBanner.destroy();
                sashimiBanner = null;
            }
        } else if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        } else if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
            if (nativeObject != null) {
                nativeObject.destroy();
                nativeObject = null;
            }
        }
        super.releaseMemory();
    }

    /**
     * Passes the flag both to the base adapter and to the SDK's MNGUtils.
     */
    @Override
    protected void setDebugMode(boolean debugMode) {
        super.setDebugMode(debugMode);
        MNGUtils.setDebugMode(debugMode);
    }

}
