// Stand-in for the Open Measurement SDK (partner build, not available here): one measured ad.
package com.iab.omid.library.madvertise.adsession;

import android.view.View;

import java.util.UUID;

public final class AdSession {

    private final String adSessionId = UUID.randomUUID().toString();

    private AdSession() {
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    /**
     * Does nothing, where Open Measurement would measure this view until finish.
     */
    public void registerAdView(View adView) {
    }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
    }

    public void start() {
    }

    public void finish() {
    }

    public String getAdSessionId() {
        return adSessionId;
    }
}
