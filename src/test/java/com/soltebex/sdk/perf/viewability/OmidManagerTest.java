/*
 * Walks the OmidManager singleton through one web view's measurement session. Before activation,
 * prepareHtml returns the HTML unchanged. After activation it puts an inline script into the head,
 * and it adds a verification script at the end of the body only while the view has no session.
 * Sessions are then registered, started, given an impression and finished through the ad container
 * that holds the web view, and the finish is confirmed through the debug log.
 */
package com.soltebex.sdk.perf.viewability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.soltebex.util.MNGDebugLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OmidManagerTest {

    /**
     * Verification script URL that prepareHtml is expected to add as a src attribute.
     */
    private static final String VERIFY = "https://verify.example/omid.js";

    @Test
    public void registersStartsAndFinishesASessionForAView() {
        Context context = RuntimeEnvironment.getApplication();
        // The manager is process-wide, so its activation and sessions carry across every call in
        // this test.
        OmidManager manager = OmidManager.getInstance();
        WebView webView = new WebView(context);
        FrameLayout adView = new FrameLayout(context);
        adView.addView(webView);
        String html = "<html><head></head><body>ad</body></html>";
        // Before activation the HTML is left as it is.
        assertEquals(html, manager.prepareHtml(webView, html, "om();", VERIFY, null));

        manager.activateOmid(context, false);
        // The inline script goes into a script tag right before the closing head tag, and the
        // verification script tag goes right before the closing body tag.
        assertEquals("<html><head><script type=\"text/javascript\">om();</script></head><body>ad"
                + "<script type=\"text/JavaScript\" src=\"" + VERIFY + "\"></script></body></html>",
                manager.prepareHtml(webView, html, "om();", VERIFY, null));
        // The view has its session now: no second verification script.
        assertFalse(manager.prepareHtml(webView, html, "om();", VERIFY, null).contains(VERIFY));

        // The session is found through the web view's parent.
        manager.registerAdView(adView);
        manager.startOmSession(adView);
        manager.notifyImpression(adView);
        // Debug logging is on only around finishSession, so the first entry under the tag checked
        // below is its message.
        MNGDebugLog.setDebugEevent(true);
        manager.finishSession(adView);
        MNGDebugLog.setDebugEevent(false);
        assertTrue(ShadowLog.getLogsForTag("MNG-Ads-SDK-v4.4.0: ExampleAdsOMStaticAd").get(0).msg
                .startsWith("Finish omsdk session: "));
        // Finished and removed: the next HTML for the view starts a new session.
        assertTrue(manager.prepareHtml(webView, html, "om();", VERIFY, null).contains(VERIFY));
    }
}
