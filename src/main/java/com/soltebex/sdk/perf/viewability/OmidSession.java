/*
 * Wraps one Open Measurement ad session bound to one view. The three-argument constructor builds
 * an HTML context around a WebView; the other builds a native context from the measurement script
 * and a verification resource. Only the context and configuration are built at construction; the
 * AdSession itself is created later in initAdSession. A session then moves through startSession,
 * notifyImpression and finishSession, with sessionState tracking progress. Event methods throw
 * IllegalStateException when their preconditions fail, and OmidManager catches these around every
 * call except finishSession.
 */
package com.soltebex.sdk.perf.viewability;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.iab.omid.library.madvertise.adsession.AdEvents;
import com.iab.omid.library.madvertise.adsession.AdSession;
import com.iab.omid.library.madvertise.adsession.AdSessionConfiguration;
import com.iab.omid.library.madvertise.adsession.AdSessionContext;
import com.iab.omid.library.madvertise.adsession.CreativeType;
import com.iab.omid.library.madvertise.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.madvertise.adsession.ImpressionType;
import com.iab.omid.library.madvertise.adsession.Owner;
import com.iab.omid.library.madvertise.adsession.Partner;
import com.iab.omid.library.madvertise.adsession.VerificationScriptResource;
import com.iab.omid.library.madvertise.adsession.media.InteractionType;
import com.iab.omid.library.madvertise.adsession.media.MediaEvents;
import com.iab.omid.library.madvertise.adsession.media.PlayerState;
import com.iab.omid.library.madvertise.adsession.media.Position;
import com.iab.omid.library.madvertise.adsession.media.VastProperties;
import com.soltebex.util.MNGDebugLog;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Open measurement Session manager.
 */
class OmidSession {

    // Video events
    private MediaEvents mediaEvents;
    private AdSession adSession;
    private AdSessionContext sessionContext;
    private AdSessionConfiguration sessionConfig;
    private AdEvents adEvents;
    private View adView;
    private final Partner partner;
    private boolean isVideo;
    /**
     * Progress codes: 0 at first, 10 after initAdSession, 20 after startSession, 30 after a
     * recorded impression, and -10 after finishSession.
     */
    private int sessionState;
    private String tag = "ExampleAdsOMStaticAd";
    /**
     * Filled only by the native constructor, and holds at most one resource; HTML sessions leave
     * it empty.
     */
    private List<VerificationScriptResource> verificationResources = new ArrayList<>();

    /**
     * The view must be a WebView because initHtmlSession casts it; with any other view, the cast
     * failure is caught and logged and the context stays null.
     */
    OmidSession(View adView, Partner partner, String contentUrl) {
        this.adView = adView;
        this.partner = partner;
        initHtmlSession(contentUrl);
    }

    /**
     * The verification resource is added first because createNativeSession hands the list to the
     * session context.
     */
    OmidSession(View adView, Partner partner, boolean isVideo, String openMeasurementScript, String omVerificationScriptURL,
                String vendorKey, String verificationParameters, String contentUrl, boolean hasCompanionAd) {
        this.adView = adView;
        this.partner = partner;
        this.isVideo = isVideo;
        // fill verification list
        addVerificationResource(omVerificationScriptURL, vendorKey, verificationParameters);
        // Create a session
        createSession(openMeasurementScript, isVideo, hasCompanionAd, contentUrl);
    }

    /**
     * mediaEvents is created only in initAdSession for video sessions, so video events sent before
     * registration throw here.
     */
    private void ensureVideoSession() {
        if(!isVideo) {
            throw new IllegalStateException("The ad configured is not a video, make sure you have the right configuration.");
        }
        if(mediaEvents == null) {
            throw new IllegalStateException("No video events were created!");
        }
    }

    private void initHtmlSession(String contentUrl) {

        try {
            // The empty string is passed as the custom reference identifier.
            sessionContext = AdSessionContext.createHtmlAdSessionContext(partner, (WebView) adView, contentUrl, "");
            // Creative type for display Ad
            CreativeType creativeType = CreativeType.HTML_DISPLAY;
            // Viewability Impression type
            ImpressionType impressionType = ImpressionType.VIEWABLE;
            // Impression Owner
            Owner impressionsOwner = Owner.NATIVE;
            // Display ads have no video events
            Owner videoEventsOwner = Owner.NONE;
            boolean isVideoAutoPlay = false;
            // Build session configuration from values above
            sessionConfig = AdSessionConfiguration.createAdSessionConfiguration(creativeType,
                    impressionType,
                    impressionsOwner,
                    videoEventsOwner,
                    isVideoAutoPlay);

        } catch (Exception e) {
            // After a failure, the context or configuration stays null, so initAdSession later
            // throws instead of creating a session.
            MNGDebugLog.e(tag, "Unable to create the html session context or configuration", e);
        }
    }

    /**
     * Create a verification resource from the passed parameters
     *
     * @param omVerificationScriptURL Js script responsible for measuring events
     * @param vendorKey Vendor key
     * @param verificationParameters parameters used by SDK partner
     */
    private void addVerificationResource(String omVerificationScriptURL, String vendorKey, String verificationParameters) {
        try {
            // With a null or malformed URL, the verification list stays empty (a malformed one is
            // logged), yet the native session is still built with it.
            if (omVerificationScriptURL == null) return;
            URL url = new URL(omVerificationScriptURL);
            VerificationScriptResource resource;
            // Vendor key and parameters are used only when parameters are present. For example,
            // key "k" with empty parameters yields a resource holding just the URL, and the key is
            // dropped.
            if(!TextUtils.isEmpty(verificationParameters)) {
                resource = VerificationScriptResource.createVerificationScriptResourceWithParameters(
                        vendorKey, url, verificationParameters);
            } else {
                resource = VerificationScriptResource.createVerificationScriptResourceWithoutParameters(url);
            }
            verificationResources.add(resource);
        } catch (Exception e) {
            MNGDebugLog.e(tag, "Unable to add the verification script resource", e);
        }
    }

    private void createNativeSession(String openMeasurementScript, boolean isVideo, String contentUrl, CreativeType creativeType) {
        if (verificationResources == null) return;
        try{
            sessionContext = AdSessionContext.createNativeAdSessionContext(partner, openMeasurementScript,
                    verificationResources, contentUrl, "");
            Owner impressionOwner = Owner.NATIVE;
            // Video sessions give video event ownership to the native side; other sessions declare
            // none.
            if(!isVideo) {
                sessionConfig = AdSessionConfiguration.createAdSessionConfiguration(creativeType,
                        creativeType == CreativeType.AUDIO ? ImpressionType.AUDIBLE : ImpressionType.VIEWABLE,
                        impressionOwner, Owner.NONE, false);
            } else {
                sessionConfig = AdSessionConfiguration.createAdSessionConfiguration(creativeType,
                        creativeType == CreativeType.AUDIO ? ImpressionType.AUDIBLE : ImpressionType.VIEWABLE,
                        impressionOwner, Owner.NATIVE, false);
            }
        } catch (Exception e) {
            MNGDebugLog.e(tag, "Unable to create the native session context or configuration", e);
        }
    }

    /**
     *
     * @param openMeasurementScript The script loaded from Open Measurement adapter
     * @param isVideo Whether the associated ad is a video
     */
    private void createSession(String openMeasurementScript, boolean isVideo, boolean hasCompanionAd, String contentUrl) {
        CreativeType creativeType = null;

        // Video takes priority over a companion ad: isVideo true with hasCompanionAd true gives
        // VIDEO, and companion alone gives NATIVE_DISPLAY.
        if(this.isVideo) {
            creativeType = CreativeType.VIDEO;
        } else if(hasCompanionAd) {
            creativeType = CreativeType.NATIVE_DISPLAY;
        } else {
            creativeType = CreativeType.HTML_DISPLAY;
        }

        createNativeSession(openMeasurementScript, isVideo, contentUrl, creativeType);
    }

    void volumeChange(float volume) {
        ensureVideoSession();
        mediaEvents.volumeChange(volume);
    }

    void startVideo(float duration, float volume){
        ensureVideoSession();
        mediaEvents.start(duration, volume);
    }

    void notifyUserInteraction(InteractionType interactionType) {
        ensureVideoSession();
        mediaEvents.adUserInteraction(interactionType);
    }

    void notifyPlayerStateChange(PlayerState playerStateType) {
        ensureVideoSession();
        mediaEvents.playerStateChange(playerStateType);
    }

    void notifyVideoLoaded(boolean autoPlay) {
        if(!isVideo) {
            throw new IllegalStateException("Unable to signal video loaded, target is not a video.");
        }
        if(adEvents == null){
            throw new IllegalStateException("Unable to signal Video Loaded, no ad event was created");
        }
        // The loaded event goes through adEvents, not mediaEvents, and always describes
        // non-skippable, standalone media.
        VastProperties vastProperties = VastProperties.createVastPropertiesForNonSkippableMedia(autoPlay, Position.STANDALONE);
        adEvents.loaded(vastProperties);
    }

    void addObstructions(View...obstructions) {
        // Rejects a session that has already finished; null entries in the list are skipped.
        if(sessionState == -10) {
            throw new IllegalStateException("adding obstruction for a session that has not been created");
        }
        for(View obstruction: obstructions) {
            if(obstruction != null) {
                adSession.addFriendlyObstruction(obstruction, FriendlyObstructionPurpose.OTHER, null);
            }
        }
    }

    boolean isAdView(View adView) {
        // After finishSession, adView is null, but OmidManager removes the session from its list
        // right after finishing it, so it is not matched again.
        return this.adView.equals(adView);
    }

    void initAdSession() {

        //verify if there is an existing session
        if(adSession != null) return;
        if(adView == null) {
            throw new IllegalStateException("Unable to create ad session, the ad view is unavailable.");
        }
        //Verify that the configuration is done correctly
        if(sessionContext == null || sessionConfig == null){
            throw new IllegalStateException("Unable to create ad session, session context or session configuration is unavailable");
        }
        // The configuration and context built at construction are used only here; registering the
        // view binds measurement to it.
        adSession = AdSession.createAdSession(sessionConfig, sessionContext);
        adSession.registerAdView(adView);

        // init OMID adEvents
        adEvents = AdEvents.createAdEvents(adSession);
        if(isVideo) {
            mediaEvents = MediaEvents.createMediaEvents(adSession);
        }

        // Set session as initialized
        sessionState = 10;
    }

    /**
     * Does nothing until initAdSession has created the session.
     */
    void notifyAdLoaded() {
        // Check if a session already exists or not
        if(adSession != null) {
            if(adEvents == null) {
                throw new IllegalStateException("Unable to signal impression, no ad event was created");
            }
            try {
                adEvents.loaded();
            } catch (Exception e) {
                MNGDebugLog.e(tag, "Unable to signal loaded", e);
            }
        }
    }



    void notifyImpression() {
        // Check if a session already exists or not
        if(adSession != null) {
            // Only a started session may record an impression. A success moves the state to 30, so
            // a second call throws.
            if(sessionState != 20 ) {
                throw new IllegalStateException("Signaling impression on a session that either has not been started or has been stopped.");
            }
            if(adEvents == null) {
                throw new IllegalStateException("Unable to signal impression, no ad event was created");
            }
            try {
                adEvents.impressionOccurred();
                sessionState = 30;
            } catch (Exception e) {
                // The state stays started, so the impression can be signalled again.
                MNGDebugLog.e(tag, "Unable to signal impression", e);
            }
        }
    }

    /**
     * Allowed from state 0 or 10; a finished session already fails the null check above, because
     * finishSession clears adSession.
     */
    void startSession() {
        if(adSession == null) {
            throw new IllegalStateException("Unable to start session, no session was created.");
        }
        if(sessionState == -10) {
            throw new IllegalStateException("Start session was called before creating the session.");
        }
        if(sessionState == 20 || sessionState == 30) {
            throw new IllegalStateException("Session already started.");
        }
        adSession.start();
        sessionState = 20;
    }

    void finishSession() {
        if(adSession != null) {
            // Finishing is sent before the references are cleared so the session ID can still be
            // logged.
            adSession.finish();
            MNGDebugLog.d(tag, "Finish omsdk session: " + adSession.getAdSessionId());
            adSession = null;
            sessionConfig = null;
            adView = null;
            sessionContext = null;
        }
        // Set even when no session was ever created, which blocks addObstructions and startSession
        // afterwards.
        sessionState = -10;
    }

    void notifyBufferFinish() {
        ensureVideoSession();
        mediaEvents.bufferFinish();
    }

    void notifyBufferStart() {
        ensureVideoSession();
        mediaEvents.bufferStart();
    }

    void notifyComplete() {
       ensureVideoSession();
       mediaEvents.complete();
    }

    void notifyFirstQuartile() {
        ensureVideoSession();
        mediaEvents.firstQuartile();
    }

    void notifyMidpoint() {
        ensureVideoSession();
        mediaEvents.midpoint();
    }

    void notifyPause() {
        ensureVideoSession();
        mediaEvents.pause();
    }

    void notifyResume() {
        ensureVideoSession();
        mediaEvents.resume();
    }

    void notifyThirdQuartile() {
        ensureVideoSession();
        mediaEvents.thirdQuartile();
    }
}
