// Stand-in for the Open Measurement SDK (partner build, not available here): activation of the SDK.
package com.iab.omid.library.madvertise;

import android.content.Context;

public final class Omid {

    private static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void activate(Context context) {
        active = true;
    }
}
