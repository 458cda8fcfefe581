/*
 * Keeps a process-wide set of tracking handlers built from the dispatcher JSON stored in shared
 * preferences. load reads the stored dispatcher, and processDispatcher walks its entries,
 * registering a handler for each known tag not yet in the map. After every entry it pushes the
 * current consent to all handlers. Handlers stay registered until clearHandlers, so repeated loads
 * do not start them again.
 */
package com.soltebex.trackings;

import android.content.Context;

import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGSharedPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingsHandler {
    /**
     * Keyed by handler tag; a tag already present is skipped by processDispatcher.
     */
    private Map<String, BaseTrackingHandler> handlers = new HashMap<>();
    private static TrackingsHandler instance;

    /**
     * Consent last passed on to the registered handlers.
     */
    private boolean consent;

    public static TrackingsHandler getInstance() {
        if (instance == null) {
            instance = new TrackingsHandler();
        }
        return instance;
    }

    /**
     * handle runs before the handler is stored. A tag value that is not a JSON object throws here
     * and leaves nothing registered, while failures inside handle are caught there and the handler
     * is still stored.
     */
    private void registerHandler(Context context, JSONObject json, String handlerTag) {
        try {
            MAdvertiseLocationHandler locationHandler = new MAdvertiseLocationHandler(context.getApplicationContext());
            locationHandler.handle(json.getJSONObject(handlerTag));
            handlers.put("madvertise-location", locationHandler);
        } catch (Exception e) {
            MNGDebugLog.e("MAdvertiseTrackingsHandler", e.getMessage());
        }
    }

    /**
     * Expects {"data":[{tag:{...}}, ...]}; a null dispatcher throws IllegalArgumentException,
     * which load ignores like malformed JSON.
     */
    private void processDispatcher(String dispatcher, Context context) throws JSONException {
        if (dispatcher == null) {
            throw new IllegalArgumentException("Dispatcher is missing.");
        }

        JSONObject root = new JSONObject(dispatcher);
        JSONArray data = root.getJSONArray("data");

        for (int i = 0; i < data.length(); i++) {
            JSONObject jsonObject = data.getJSONObject(i);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String handlerTag = iterator.next();
                // Example: two entries carrying the same known tag register it once, since the
                // second finds it in the map; unknown tags fall to the empty default and are
                // ignored.
                if (handlers.get(handlerTag) == null) {
                    switch (handlerTag) {
                        case "madvertise-location":
                            registerHandler(context, jsonObject, handlerTag);
                            break;
                        default:
                    }
                }
            }
            // Consent is reapplied after each entry, so a handler added by that entry gets the
            // consent last set.
            this.setConsent(consent);
        }
    }

    public void load(Context context) {
        try {
            MNGSharedPreferences sharedPreferences = new MNGSharedPreferences(context);
            processDispatcher(sharedPreferences.getDispatcher(), context);
        } catch (JSONException | IllegalArgumentException ignore) {

        }
    }

    public void setConsent(boolean consent) {
        this.consent = consent;
        for (Map.Entry<String, BaseTrackingHandler> entry : handlers.entrySet()) {
            entry.getValue().setConsent(consent);
        }
    }

    public void clearHandlers() {
        handlers.clear();
    }
}
