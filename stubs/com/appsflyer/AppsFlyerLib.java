// Stand-in for AppsFlyer (no attribution server here): start reports that no attribution came; events go to the Android log.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    private String devKey;
    private AppsFlyerConversionListener conversionListener;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener conversionListener, Context context) {
        this.devKey = devKey;
        this.conversionListener = conversionListener;
        return this;
    }

    /**
     * Reports a conversion failure at once, where AppsFlyer would query its servers and could
     * report conversion data.
     */
    public void start(Context context) {
        if (conversionListener != null) {
            conversionListener.onConversionDataFail("no attribution server here");
        }
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyer", eventName + (eventValues != null ? " " + eventValues : ""));
    }
}
