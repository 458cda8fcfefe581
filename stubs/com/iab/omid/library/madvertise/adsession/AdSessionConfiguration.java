// Stand-in for the Open Measurement SDK (partner build, not available here): who owns an ad session's events.
package com.iab.omid.library.madvertise.adsession;

public final class AdSessionConfiguration {

    private AdSessionConfiguration() {
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        return new AdSessionConfiguration();
    }
}
