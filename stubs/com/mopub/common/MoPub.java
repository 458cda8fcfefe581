// Stand-in for MoPub (retired ad SDK, not available here): records the configuration and reports start-up finished.
package com.mopub.common;

import android.content.Context;

public final class MoPub {
    static SdkConfiguration configuration;

    private MoPub() {
    }

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration, SdkInitializationListener listener) {
        configuration = sdkConfiguration;
        if (listener != null) {
            listener.onInitializationFinished();
        }
    }
}
