// Stand-in for the Open Measurement SDK (partner build, not available here): why a view may cover the ad.
package com.iab.omid.library.madvertise.adsession;

public enum FriendlyObstructionPurpose {
    OTHER
}
