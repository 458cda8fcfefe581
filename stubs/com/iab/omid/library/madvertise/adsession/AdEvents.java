// Stand-in for the Open Measurement SDK (partner build, not available here): an ad session's load and impression events.
package com.iab.omid.library.madvertise.adsession;

import com.iab.omid.library.madvertise.adsession.media.VastProperties;

public final class AdEvents {

    private AdEvents() {
    }

    public static AdEvents createAdEvents(AdSession adSession) {
        return new AdEvents();
    }

    public void loaded() {
    }

    public void loaded(VastProperties vastProperties) {
    }

    public void impressionOccurred() {
    }
}
