// Stand-in for the com.soltebex ad SDK (not available here): an ad request waiting for its ad sequence.
package com.soltebex.util.analytics;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class PendingRequest implements TrackedRequest {

    private final String mAppToken;
    private final String mSlotConfiguration;
    private final int mSessionSequence;
    private int mAdSequence;

    public PendingRequest(String appToken, String slotConfiguration, int sessionSequence) {
        mAppToken = appToken;
        mSlotConfiguration = slotConfiguration;
        mSessionSequence = sessionSequence;
    }

    public String getAppToken() {
        return mAppToken;
    }

    public String getSlotConfiguration() {
        return mSlotConfiguration;
    }

    public int getSessionSequence() {
        return mSessionSequence;
    }

    public void setAdSequence(int adSequence) {
        mAdSequence = adSequence;
    }

    @Override
    public JSONObject toJson() {
        Map<String, Object> values = new HashMap<>();
        values.put("appToken", mAppToken);
        values.put("slotConfiguration", mSlotConfiguration);
        values.put("sessionSequence", mSessionSequence);
        values.put("adSequence", mAdSequence);
        return new JSONObject(values);
    }
}
