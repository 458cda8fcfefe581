// Stand-in for the com.soltebex ad SDK (not available here): the ad types an adapter is asked for.
package com.soltebex;

public enum SolteBexType {
    SolteBexTypeBanner,
    SolteBexTypeInterstitial,
    SolteBexTypeNative
}
