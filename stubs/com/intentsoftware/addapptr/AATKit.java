// Stand-in for the AATKit ad SDK (not available here): keeps its setup, tracks the activity, creates stand-in placements.
package com.intentsoftware.addapptr;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class AATKit {

    public interface Delegate {
        void aatkitObtainedAdRules(boolean fromTheServer);

        void aatkitUnknownBundleId();
    }

    public enum AdChoicesIconPosition {
        TOP_LEFT
    }

    static AATKitConfiguration configuration;
    static AATKitRuntimeConfiguration runtimeConfiguration;
    static AdChoicesIconPosition adChoicesIconPosition;
    static Activity resumedActivity;
    private static final List<Placement> placements = new ArrayList<>();

    private AATKit() {
    }

    /**
     * Only keeps the configuration; this stub starts no ad SDK and loads no ad rules.
     */
    public static void init(AATKitConfiguration configuration) {
        AATKit.configuration = configuration;
    }

    public static void reconfigure(AATKitRuntimeConfiguration configuration) {
        runtimeConfiguration = configuration;
    }

    public static void setAdChoicesIconPosition(AdChoicesIconPosition position) {
        adChoicesIconPosition = position;
    }

    /**
     * Returns a fixed string rather than the AATKit release version.
     */
    public static String getVersion() {
        return "stand-in 1.0";
    }

    public static void onActivityResume(Activity activity) {
        resumedActivity = activity;
    }

    public static void onActivityPause(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    public static StickyBannerPlacement createStickyBannerPlacement(String name, BannerPlacementSize size) {
        return add(new StickyBannerPlacement(name, size));
    }

    public static AutoLoadBannerPlacement createAutoLoadBannerPlacement(String name, BannerPlacementSize size) {
        return add(new AutoLoadBannerPlacement(name, size));
    }

    public static FullscreenPlacement createFullscreenPlacement(String name) {
        return add(new FullscreenPlacement(name));
    }

    public static AppOpenAdPlacement createAppOpenAdPlacement(String name) {
        return add(new AppOpenAdPlacement(name));
    }

    /**
     * The supportsMainImage flag is ignored here.
     */
    public static NativeAdPlacement createNativeAdPlacement(String name, boolean supportsMainImage) {
        return add(new NativeAdPlacement(name));
    }

    private static <T extends Placement> T add(T placement) {
        placements.add(placement);
        return placement;
    }

    /**
     * Counts an ad shown and sends the counts of all placements to the reports delegate.
     */
    static void adShown(Placement placement) {
        placement.shown++;
        if (configuration == null || configuration.reportsDelegate == null) {
            return;
        }
        // Builds one line per placement in creation order, such as "banner: shown 2, ad spaces 5".
        StringBuilder report = new StringBuilder();
        for (Placement p : placements) {
            report.append(p.name).append(": shown ").append(p.shown)
                    .append(", ad spaces ").append(p.adSpaces).append('\n');
        }
        configuration.reportsDelegate.onReportsSent(report.toString());
    }
}
