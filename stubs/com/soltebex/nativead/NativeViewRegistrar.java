// Stand-in for the com.soltebex ad SDK (not available here): click and impression calls of cross-platform natives.
package com.soltebex.nativead;

import android.os.Bundle;

public interface NativeViewRegistrar {
    void performClick(Bundle extras);

    void recordImpression(Bundle extras);

    void setNativeAdImpressionListener(NativeAdImpressionListener listener);
}
