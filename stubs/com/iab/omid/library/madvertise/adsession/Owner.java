// Stand-in for the Open Measurement SDK (partner build, not available here): who sends an event.
package com.iab.omid.library.madvertise.adsession;

public enum Owner {
    NATIVE,
    NONE
}
