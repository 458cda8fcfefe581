// Stand-in for the com.soltebex ad SDK (not available here): one ad request kept for the ad-request log.
package com.soltebex.util.analytics;

import org.json.JSONObject;

public interface TrackedRequest {
    JSONObject toJson();
}
