/*
 * Drives an AdWebView under Robolectric through one ad's life and records each listener callback
 * in a list that is checked in order at the end. The view is built from an ad response with an id,
 * base URL and HTML. Its first child web view is then checked through its shadow for the content
 * it loaded. A click, a content close and a double close follow, and a last view built without any
 * response takes the error path.
 */
package com.soltebex.sdk.perf.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.soltebex.sdk.perf.request.MNGRequestAdResponse;
import com.soltebex.sdk.perf.request.MNGRequestBuilder;
import com.soltebex.sdk.perf.viewability.ViewabilityTracker;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AdWebViewTest {

    @Test
    public void loadsTheAdAndPassesClickCloseAndErrorToTheListener() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> events = new ArrayList<>();
        // Each callback appends a fixed label, so the final list shows which callbacks fired and
        // in what order; "loaded" and "shown" are absent from the expected list.
        AdWebView.AdEventListener listener = new AdWebView.AdEventListener() {
            public void onAdLoaded() { events.add("loaded"); }
            public void onAdError(String errorMessage) { events.add("error: " + errorMessage); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdClicked() { events.add("clicked"); }
            public void onAdShown() { events.add("shown"); }
        };
        // Only the id, base URL and content are set on a response built from an empty request
        // builder; the id 7 is what the rewritten click URL must contain.
        MNGRequestAdResponse response = new MNGRequestAdResponse(new MNGRequestBuilder());
        response.setAdId(7);
        response.setBaseUrl("http://localhost/");
        response.setContent("<p>ad</p>", null);
        FrameLayout parent = new FrameLayout(app);
        AdWebView adView = new AdWebView(app, response, new ViewabilityTracker(), listener);
        parent.addView(adView);
        // The web view is expected as child 0 of the ad view.
        WebView webView = (WebView) adView.getChildAt(0);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        assertEquals("http://localhost/", loaded.baseUrl);
        assertEquals("<p>ad</p>", loaded.data);

        // A click opens the click URL with the ad's id filled in, then tells the listener.
        adView.handleClick("http://localhost/click?ad=soltebex:adid");
        // The click shows up as an activity started on the application; for example
        // "soltebex:adid" in the query becomes "7".
        assertEquals("http://localhost/click?ad=7", shadowOf(app).getNextStartedActivity().getDataString());
        adView.onContentClosed();
        // close() leaves the parent at once and destroys the web view a second later, also when
        // it is called twice.
        adView.close();
        adView.close();
        assertNull(adView.getParent());
        // Advancing the main looper's clock by one second runs the delayed destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(webView).wasDestroyCalled());

        // Content that can't be shown (here no ad response) is reported as an error.
        new AdWebView(app, null, null, listener);
        // Only one "closed" is recorded across onContentClosed and the two close calls, and the
        // error from the response-less view comes last.
        assertEquals(Arrays.asList("clicked", "closed", "error: Exception in show content"), events);
    }
}
