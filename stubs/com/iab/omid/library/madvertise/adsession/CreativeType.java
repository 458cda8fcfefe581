// Stand-in for the Open Measurement SDK (partner build, not available here): the kind of creative.
package com.iab.omid.library.madvertise.adsession;

public enum CreativeType {
    HTML_DISPLAY,
    NATIVE_DISPLAY,
    VIDEO,
    AUDIO
}
