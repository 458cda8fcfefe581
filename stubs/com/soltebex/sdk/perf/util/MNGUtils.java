// Stand-in for the com.soltebex ad SDK (not available here): helpers of the perf SDK; tracker URLs are only logged here, not called.
package com.soltebex.sdk.perf.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.soltebex.sdk.perf.global.GlobalConfig;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.util.MNGDebugLog;

public class MNGUtils {

    private static final String TAG = "MNGUtils";

    public static void setDebugMode(boolean debugMode) {
        GlobalConfig.debug = debugMode;
    }

    /**
     * Fills the soltebex:adid, soltebex:clickurl and soltebex:publisherid macros; null text stays
     * null.
     */
    public static String replaceMacros(String text, int adId, String urlClick, MNGRequestBuilder requestBuilder, String publisherId) {
        if (text == null) {
            return null;
        }
        return text.replace("soltebex:adid", String.valueOf(adId))
                .replace("soltebex:clickurl", urlClick == null ? "" : urlClick)
                .replace("soltebex:publisherid", publisherId == null ? "" : publisherId);
    }

    public static String buildClickUrl(String clickUrl, int adId, String urlClick, MNGRequestBuilder requestBuilder, String publisherId) {
        return replaceMacros(clickUrl, adId, urlClick, requestBuilder, publisherId);
    }

    public static void callUrl(String url) {
        MNGDebugLog.d(TAG, "call url: " + url);
    }

    /**
     * Opens the click URL in the browser.
     */
    public static void handleClickType(String url, ClickType clickType, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isClassAvailable(String className) {
        return com.soltebex.util.MNGUtils.isClass(className);
    }
}
