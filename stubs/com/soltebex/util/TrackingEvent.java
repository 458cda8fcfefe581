// Stand-in for the com.soltebex ad SDK (not available here): one tracking event.
package com.soltebex.util;

import android.content.Context;

import org.json.JSONObject;

public interface TrackingEvent {
    JSONObject toJson(Context context);
}
