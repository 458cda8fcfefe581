// Stand-in for the com.soltebex ad SDK (not available here): sends the stored tracked requests.
package com.soltebex.util.analytics;

import android.content.Context;

public interface RequestsTracker {
    void sendRequests(Context context);
}
