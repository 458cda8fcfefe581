/*
 * Checks how TrackingEventsTask handles one event, depending on the interval stored in
 * preferences. The event is appended to the JSON array queue in preferences and sent through the
 * tracker, dropped, or left for the analytics service. Each run builds a task around a one-field
 * JSON event and joins its thread. A counting tracker shows whether a direct send happened.
 */
package com.soltebex.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.soltebex.service.MNGAnalyticsService;
import com.soltebex.util.EventsTracker;
import com.soltebex.util.MNGSharedPreferences;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingEventsTaskTest {

    @Test
    public void queuesEachEventAndSendsAtOnceOrLeavesSendingToTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MNGSharedPreferences prefs = new MNGSharedPreferences(app);
        AtomicInteger sends = new AtomicInteger();
        // The tracker only counts calls, so the test sees how often the task sent, not what it
        // sent.
        EventsTracker tracker = context -> sends.incrementAndGet();

        // With no interval stored (-1) and online, each event joins the queue and is sent at once.
        runTask(tracker, "a");
        runTask(tracker, "b");
        assertEquals("[{\"e\":\"a\"},{\"e\":\"b\"}]", prefs.getTrackingEvents());
        assertEquals(2, sends.get());

        // 0 turns tracking off: the event is dropped.
        prefs.setTrackingEventsInterval(0);
        runTask(tracker, "c");
        assertEquals("[{\"e\":\"a\"},{\"e\":\"b\"}]", prefs.getTrackingEvents());

        // A positive interval starts the analytics service instead of sending.
        prefs.setTrackingEvents("");
        prefs.setTrackingEventsInterval(60);
        runTask(tracker, "d");
        assertEquals("[{\"e\":\"d\"}]", prefs.getTrackingEvents());
        // Still 2 from "a" and "b": neither the dropped "c" nor "d" was sent directly.
        assertEquals(2, sends.get());
        assertEquals(MNGAnalyticsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    /**
     * Starts the task as a thread and joins it, so its changes to preferences are visible once
     * this returns.
     */
    private static void runTask(EventsTracker tracker, String name) throws InterruptedException {
        TrackingEventsTask task = new TrackingEventsTask(tracker,
                context -> new JSONObject(Collections.singletonMap("e", name)), RuntimeEnvironment.getApplication());
        task.start();
        task.join();
    }
}
