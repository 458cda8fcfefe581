// Stand-in for the com.soltebex ad SDK (not available here): VAST helpers; the OM script comes inline with the ad response.
package com.soltebex.sdk.perf.vast;

import android.content.Context;

public class VastUtils {

    public static String loadOmScript(Context context, String omScript) {
        return omScript;
    }
}
