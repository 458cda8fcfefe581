// Stand-in for the com.soltebex ad SDK (not available here): the texts localized per language, when loaded.
package com.soltebex.sdk.appsfire.util;

import java.util.Map;

public class LocalizationUtils {

    public static class LocalizedStrings {

        private final String mCallToAction;

        public LocalizedStrings(String callToAction) {
            mCallToAction = callToAction;
        }

        public String getCallToAction() {
            return mCallToAction;
        }
    }

    /**
     * Keyed by language code; null until texts are loaded.
     */
    public static Map<String, LocalizedStrings> localizedStrings;
}
