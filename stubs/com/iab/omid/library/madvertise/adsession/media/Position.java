// Stand-in for the Open Measurement SDK (partner build, not available here): where a video ad plays.
package com.iab.omid.library.madvertise.adsession.media;

public enum Position {
    STANDALONE
}
