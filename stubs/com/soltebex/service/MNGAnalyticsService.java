// Stand-in for the com.soltebex ad SDK (not available here): the service that sends the tracking queues in the background; here it only keeps its running state.
package com.soltebex.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MNGAnalyticsService extends Service {

    private static boolean running;

    public static boolean isRunning() {
        return running;
    }

    public static void resetState() {
        running = false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
    }

    @Override
    public void onDestroy() {
        resetState();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
