/*
 * Manages ads through the AATKit library as one shared instance. appplicationInit configures the
 * library with consent required and must run before init. init sets up Google-CMP consent, stores
 * the callback and activity, and creates an app-open, a banner, a fullscreen and a native
 * placement. startPlacementsAutoreload sets showPlacements, which gates every show method, and
 * starts or stops reloading. The show methods set a flag that the placements' resume callbacks or
 * resumeAfterNativeFullscreen clear, and those paths report the placement name to
 * AATKitManagerProtocol.
 */
package games.lite.sudoku;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.intentsoftware.addapptr.AATKit;
import com.intentsoftware.addapptr.AATKitConfiguration;
import com.intentsoftware.addapptr.AATKitRuntimeConfiguration;
import com.intentsoftware.addapptr.AppOpenAdPlacement;
import com.intentsoftware.addapptr.AutoLoadBannerPlacement;
import com.intentsoftware.addapptr.BannerPlacementSize;
import com.intentsoftware.addapptr.FullscreenPlacement;
import com.intentsoftware.addapptr.FullscreenPlacementListener;
import com.intentsoftware.addapptr.ManagedConsent;
import com.intentsoftware.addapptr.NativeAdPlacement;
import com.intentsoftware.addapptr.NativePlacementListener;
import com.intentsoftware.addapptr.Placement;
import com.intentsoftware.addapptr.StickyBannerPlacement;
import com.intentsoftware.addapptr.consent.CMPGoogle;

import games.lite.sudoku.nativead.NativeFullscreenActivity;

import java.util.Random;

public class AATKitManager implements AATKit.Delegate, ManagedConsent.ManagedConsentDelegate {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AATKitManager ourInstance = new AATKitManager();
    private FullscreenPlacement fullscreenPlacement = null;
    private AppOpenAdPlacement appOpenAdPlacement = null;
    private StickyBannerPlacement stickyBannerPlacement = null;
    private AutoLoadBannerPlacement autoLoadBannerPlacement = null;
    private NativeAdPlacement nativeAdPlacement = null;
    /**
     * False until startPlacementsAutoreload(true); while it is false, showFullScreen,
     * showAppOpenAd and showNativeFullscreen return false without showing anything.
     */
    private boolean showPlacements;
    /**
     * Set when a fullscreen or native fullscreen ad starts and cleared when it ends; app-open ads
     * do not touch it.
     */
    private boolean isShowingFullscreenOrNativeFullscreen = false;
    /**
     * Null until init. The report, resume and consent-finished paths check it, but
     * managedConsentNeedsUserInterface calls it directly.
     */
    public AATKitManagerProtocol aatKitManagerProtocol;
    private Activity callingConsentActivity;
    private ManagedConsent managedConsent;
    /**
     * Holds the pending native retry, so a new failure can cancel it before scheduling another.
     */
    CountDownTimer countDownTimer;

    public static AATKitManager getInstance() {
        return ourInstance;
    }

    private AATKitManager() {
    }

    public void setCallingConsentActivity(Activity callingConsentActivity) {
        this.callingConsentActivity = callingConsentActivity;
    }

    /**
     * Must run once before init, since the create methods and reconfigure call into the library
     * this configures.
     */
    public void appplicationInit(Application application) {
        AATKitConfiguration aatKitConfiguration = new AATKitConfiguration(application);
        aatKitConfiguration.setDelegate(this);
        aatKitConfiguration.setConsentRequired(true);

        AATKitConfiguration.ReportsDelegate reportsDelegate = new AATKitConfiguration.ReportsDelegate() {
            @Override
            public void onReportsSent(String report) {
                // The callback is only stored by init, so reports arriving before then are
                // dropped.
                if (aatKitManagerProtocol != null) {
                    aatKitManagerProtocol.reportDelegate(report);
                }
            }
        };

        aatKitConfiguration.setReportsDelegate(reportsDelegate);

        AATKit.init(aatKitConfiguration);
        AATKit.setAdChoicesIconPosition(AATKit.AdChoicesIconPosition.TOP_LEFT);

    }

    public void init(Application application, Activity callingActivity, AATKitManagerProtocol aatKitManagerProtocol) {
        // Consent is set up before the callback and activity are stored, using the passed activity
        // directly.
        showConsentDialogIfNeeded(callingActivity);
        this.aatKitManagerProtocol = aatKitManagerProtocol;
        this.callingConsentActivity = callingActivity;
        // Each create call stores its placement in a field that the other methods null-check, so a
        // null result leaves that feature inactive.
        createAppOpen();
        createBanner();
        createFullscreen();
        createNative();
    }

    /**
     * createBanner sets only one of the two banner fields, so this attaches whichever exists at
     * the bottom centre of the frame. A view that already has a parent must be removed first,
     * because ViewGroup.addView rejects it.
     */
    public void addBannerPlacementView(FrameLayout frameLayout) {
        View view = null;
        if (stickyBannerPlacement != null) {
            view = stickyBannerPlacement.getPlacementView();
        } else if (autoLoadBannerPlacement != null) {
            view = autoLoadBannerPlacement.getPlacementView();
        }

        if (view != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

            frameLayout.addView(view, params);
        }
    }

    public void removeBannerPlacementView() {
        View view = null;
        if (stickyBannerPlacement != null) {
            view = stickyBannerPlacement.getPlacementView();
        } else if (autoLoadBannerPlacement != null) {
            view = autoLoadBannerPlacement.getPlacementView();
        }

        // Detaches the banner from whatever parent holds it, and does nothing when it has none.
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * The native placement is not part of autoreload; it loads through loadNativeAd instead.
     */
    public void startPlacementsAutoreload(boolean shouldStart) {

        showPlacements = shouldStart;

        if (showPlacements) {
            if (appOpenAdPlacement != null) {
                appOpenAdPlacement.startAutoReload();
            }
            if (stickyBannerPlacement != null) {
                stickyBannerPlacement.startAutoReload();
            }
            if (autoLoadBannerPlacement != null) {
                autoLoadBannerPlacement.startAutoReload();
            }
            if (fullscreenPlacement != null) {
                fullscreenPlacement.startAutoReload();
            }

        } else {
            if (appOpenAdPlacement != null) {
                appOpenAdPlacement.stopAutoReload();
            }

            if (stickyBannerPlacement != null) {
                stickyBannerPlacement.stopAutoReload();
            }
            if (autoLoadBannerPlacement != null) {
                autoLoadBannerPlacement.stopAutoReload();
            }
            if (fullscreenPlacement != null) {
                fullscreenPlacement.stopAutoReload();
            }
            // Stopping also detaches the banner view, so it is not left on screen.
            removeBannerPlacementView();
        }
    }

    private void createBanner() {

        // Each call flips a coin between a sticky and an auto-load banner, both 320x53, and only
        // the chosen field is assigned.
        boolean showStickyBanner = new Random().nextBoolean();
        if (showStickyBanner) {
            stickyBannerPlacement = AATKit.createStickyBannerPlacement("Sudoku_Sticky_Banner_InGame", BannerPlacementSize.Banner320x53);
        } else {
            autoLoadBannerPlacement = AATKit.createAutoLoadBannerPlacement("Sudoku_AutoLoad_Banner_InGame", BannerPlacementSize.Banner320x53);
        }
    }

    private void createFullscreen() {
        fullscreenPlacement = AATKit.createFullscreenPlacement("Sudoku_Fullscreen_Game_Solved");
        if (fullscreenPlacement != null) {

            // Only onResumeAfterAd acts: it clears the showing flag and reports this placement's
            // name.
            FullscreenPlacementListener fullscreenPlacementListener = new FullscreenPlacementListener() {
                @Override
                public void onResumeAfterAd(Placement placement) {
                    isShowingFullscreenOrNativeFullscreen = false;
                    if (aatKitManagerProtocol != null) {
                        aatKitManagerProtocol.resumeAfterAd("Sudoku_Fullscreen_Game_Solved");
                    }
                }

                @Override
                public void onHaveAd(Placement placement) {

                }

                @Override
                public void onNoAd(Placement placement) {

                }

                @Override
                public void onPauseForAd(Placement placement) {

                }
            };
            fullscreenPlacement.setListener(fullscreenPlacementListener);
        }

    }

    private void createAppOpen() {
        appOpenAdPlacement = AATKit.createAppOpenAdPlacement("Sudoku_appopen");
    }

    private void createNative() {
        nativeAdPlacement = AATKit.createNativeAdPlacement("Sudoku_NativeFullscreen", true);
        if (nativeAdPlacement != null) {

            NativePlacementListener nativePlacementListener = new NativePlacementListener() {
                @Override
                public void onHaveAd(Placement placement) {
                }

                @Override
                public void onPauseForAd(Placement placement) {

                }

                @Override
                public void onResumeAfterAd(Placement placement) {
                    isShowingFullscreenOrNativeFullscreen = false;
                    if (aatKitManagerProtocol != null) {
                        aatKitManagerProtocol.resumeAfterAd("Sudoku_NativeFullscreen");
                    }
                }

                @Override
                public void onNoAd(Placement placement) {
                    // Cancelling the previous timer keeps at most one retry pending after repeated
                    // failures.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }

                    // retry loading the native ad after 90 seconds
                    countDownTimer = new CountDownTimer(90000, 1000) {

                        // Ticks arrive every 1000 ms but do nothing; only onFinish matters.
                        public void onTick(long millisUntilFinished) {

                        }

                        public void onFinish() {
                            // loadNativeAd skips the reload if an ad arrived in the meantime.
                            loadNativeAd();
                        }
                    };
                    countDownTimer.start();
                }
            };

            nativeAdPlacement.setListener(nativePlacementListener);
        }

    }

    public AppOpenAdPlacement getAppOpenAdPlacement() {
        return appOpenAdPlacement;
    }

    public NativeAdPlacement getNativePlacement() {
        return nativeAdPlacement;
    }


    public void loadNativeAd() {
        // Reloads only when no ad is held, so an ad that is already loaded is not replaced.
        if (nativeAdPlacement != null && !nativeAdPlacement.hasAd()) {
            nativeAdPlacement.reload();
        }
    }

    /**
     * Returns true only when an ad is loaded and placements are enabled. The flag is set before
     * show, so it is already true when the resume callback clears it.
     */
    public boolean showFullScreen() {
        boolean show = false;

        if (fullscreenPlacement != null) {
            if (fullscreenPlacement.hasAd() && showPlacements) {
                show = true;
                isShowingFullscreenOrNativeFullscreen = true;
                fullscreenPlacement.show();
            }
        }

        return show;
    }

    /**
     * Unlike the fullscreen paths, this leaves isShowingFullscreenOrNativeFullscreen unchanged.
     */
    public boolean showAppOpenAd() {
        boolean show = false;

        if (appOpenAdPlacement != null) {
            if (appOpenAdPlacement.hasAd() && showPlacements) {
                show = true;
                appOpenAdPlacement.show();
            }
        }

        return show;
    }

    /**
     * Shows the ad in its own activity.
     */
    public boolean showNativeFullscreen(Activity activity) {
        boolean show = false;

        if (nativeAdPlacement != null) {
            if (nativeAdPlacement.hasAd() && showPlacements) {
                show = true;
                // The flag stays set until resumeAfterNativeFullscreen or the native listener's
                // onResumeAfterAd clears it.
                isShowingFullscreenOrNativeFullscreen = true;
                Intent intent = new Intent(activity, NativeFullscreenActivity.class);
                activity.startActivity(intent);
            }
        }

        return show;
    }

    public String getAATKitVersion() {
        return AATKit.getVersion();
    }

    /**
     * Forwards the activity's pause to the library; resume below does the same for
     * onActivityResume.
     */
    public void pause(Activity activity) {
        AATKit.onActivityPause(activity);
    }

    public void resume(Activity activity) {
        AATKit.onActivityResume(activity);
    }

    /**
     * Expects init to have run first, since managedConsent is used without a null check. The
     * consent's end is reported by managedConsentCMPFinished.
     */
    public void showConsentDialog() {
        managedConsent.editConsent(callingConsentActivity);
    }

    /**
     * Clears the flag and reports the native placement name, matching the native listener's
     * onResumeAfterAd.
     */
    public void resumeAfterNativeFullscreen() {
        isShowingFullscreenOrNativeFullscreen = false;
        if (aatKitManagerProtocol != null) {
            aatKitManagerProtocol.resumeAfterAd("Sudoku_NativeFullscreen");
        }
    }

    public boolean isShowingFullscreenOrNativeFullscreen() {
        return isShowingFullscreenOrNativeFullscreen;
    }

    @Override
    public void aatkitObtainedAdRules(boolean b) {
    }

    @Override
    public void aatkitUnknownBundleId() {
    }

    @Override
    public void managedConsentNeedsUserInterface(ManagedConsent managedConsent) {
        // Requires init to have stored the callback, since there is no null check here.
        aatKitManagerProtocol.willDisplayConsent();
        // Reuses the stored activity; once managedConsent exists, this takes the showIfNeeded
        // branch.
        showConsentDialogIfNeeded(callingConsentActivity);
    }

    @Override
    public void managedConsentCMPFailedToLoad(ManagedConsent managedConsent, String s) {

    }

    @Override
    public void managedConsentCMPFailedToShow(ManagedConsent managedConsent, String s) {

    }

    @Override
    public void managedConsentCMPFinished(ManagedConsent.ManagedConsentState managedConsentState) {
        // Reports the end of the consent shown, e.g. to the splash, which waits for it.
        if (aatKitManagerProtocol != null) {
            aatKitManagerProtocol.finishedDisplayConsent();
        }
    }

    /**
     * The first call creates the consent with Google's CMP and installs it through reconfigure
     * without showing anything itself. Later calls ask the existing consent to show only if
     * needed.
     */
    public void showConsentDialogIfNeeded(Activity callingActivity) {
        if (managedConsent == null) {
            CMPGoogle googleCMP = new CMPGoogle(callingActivity);
            managedConsent = new ManagedConsent(googleCMP, callingActivity, this);
            AATKitRuntimeConfiguration configuration = new AATKitRuntimeConfiguration();
            configuration.setConsent(managedConsent);
            AATKit.reconfigure(configuration);
        } else {
            managedConsent.showIfNeeded(callingActivity);
        }
    }

    public boolean isEndGameFullScreenOrNativeFullscreen(String placementName) {
        // Compares by reference. The names passed to resumeAfterAd are string literals, which Java
        // interns, so those same literals passed back here match.
        if (placementName == "Sudoku_Fullscreen_Game_Solved" || placementName == "Sudoku_NativeFullscreen") {
            return true;
        } else {
            return false;
        }
    }
}
