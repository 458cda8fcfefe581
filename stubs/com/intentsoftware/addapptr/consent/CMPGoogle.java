// Stand-in for AATKit's Google consent platform (ad SDK not available here): only names the platform.
package com.intentsoftware.addapptr.consent;

import android.app.Activity;

public class CMPGoogle {
    public CMPGoogle(Activity activity) {
    }
}
