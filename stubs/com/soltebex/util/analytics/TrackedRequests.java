// Stand-in for the com.soltebex ad SDK (not available here): the stored JSON array of tracked requests.
package com.soltebex.util.analytics;

import org.json.JSONArray;
import org.json.JSONException;

public class TrackedRequests {

    /**
     * Adds the request to the stored array; empty or unreadable storage starts a new one.
     */
    public static String append(String stored, TrackedRequest request) {
        JSONArray requests;
        try {
            requests = new JSONArray(stored);
        } catch (JSONException e) {
            requests = new JSONArray();
        }
        return requests.put(request.toJson()).toString();
    }
}
