// Stand-in for the com.zendelia.visx SDK (not available here): the manager of one ad placement.
package com.zendelia.visx.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.iab.omid.library.yoc.adsession.AdSession;
import com.zendelia.visx.sdk.adview.container.VisxAdViewContainer;
import com.zendelia.visx.sdk.adview.effect.StickyHandler;
import com.zendelia.visx.sdk.adview.modal.VisxInterstitialActivity;
import com.zendelia.visx.sdk.adview.tracker.ActionTracker;
import com.zendelia.visx.sdk.adview.tracker.VisxCallbacks;
import com.zendelia.visx.sdk.adview.webview.VisxAdView;
import com.zendelia.visx.sdk.mraid.close.CloseEventRegion;
import com.zendelia.visx.sdk.mraid.orientation.OrientationHandler;
import com.zendelia.visx.sdk.mraid.properties.MraidProperties;
import com.zendelia.visx.sdk.util.JSONEnv;
import com.zendelia.visx.sdk.util.ad.AdSize;
import com.zendelia.visx.sdk.util.media.AudioFocusHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * No ad server can be had here: loading reports that a request started and nothing more arrives.
 * The placement is one container holding the ad view.
 */
public class VisxAdSDKManager extends VisxAdManager {

    // Containers of loaded interstitials, by ad unit id, until VisxInterstitialActivity shows one.
    public static final Map<String, VisxAdViewContainer> interstitialContainers = new HashMap<>();

    private final Context context;
    private final VisxCallbacks visxCallbacks;
    private final String adUnitId;
    private final AdSize adSize;
    private final VisxAdViewContainer adContainer;
    private final VisxAdView adView;
    private final ActionTracker actionTracker = new ActionTracker();
    private final JSONEnv jsonEnv = new JSONEnv();
    private final OrientationHandler orientationPropertyHandler;
    private View anchorView;
    private boolean interstitial;
    private int interstitialBackground = VisxInterstitialActivity.DEFAULT_VALUE;
    private boolean sticky;
    private boolean stickyAllowed;
    private boolean mediation;
    private StickyHandler stickyHandler;
    private AudioFocusHandler audioFocusHandler;
    private MraidProperties.ExpandProperties expandProperties;
    private MraidProperties.State mraidState = MraidProperties.State.DEFAULT;
    private String placementEffect = "";
    private int currentWidth;
    private int currentHeight;

    public VisxAdSDKManager(Context context, VisxCallbacks visxCallbacks, String adUnitId, AdSize adSize) {
        this.context = context;
        this.visxCallbacks = visxCallbacks;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.currentWidth = getInitialWidth();
        this.currentHeight = getInitialHeight();
        this.orientationPropertyHandler = new OrientationHandler(this);
        adContainer = new VisxAdViewContainer(context);
        adView = new VisxAdView(context);
        adContainer.addView(adView);
    }

    @Override
    public void loadAd() {
        visxCallbacks.onAdRequestStarted(this);
    }

    /**
     * Hands the container to VisxInterstitialActivity through interstitialContainers.
     */
    @Override
    public void showModalInterstitial() {
        interstitialContainers.put(adUnitId, adContainer);
        Intent intent = new Intent(context, VisxInterstitialActivity.class)
                .putExtra("ad_unit_id_key", adUnitId)
                .putExtra("color_key", interstitialBackground);
        if (getActivity() == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public View getAdContainer() {
        return adContainer;
    }

    @Override
    public void stop() {
        adView.stopLoading();
    }

    public void reloadAd() {
        loadAd();
    }

    public void pause() {
        adView.onPause();
    }

    public void resetAdState() {
    }

    public void updateLayout() {
        adContainer.requestLayout();
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void showAdvertisementMessageAbove(String label) {
    }

    public void showAdvertisementMessageBelow(String brandMarkupHtml) {
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public float getScreenDensity() {
        return context.getResources().getDisplayMetrics().density;
    }

    public String getClosePlacement() {
        return "top-right";
    }

    public boolean isUniversal() {
        return false;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public VisxCallbacks getVisxCallbacks() {
        return visxCallbacks;
    }

    public ActionTracker getActionTracker() {
        return actionTracker;
    }

    public VisxAdView getAdView() {
        return adView;
    }

    public VisxAdView getVisxAdView() {
        return getAdView();
    }

    public View getAdViewContainer() {
        return adContainer;
    }

    public VisxAdViewContainer getCurrentAdContainer() {
        return adContainer;
    }

    public View getRlBaseAdContainer() {
        return adContainer;
    }

    public View getAnchorView() {
        return anchorView;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    // The scrolling view the placement sits in: the anchor found by VisxAd.
    public View getBottomView() {
        return anchorView;
    }

    public CloseEventRegion getCloseEventRegion() {
        return null;
    }

    public AdSession getAdSession() {
        return null;
    }

    public AudioFocusHandler getAudioFocusHandler() {
        return audioFocusHandler;
    }

    public void setAudioFocusHandler(AudioFocusHandler audioFocusHandler) {
        this.audioFocusHandler = audioFocusHandler;
    }

    public OrientationHandler getOrientationPropertyHandler() {
        return orientationPropertyHandler;
    }

    public StickyHandler getStickyHandler() {
        return stickyHandler;
    }

    public void setStickyHandler(StickyHandler stickyHandler) {
        this.stickyHandler = stickyHandler;
    }

    public JSONEnv getJsonEnv() {
        return jsonEnv;
    }

    public MraidProperties.ExpandProperties getExpandProperties() {
        return expandProperties;
    }

    public void setExpandProperties(MraidProperties.ExpandProperties expandProperties) {
        this.expandProperties = expandProperties;
    }

    public MraidProperties.State getMraidState() {
        return mraidState;
    }

    public void setMraidState(MraidProperties.State mraidState) {
        this.mraidState = mraidState;
    }

    public String getPlacementEffect() {
        return placementEffect;
    }

    public void setPlacementEffect(String placementEffect) {
        this.placementEffect = placementEffect;
    }

    public boolean isInterstitial() {
        return interstitial;
    }

    public void setInterstitial(boolean interstitial) {
        this.interstitial = interstitial;
    }

    public void setInterstitialBackground(int interstitialBackground) {
        this.interstitialBackground = interstitialBackground;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public boolean isStickyAllowed() {
        return stickyAllowed;
    }

    public boolean isMediation() {
        return mediation;
    }

    public int getInitialWidth() {
        return adSize.getSize().getWidth();
    }

    public int getInitialHeight() {
        return adSize.getSize().getHeight();
    }

    public int getCurrentWidth() {
        return currentWidth;
    }

    public void setCurrentWidth(int currentWidth) {
        this.currentWidth = currentWidth;
    }

    public int getCurrentHeight() {
        return currentHeight;
    }

    public void setCurrentHeight(int currentHeight) {
        this.currentHeight = currentHeight;
    }

    // The host gives no maximum size here.
    public boolean getHasApiMaxSize() {
        return false;
    }

    public int getApiMaxWidth() {
        return 0;
    }

    public int getApiMaxHeight() {
        return 0;
    }

    public int getMaxHeightOverride() {
        return -1;
    }

    public int getContainerHeightOffset() {
        return 0;
    }

    public int getStickyBottomOffset() {
        return 0;
    }
}
