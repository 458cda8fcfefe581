// Stand-in for an Open Measurement SDK build (not available here): why a view covers the ad.
package com.iab.omid.library.yoc.adsession;

public enum FriendlyObstructionPurpose {
    OTHER
}
