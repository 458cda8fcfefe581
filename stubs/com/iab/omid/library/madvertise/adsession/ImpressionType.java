// Stand-in for the Open Measurement SDK (partner build, not available here): what counts as an impression.
package com.iab.omid.library.madvertise.adsession;

public enum ImpressionType {
    VIEWABLE,
    AUDIBLE
}
