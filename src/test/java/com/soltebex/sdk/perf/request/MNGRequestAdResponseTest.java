/*
 * Checks that the ad response turns seconds into milliseconds and hex text into colours, and
 * replaces soltebex: macros in the click URL, the content and the impression URLs, except in VAST
 * content. It also checks that a response survives a Parcel round trip together with its
 * parcelable parts.
 */
package com.soltebex.sdk.perf.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Parcel;

import com.soltebex.sdk.perf.bidding.BluestackBiddingResponse;
import com.soltebex.sdk.perf.util.AdFormat;
import com.soltebex.sdk.perf.vast.util.MNGVastConfiguration;
import com.soltebex.sdk.perf.video.util.MNGVideoSettings;
import com.soltebex.sdk.perf.viewability.MAdvertiseViewability.MAdvertiseViewabilitySettings;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MNGRequestAdResponseTest {

    @Test
    public void convertsUnitsAndColours() {
        // A null builder is enough for the setters and getters used in this test.
        MNGRequestAdResponse response = new MNGRequestAdResponse((MNGRequestBuilder) null);
        response.setDuration(5);
        // A duration of 0 is ignored, so 5 seconds stays as 5000 ms.
        response.setDuration(0);
        response.setRefresh(30);
        response.setCloseAppearanceDelay(3);
        assertEquals(5000, response.getDuration());
        assertEquals(30000, response.getRefresh());
        assertEquals(3000, response.getCloseAppearanceDelay());

        // Six hex digits get a full alpha byte: "FF0000" becomes 0xFFFF0000.
        response.setBackground("FF0000");
        assertEquals(0xFFFF0000, response.getBackground());
        // A blank string keeps the previous colour.
        response.setBackground(" ");
        assertEquals(0xFFFF0000, response.getBackground());
        // Text that is not hex resets the colour to 0.
        response.setBackground("not a colour");
        assertEquals(0, response.getBackground());
    }

    @Test
    public void replacesMacrosUnlessVast() throws Exception {
        MNGRequestAdResponse response = new MNGRequestAdResponse((MNGRequestBuilder) null);
        response.setAdId(7);
        response.setPublisherId("pub");
        // Set before the content, whose clickurl macro becomes this URL with its adid already
        // replaced.
        response.setUrlClick("https://click.example/soltebex:adid", null);
        response.setContent("<a href=\"soltebex:clickurl\">soltebex:publisherid</a>", null);
        response.setUrlImpressions(new JSONArray("[\"https://imp.example/soltebex:adid\"]"), null);
        assertEquals("https://click.example/7", response.getUrlClick());
        assertEquals("<a href=\"https://click.example/7\">pub</a>", response.getContent());
        assertArrayEquals(new String[]{"https://imp.example/7"}, response.getUrlImpressions());

        // Firing the impression URLs empties the stored list.
        response.callAdImpressionUrl();
        assertEquals(0, response.getUrlImpressions().length);
        // Once marked as VAST, content keeps its macros as written.
        response.setVast(true);
        response.setContent("<VAST>soltebex:adid</VAST>", null);
        assertEquals("<VAST>soltebex:adid</VAST>", response.getContent());
    }

    @Test
    public void survivesAParcelRoundTripWithItsParcelableParts() throws Exception {
        // A real builder here, since the copy must carry a non-null one back.
        MNGRequestAdResponse response = new MNGRequestAdResponse(new MNGRequestBuilder());
        response.setVastMediaData(new MNGVastConfiguration());
        response.setVideoSettings(new MNGVideoSettings());
        response.setViewabilitySettings(new MAdvertiseViewabilitySettings());
        response.setBluestackBiddingResponse(new BluestackBiddingResponse());
        response.setFormat(AdFormat.IMAGE);
        response.setTitle("Title");
        // A null CTA text is read back as "Install".
        response.setCTAText(null);
        response.setScreenshotURLs(new JSONArray("[\"https://shot.example/1.png\"]"));
        response.setAverageUserRating(4.5);
        response.setPreferredHeight(250);
        // Protocol-relative; the copy comes back with https: in front.
        response.setBaseUrl("//cdn.example/");
        response.setOmVerificationScriptUrl("https://verify.example/v.js");
        response.setTemplate("thumb");

        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written value.
        parcel.setDataPosition(0);
        MNGRequestAdResponse copy = MNGRequestAdResponse.CREATOR.createFromParcel(parcel);
        // Recycled only after the copy has been read out.
        parcel.recycle();

        // Equal toString output for the original and the copy stands in for a field-by-field
        // check.
        assertEquals(response.toString(), copy.toString());
        assertEquals("Install", copy.getCTAText());
        assertEquals("https://cdn.example/", copy.getBaseUrl());
        assertEquals(250, copy.getPreferredHeight());
        assertEquals("https://verify.example/v.js", copy.getOMVerificationScriptURL());
        assertEquals("thumb", copy.getTemplate());
        assertNotNull(copy.getRequestBuilder());
        assertNotNull(copy.getVastConfiguration());
        assertNotNull(copy.getVideoSettings());
        assertNotNull(copy.getViewabilitySettings());
        assertNotNull(copy.getBluestackBiddingResponse());
    }
}
