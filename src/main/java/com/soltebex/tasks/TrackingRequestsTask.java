/*
 * Buffers one tracked request in shared preferences, then triggers delivery by the same interval
 * rules as the event task: 0 stores nothing, a positive interval starts the analytics service if
 * it is not running, and -1 sends immediately when online. Appending is left to
 * TrackedRequests.append on the stored string, all under the RequestsTracker monitor.
 */
package com.soltebex.tasks;

import android.content.Context;
import android.content.Intent;

import com.soltebex.service.MNGAnalyticsService;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGSharedPreferences;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.analytics.RequestsTracker;
import com.soltebex.util.analytics.TrackedRequest;
import com.soltebex.util.analytics.TrackedRequests;

public final class TrackingRequestsTask extends Thread {

    private String LOG_TAG = "MNGRequestTask";

    private RequestsTracker lock;
    private final TrackedRequest request;
    private Context context;

    public TrackingRequestsTask(RequestsTracker lock, TrackedRequest request, Context context) {
        this.lock = lock;
        this.request = request;
        this.context = context;
    }

    @Override
    public void run() {
        super.run();

        // Only the service start failure is caught here, so an exception from storage or
        // TrackedRequests.append ends the thread without sending.
        synchronized (lock) {
            MNGSharedPreferences pref = new MNGSharedPreferences(context);
            long tRequestsInterval = pref.getTrackingRequestsInterval();

            if (tRequestsInterval == 0) {
                return;
            }

            String trackedRequestsData = TrackedRequests.append(pref.getTrackingRequests(), request);

            // The whole buffer is logged on every append when debug logging is on.
            MNGDebugLog.d(LOG_TAG, "saving tracking requests data into mngSharedPreferences: "
                    + trackedRequestsData);
            pref.setTrackingRequests(trackedRequestsData);

            if (!MNGUtils.isMyServiceRunning() && tRequestsInterval > 0) {
                try {
                    Intent intent = new Intent(context, MNGAnalyticsService.class);
                    context.startService(intent);
                } catch (IllegalStateException e) {
                    MNGAnalyticsService.resetState();
                    MNGDebugLog.e(LOG_TAG, "Failed to start MNGAnalyticsService: " + e.getMessage());
                }
            } else if (tRequestsInterval == -1 && MNGUtils.isOnline(context)) {
                lock.sendRequests(context);
            }
        }
    }
}
