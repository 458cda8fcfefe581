/*
 * Adds one tracking event to the JSON array buffered in shared preferences, then arranges for the
 * buffer to be sent. Each run holds the EventsTracker monitor for the whole read-modify-write, so
 * tasks sharing one tracker cannot overwrite each other's appended events. The stored interval
 * chooses the path: 0 disables tracking, a positive value starts the analytics service when it is
 * not running, and -1 sends at once through the tracker when the device is online.
 */
package com.soltebex.tasks;

import android.content.Context;
import android.content.Intent;

import com.soltebex.service.MNGAnalyticsService;
import com.soltebex.util.EventsTracker;
import com.soltebex.util.MNGSharedPreferences;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.TrackingEvent;

import org.json.JSONArray;
import org.json.JSONException;

public class TrackingEventsTask extends Thread {

    private EventsTracker lock;
    private TrackingEvent eventSource;
    private Context context;

    public TrackingEventsTask(EventsTracker lock, TrackingEvent eventSource, Context context) {
        this.lock = lock;
        this.eventSource = eventSource;
        this.context = context;
    }

    private void resetEvents(MNGSharedPreferences pref) {
        JSONArray jsonArray = new JSONArray().put(eventSource.toJson(context));
        pref.setTrackingEvents(jsonArray.toString());
    }

    /**
     * Throws JSONException when the stored text is not a JSON array; run swallows it, so the event
     * is dropped and the buffer stays as it was.
     */
    private void appendEvent(String currentEvents, MNGSharedPreferences pref) throws JSONException {
        JSONArray jsonArray = new JSONArray(currentEvents);
        jsonArray.put(eventSource.toJson(context));
        pref.setTrackingEvents(jsonArray.toString());
    }

    @Override
    public void run() {
        super.run();

        synchronized (lock) {
            try {
                MNGSharedPreferences pref = new MNGSharedPreferences(context);
                long tEventInterval = pref.getTrackingEventsInterval();

                if (tEventInterval == 0) {
                    return;
                }

                String events = pref.getTrackingEvents();

                if (!events.isEmpty()) {
                    this.appendEvent(events, pref);
                } else {
                    this.resetEvents(pref);
                }

                if (!MNGUtils.isMyServiceRunning() && tEventInterval > 0) {
                    try {
                        Intent intent = new Intent(context, MNGAnalyticsService.class);
                        context.startService(intent);
                    } catch (IllegalStateException ignored) {
                        // startService can throw IllegalStateException when the app is not allowed
                        // to start a service from the background; the service state is reset
                        // instead.
                        MNGAnalyticsService.resetState();
                    }
                } else if (tEventInterval == -1 && MNGUtils.isOnline(context)) {
                    lock.sendEvents(context);
                }
            } catch (Exception ignored) {
            }
        }
    }
}
