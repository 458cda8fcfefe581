/*
 * Reads and writes persisted SDK state in one private SharedPreferences file: dispatcher JSON,
 * expiry value, app id, buffered tracking events and requests with their intervals, debug and
 * in-all flags, GDPR uid, SDK version, capping values and placements. Each getter supplies its own
 * default for a missing key. Each setter opens an editor and calls apply, which updates the
 * in-memory copy at once and writes to disk in the background. Instances opened with the same
 * app's contexts share one file, so the short-lived instances created by the tasks all see the
 * same data.
 */
package com.soltebex.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Implements CappingStore through the four capping getters and setters marked with Override.
 */
public class MNGSharedPreferences implements CappingStore {
    public final static String TAG = "MNGSharedPreferences";

    /**
     * Public so other code can open the same file; changing it would leave everything already
     * stored unread.
     */
    public final static String MNG_FILE_NAME_FLAG = "mng_ads_file";
    private SharedPreferences mSharedPreferences;

    /**
     * Names of stored entries; renaming one makes values saved under the old name unreachable.
     */
    private final String MNG_Dispatcher_FLAG = "mng_dispatcher";
    private final String MNG_Expires_Date_FLAG = "mng_expire_date";
    private final String MNG_APP_ID_FLAG = "mng_app_id";
    private final String MNG_TRACKING_REQUESTS_FLAG = "mng_tracking_requests";
    private final String MNG_TRACKING_EVENTS_FLAG = "mng_tracking_events";
    private final String MNG_EVENT_INTERVAL_FLAG = "mng_event_interval";
    private final String MNG_REQUEST_INTERVAL_FLAG = "mng_request_interval";
    private final String MNG_DEBUG_MODE_FLAG = "mng_debug_mode";
    private final String MNG_CURRENT_CAPPING_KEY = "madvertise_current_capping";
    private final String MNG_CURRENT_CAPPING_LAST_KEY = "madvertise_current_capping_last";
    private final String MNG_IN_ALL_FLAG = "mng_in_all_flag";
    public final static String MNG_GDPR_UID_FLAG = "BlueStackConsent_UserId_Flag";
    private final String MNG_SDK_VERSION = "mng_sdk_version";



    public MNGSharedPreferences(Context context) {

        mSharedPreferences = context.getSharedPreferences(MNG_FILE_NAME_FLAG, Context.MODE_PRIVATE);
    }

    public static MNGSharedPreferences newInstance(Context context) {
        return new MNGSharedPreferences(context);
    }

    /**
     * Removes every entry in the file, including placements, capping values, the dispatcher and
     * unsent tracking buffers.
     */
    public void clearAll() {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    public String getAppId() {
        return mSharedPreferences.getString(MNG_APP_ID_FLAG, null);
    }

    @Override
    public String getCurrentCapping(String key) {
        // Example: key "x" is stored under the capping prefix followed by "x" with no separator;
        // since the last-value prefix is this prefix plus "_last", key "_lastx" here reads the
        // same entry as key "x" in getCurrentCappingLast.
        String finalKey = MNG_CURRENT_CAPPING_KEY.concat(key);
        return mSharedPreferences.getString(finalKey, null);
    }

    @Override
    public String getCurrentCappingLast(String key) {
        String finalKey = MNG_CURRENT_CAPPING_LAST_KEY.concat(key);
        MNGDebugLog.d(TAG, "getCurrentCapping - " + finalKey);
        return mSharedPreferences.getString(finalKey, null);
    }

    public boolean getDebugMode() {
        return mSharedPreferences.getBoolean(MNG_DEBUG_MODE_FLAG, false);
    }

    public String getDispatcher() {
        return mSharedPreferences.getString(MNG_Dispatcher_FLAG, null);
    }

    public String getExpiresDate() {
        return mSharedPreferences.getString(MNG_Expires_Date_FLAG, null);
    }

    public String getGDPRUid() {
        return mSharedPreferences.getString(MNG_GDPR_UID_FLAG, null);
    }

    /**
     * Placements use the caller's key unchanged in the same file, so a key equal to one of the
     * fixed names above would read or overwrite that entry.
     */
    public String getPlacement(String key) {
        return mSharedPreferences.getString(key, null);
    }

    public String getSDKVersion() {
        return mSharedPreferences.getString(MNG_SDK_VERSION, null);
    }

    /**
     * Defaults to an empty string, which TrackingEventsTask takes as the sign to start a new JSON
     * array.
     */
    public String getTrackingEvents() {
        return mSharedPreferences.getString(MNG_TRACKING_EVENTS_FLAG, "");
    }

    /**
     * Defaults to -1, which the tracking tasks treat as sending immediately when online; a stored
     * 0 stops them from buffering anything.
     */
    public long getTrackingEventsInterval() {
        return mSharedPreferences.getLong(MNG_EVENT_INTERVAL_FLAG, -1L);
    }

    public String getTrackingRequests() {
        return mSharedPreferences.getString(MNG_TRACKING_REQUESTS_FLAG, "");
    }

    /**
     * Returns a boxed Long; the default -1 means the same as for events.
     */
    public Long getTrackingRequestsInterval() {
        return mSharedPreferences.getLong(MNG_REQUEST_INTERVAL_FLAG, -1L);
    }

    public boolean isInAll() {
        return mSharedPreferences.getBoolean(MNG_IN_ALL_FLAG, false);
    }

    public void removePlacement(String key) {
        mSharedPreferences.edit().remove(key).apply();
    }

    public void setAppId(String appId) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MNG_APP_ID_FLAG, appId);
        editor.apply();
    }

    @Override
    public void setCurrentCapping(String key, String currentCapping) {
        String finalKey = MNG_CURRENT_CAPPING_KEY.concat(key);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(finalKey, currentCapping);
        editor.apply();
    }

    @Override
    public void setCurrentCappingLast(String key, String last) {
        String finalKey = MNG_CURRENT_CAPPING_LAST_KEY.concat(key);
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(finalKey, last);
        editor.apply();
    }

    public void setDebugMode(boolean mDebugMode) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(MNG_DEBUG_MODE_FLAG, mDebugMode);
        editor.apply();
    }

    public void setDispatcher(String dispatcher) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MNG_Dispatcher_FLAG, dispatcher);
        editor.apply();
    }

    public void setExpiresDate(String expiresDate) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MNG_Expires_Date_FLAG, expiresDate);
        editor.apply();
    }

    public void setGDPRUid(String uid) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MNG_GDPR_UID_FLAG, uid);
        editor.apply();
    }

    public void setInAll(boolean inAll) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(MNG_IN_ALL_FLAG, inAll);
        editor.apply();
    }

    public void setPlacement(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void setSDKVersion(String version) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MNG_SDK_VERSION, version);
        editor.apply();
    }

    public void setTrackingEvents(String trackingEvents) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MNG_TRACKING_EVENTS_FLAG, trackingEvents);
        editor.apply();
    }

    public void setTrackingEventsInterval(long trackingEventsInterval) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(MNG_EVENT_INTERVAL_FLAG, trackingEventsInterval);
        editor.apply();
    }

    public void setTrackingRequests(String eventsRequests) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(MNG_TRACKING_REQUESTS_FLAG, eventsRequests);
        editor.apply();
    }

    public void setTrackingRequestsInterval(long trackingRequestsInterval) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putLong(MNG_REQUEST_INTERVAL_FLAG, trackingRequestsInterval);
        editor.apply();
    }

}
