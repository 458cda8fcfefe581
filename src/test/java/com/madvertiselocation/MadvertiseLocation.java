// Test double for the optional location library that MAdvertiseLocationHandler finds by reflection; it records each start.
package com.madvertiselocation;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MadvertiseLocation {

    /**
     * Static and never cleared here, so it keeps entries across tests until a test clears it.
     */
    public static final List<String> started = new ArrayList<>();

    private final String configuration;

    private MadvertiseLocation(String configuration) {
        this.configuration = configuration;
    }

    public static MadvertiseLocation configure(Context context, String appId, int consent) {
        // Records app id and consent joined by one space, e.g. "app-1 1". The context is not kept.
        return new MadvertiseLocation(appId + " " + consent);
    }

    public void start() {
        started.add(configuration);
    }
}
