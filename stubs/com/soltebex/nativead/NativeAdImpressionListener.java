// Stand-in for the com.soltebex ad SDK (not available here): told of native impressions.
package com.soltebex.nativead;

public interface NativeAdImpressionListener {
}
