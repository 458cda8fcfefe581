// Stand-in for the Open Measurement SDK (partner build, not available here): a video ad session's events.
package com.iab.omid.library.madvertise.adsession.media;

import com.iab.omid.library.madvertise.adsession.AdSession;

public final class MediaEvents {

    private MediaEvents() {
    }

    public static MediaEvents createMediaEvents(AdSession adSession) {
        return new MediaEvents();
    }

    /**
     * Every event method is empty here, where the Open Measurement SDK passes video events on to
     * verification scripts.
     */
    public void start(float duration, float mediaPlayerVolume) {
    }

    public void volumeChange(float mediaPlayerVolume) {
    }

    public void adUserInteraction(InteractionType interactionType) {
    }

    public void playerStateChange(PlayerState playerState) {
    }

    public void bufferStart() {
    }

    public void bufferFinish() {
    }

    public void complete() {
    }

    public void firstQuartile() {
    }

    public void midpoint() {
    }

    public void thirdQuartile() {
    }

    public void pause() {
    }

    public void resume() {
    }
}
