// Stand-in for the Open Measurement SDK (partner build, not available here): how a video ad plays.
package com.iab.omid.library.madvertise.adsession.media;

public final class VastProperties {

    private VastProperties() {
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean isAutoPlay, Position position) {
        return new VastProperties();
    }
}
