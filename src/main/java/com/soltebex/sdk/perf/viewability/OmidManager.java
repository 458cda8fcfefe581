package com.soltebex.sdk.perf.viewability;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.iab.omid.library.madvertise.Omid;
import com.iab.omid.library.madvertise.ScriptInjector;
import com.iab.omid.library.madvertise.adsession.Partner;
import com.iab.omid.library.madvertise.adsession.media.InteractionType;
import com.iab.omid.library.madvertise.adsession.media.PlayerState;
import com.soltebex.sdk.perf.util.MNGUtils;
import com.soltebex.util.MNGDebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * This manager Handles active OM viewability Tracking
 * Allow to track one or multiple ads
 */

public class OmidManager {

    /**
     * Becomes true only after prepareHtml or createSession gets past the script check. Until then
     * every notify method does nothing.
     */
    private boolean initAttempted = false;
    private boolean active;
    /**
     * Lazily created singleton with no synchronization. The session list is shared by all ads.
     */
    private static OmidManager instance;
    private List<OmidSession> sessions = new ArrayList<>();
    private Partner partner;
    private static final String logTag = "SolteBexFactory";

    private OmidManager() {}

    public static OmidManager getInstance() {
        if (instance == null) {
            instance = new OmidManager();
        }
        return instance;
    }

    /**
     * Injects the required Open Measurement verification JS script into html content
     *
     * @param content Html content to wrap
     * @param omVerificationScriptURL JS script to inject
     * @return content wrapped with the verification script
     */
    private String injectVerificationScript(String content, String omVerificationScriptURL) {
        // If there is no closing body tag, the script is appended at the end. Otherwise it goes
        // before the first "</body>", for example "<body>x</body>" becomes
        // "<body>x<script...></script></body>".
        if(!content.contains("</body>")) {
            return content + "<script type=\"text/JavaScript\" src=\"" + omVerificationScriptURL + "\"></script>";
        }
        int index = content.indexOf("</body>");
        StringBuilder sb = new StringBuilder(content);
        sb.insert(index, "<script type=\"text/JavaScript\" src=\"" + omVerificationScriptURL + "\"></script>");
        return sb.toString();
    }

    /**
     * Checks if a session matches a view by checking the view itself and its children views
     *
     * @param session Session to check
     * @param view View to match with the session
     * @return boolean value that tells if the two correspond to the same object
     */
    private boolean matchesView(OmidSession session, View view) {
        // Recursive, so a session registered for a child view also matches any ancestor passed in.
        // The first match wins.
        if(session.isAdView(view)) { // match
            return true;
        }
        if(view instanceof ViewGroup) { // compare with children
            for(int i = 0; i < ((ViewGroup) view).getChildCount(); ++i) {
                View child = ((ViewGroup) view).getChildAt(i);
                if(matchesView(session, child)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isInactive(){
        return !active;
    }

    /**
     * Needs both a successful activation and at least one script-bearing setup attempt.
     */
    private boolean isUnavailable(){
        // Check if the initializer has being called before
        // and if the class is initialized
        return !initAttempted || isInactive();
    }

    /**
     * Prepare Html to be submitted to OMID compliance as Static Resource.
     * Creates a session to process ad events
     *
     * @param view View that contains the creative
     * @param htmlCode HTML Creative to wrap
     * @param openMeasurementScript OMID Required script
     * @param omVerificationScriptURL Js script responsible for measuring events
     * @param contentUrl Ad content url
     * @return HTML, OMID wrapped creative
     */
    public String prepareHtml(WebView view, String htmlCode, String openMeasurementScript, String omVerificationScriptURL, String contentUrl){
        if(isInactive()) {
            // Check if the initializer has being called before
            // and if the class is initialized
            MNGDebugLog.e(logTag, "initialize OM - not Initialized");
            return htmlCode;
        }
        if(TextUtils.isEmpty(openMeasurementScript)) {
            // Check if the Script content is not null or empty
            MNGDebugLog.e(logTag, "initialize OM - Scripts is Empty");
            return htmlCode;
        }
        // Set even if the verification URL check below fails, which makes the notify methods
        // usable from this point.
        initAttempted = true;
        if(TextUtils.isEmpty(omVerificationScriptURL)) {
            // Check if the verification Url is not null or empty
            MNGDebugLog.e(logTag, "initialize OM - omVerificationScriptURL is Empty" );
            return htmlCode;
        }
        // Search in the session list if there is one
        // already processed
        OmidSession entry = null;
        for(OmidSession session: sessions) {
            if(matchesView(session, view)) {
                entry = session;
                break;
            }
        }
        // A view that already has a session gets the measurement script again but no new
        // verification script, so the verification tag is injected only once per view.
        if(entry != null) {
            // Session found
            return ScriptInjector.injectScriptContentIntoHtml(openMeasurementScript, htmlCode);
        }
        // inject Open measurement template into Ad Creative
        entry = new OmidSession(view, partner, contentUrl);
        sessions.add(entry);
        htmlCode = injectVerificationScript(htmlCode, omVerificationScriptURL);
        MNGDebugLog.e(logTag, "initialize OM - OK");

        return ScriptInjector.injectScriptContentIntoHtml(openMeasurementScript, htmlCode);
    }

    /**
     * Initialize OMID SDK
     * Check if the class is available at runtime
     *
     * @param context App Context
     */
    public void activateOmid(Context context, boolean isDisabled) {
        // Check if class is available
        if (!MNGUtils.isClassAvailable("com.iab.omid.library.madvertise.Omid")) {
            // Without the measurement library on the classpath, active stays false and every other
            // method returns early.
            return;
        }
        if (isDisabled) return;
        try {
            if(!Omid.isActive()) {
                // active is set before Omid.activate; if activate throws, the outer catch clears it.
                active = true;
                Omid.activate(context);
                try {
                    partner = Partner.createPartner("ExampleAds", "4.4.0");
                } catch (Exception e) {
                    // Without a partner, sessions cannot be built, so measurement is turned off.
                    active = false;
                }
            }
        }  catch (Exception e) {
            active = false;
        }
    }

    /**
     * Each notify method below acts on the first session that matches the view. Session
     * exceptions, such as wrong state or non-video, are swallowed.
     */
    public void registerAdView(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.initAdSession();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyVolumeChange(View adView, float volume) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.volumeChange(volume);
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyVideoStart(View adView, float duration, float volume) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.startVideo(duration, volume);
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyInteraction(View adView, InteractionType type) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyUserInteraction(type);
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyPlayerStateChange(View adView, PlayerState state) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyPlayerStateChange(state);
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyVideoLoaded(View adView, boolean autoPlay) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyVideoLoaded(autoPlay);
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    /**
     * Create an Open measurement session with the given properties
     *
     * @param targetView The view containing the creative
     * @param isVideo Boolean indicating if the Ad is video
     * @param openMeasurementScript The script loaded from Open Measurement adapter
     * @param omVerificationScriptURL The script loaded from Open Measurement adapter used for viewability tracking
     * @param vendorKey Vendor key
     * @param verificationParameters Verification parameters used for this asset
     * @param contentUrl Ad content URL
     */
    public void createSession(View targetView, boolean isVideo, String openMeasurementScript, String omVerificationScriptURL, String vendorKey, String verificationParameters,
                              String contentUrl, boolean hasCompanionAd) {
        if(isInactive()) {
            // Check if the initializer has being called before
            // and if the class is initialized
            return;
        }
        if(TextUtils.isEmpty(openMeasurementScript)) {
            // Check if the Script content is not null or empty
            MNGDebugLog.e(logTag, "initialize OM - Scripts is Empty");
            return;
        }
        initAttempted = true;
        if(TextUtils.isEmpty(vendorKey)) {
            // Check if the vendor key is not null or empty
            MNGDebugLog.e(logTag, "initialize OM - Vendor Key is Empty");
            return;
        }

        // Check if a session already exists or not
        for(OmidSession session: sessions) {
            if(matchesView(session, targetView)) {
                return;
            }
        }
        MNGDebugLog.e(logTag, "initialize OM - OK");

        //create a new session and add it to sessions list
        sessions.add(new OmidSession(targetView, partner, isVideo, openMeasurementScript, omVerificationScriptURL, vendorKey, verificationParameters, contentUrl, hasCompanionAd));
    }

    public void addObstructions(View moduleView, View... obstructions) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, moduleView)) {
                try {
                    entry.addObstructions(obstructions);
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyAdLoaded(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyAdLoaded();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyImpression(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyImpression();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyBufferFinish(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyBufferFinish();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyBufferStart(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyBufferStart();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyComplete(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyComplete();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyFirstQuartile(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyFirstQuartile();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyMidpoint(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyMidpoint();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyPause(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyPause();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyResume(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyResume();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void notifyThirdQuartile(View adView) {
        if(isUnavailable()) return;
        for(OmidSession entry: sessions) {
            if(matchesView(entry, adView)) {
                try {
                    entry.notifyThirdQuartile();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    public void startOmSession(View view) {
        if(isUnavailable()) return;
        for(OmidSession session: sessions) {
            if(matchesView(session, view)) {
                try {
                    session.startSession();
                } catch (Exception e) {
                    // Error is not reported.
                }
                break;
            }
        }
    }

    /**
     * Walks backwards so remove(i) does not skip entries. Every matching session is finished, not
     * only the first one.
     */
    public void finishSession(View view) {
        if(isUnavailable()) return;
        for(int i = sessions.size() - 1; i >= 0; --i) {
            if(matchesView(sessions.get(i), view)) {
                // If finishSession throws, the entry is not removed and the exception reaches the
                // caller. AdWebView.close catches this.
                sessions.get(i).finishSession();
                sessions.remove(i);
            }
        }
    }
}
