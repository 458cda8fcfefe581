// Stand-in for the com.soltebex ad SDK (not available here): reads the consent the CMP stored (IAB TCF keys in the default preferences); the consent string itself is not decoded here.
package com.soltebex.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class MNGUtilsCmp {

    /**
     * True when GDPR applies, so targeting data (age, gender) must not be passed on.
     */
    public static boolean getDecodeConsentStringTCFOnly(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("IABTCF_gdprApplies", 0) == 1;
    }

    /**
     * True when GDPR applies, so the advertising id must not be sent.
     */
    public static boolean getDecodeConsentStringTCFTrack(Context context) {
        return getDecodeConsentStringTCFOnly(context);
    }
}
