// Stand-in for the com.soltebex ad SDK (not available here): sends the stored tracking events.
package com.soltebex.util;

import android.content.Context;

public interface EventsTracker {
    void sendEvents(Context context);
}
