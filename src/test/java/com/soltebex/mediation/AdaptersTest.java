/*
 * Checks that AdapterFactory builds an adapter reflectively from a class name, its parameter types
 * and arguments, and turns an unknown name into MAdvertiseAdapterNotFoundException. It also checks
 * that the AppsFire and perf adapters route their network's load and failure callbacks to the base
 * class hooks, which the tests override to record a line in calls. Each test adapter sets mAdsType
 * in an instance initializer, and the recorded lines are compared in order.
 */
package com.soltebex.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.soltebex.MNGNativeObject;
import com.soltebex.SolteBexAdapter;
import com.soltebex.SolteBexType;
import com.soltebex.exceptions.MAdvertiseAdapterNotFoundException;
import com.soltebex.sdk.nativead.MNGNativeAd;
import com.soltebex.sdk.perf.listener.MNGAd;
import com.soltebex.util.MAdvertiseInfeedFrame;
import com.soltebex.util.MNGFrame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The "s" entry is the app id the adapters need; without it createNative returns false.
     */
    private final HashMap<String, String> params = new HashMap<>(Map.of("s", "app-1"));
    /**
     * JUnit builds a new instance for each test, so each test starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void factoryCreatesAnAdapterByClassNameAndRejectsAnUnknownOne() throws Exception {
        // Types in constructor order: params, context, handler and an int, passed as 1000; the
        // argument list matches them one for one.
        List<Class<?>> types = List.of(HashMap.class, Context.class, Handler.class, int.class);
        SolteBexAdapter adapter = AdapterFactory.createAdapter(MNGMngPerfAdapter.class.getName(),
                types, List.of(params, context, handler, 1000));
        assertTrue(adapter instanceof MNGMngPerfAdapter);
        try {
            AdapterFactory.createAdapter("com.soltebex.mediation.NoSuchAdapter", types, List.of());
            throw new AssertionError("an unknown adapter was created");
        } catch (MAdvertiseAdapterNotFoundException expected) {
            // The message is the class name followed by " not found".
            assertEquals("com.soltebex.mediation.NoSuchAdapter not found", expected.getMessage());
        }
    }

    @Test
    public void appsFireTurnsItsNetworkCallbacksIntoBaseCallbacks() {
        AppsFireAdapter adapter = new AppsFireAdapter(params, context, handler, 1000) {
            {
                // Runs after the superclass constructor, so this adapter counts as a native ad
                // from the start.
                mAdsType = SolteBexType.SolteBexTypeNative;
            }

            @Override
            protected void nativeObjectDidLoad(MNGNativeObject nativeObject) {
                calls.add("native " + nativeObject.getAdIconUrl());
            }

            @Override
            protected void nativeObjectDidFail(Exception exception) {
                calls.add("native failed: " + exception.getMessage());
            }

            @Override
            protected void bannerDidLoad(View view, int heightDP) {
                calls.add("banner " + heightDP);
            }
        };
        assertTrue(adapter.createBanner(new MNGFrame(320, 50), null));
        // The loaded banner reports the 50 dp height of the requested frame.
        adapter.onBannerLoaded(null);
        assertTrue(adapter.createNative(null, false));
        // Anonymous ad overriding only the icon URL, which the adapter carries over into the
        // native object's icon URL.
        adapter.onAdLoaded(new MNGNativeAd(context, "app-1") {
            @Override
            public String getIconURL() {
                return "https://icon.example/1.png";
            }
        });
        // With the native type set, the error reaches nativeObjectDidFail, carrying the
        // exception's message.
        adapter.onError(null, new Exception("timeout"));
        assertEquals(List.of("banner 50", "native https://icon.example/1.png", "native failed: timeout"), calls);

        // Without the "s" id nothing is created; another adapter's id leaves this one's as it was.
        assertFalse(new AppsFireAdapter(new HashMap<>(), context, handler, 1000).createNative(null, false));
        assertTrue(adapter.createNative(null, false));
    }

    @Test
    public void perfTurnsItsNetworkCallbacksIntoBaseCallbacks() {
        MNGMngPerfAdapter adapter = new MNGMngPerfAdapter(params, context, handler, 1000) {
            {
                // Marks the adapter as a banner so its onError reaches bannerDidFail.
                mAdsType = SolteBexType.SolteBexTypeBanner;
            }

            @Override
            protected void bannerDidLoad(View view, int heightDP) {
                calls.add("banner " + heightDP);
            }

            @Override
            protected void bannerDidFail(Exception exception) {
                calls.add("banner failed: " + exception.getMessage());
            }

            @Override
            protected void nativeObjectDidLoad(MNGNativeObject nativeObject) {
                calls.add("native object");
            }

            @Override
            protected void infeedDidLoad(View view, int heightDP) {
                calls.add("infeed " + heightDP);
            }

            @Override
            protected void infeedDidFail(Exception exception) {
                calls.add("infeed failed: " + exception.getMessage());
            }
        };
        // 60 and 100 dp frames get the 50 and 90 dp banners.
        assertTrue(adapter.createBanner(new MNGFrame(320, 60), null));
        // The cast picks the onAdLoaded overload for a plain ad rather than the native one.
        adapter.onAdLoaded((MNGAd) null);
        assertTrue(adapter.createBanner(new MNGFrame(320, 100), null));
        adapter.onAdLoaded((MNGAd) null);
        adapter.onError((MNGAd) null, new Exception("no fill"));
        // The infeed frame's 200 dp height is passed through unchanged to infeedDidLoad.
        assertTrue(adapter.createInfeed(new MAdvertiseInfeedFrame(300, 200), null));
        adapter.onInfeedLoaded(null);
        // Infeed failures go to their own hook rather than to bannerDidFail.
        adapter.onInfeedFailed(null, new Exception("timeout"));
        assertTrue(adapter.createNative(null, false));
        // The native overload of onAdLoaded reaches nativeObjectDidLoad.
        adapter.onAdLoaded(new MNGNativeAd(context, "app-1"));
        assertEquals(List.of("banner 50", "banner 90", "banner failed: no fill", "infeed 200",
                "infeed failed: timeout", "native object"), calls);
    }
}
