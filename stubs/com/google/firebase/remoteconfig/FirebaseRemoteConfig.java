// Stand-in for Firebase Remote Config (no server here): values are the defaults XML the app gives; fetching fails.
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /**
     * Reads the entries of a defaults map: {@code <entry><key>name</key><value>text</value></entry>}.
     */
    public synchronized void setDefaultsAsync(int xmlResource) {
        // Firebase takes the application from its own start-up; here it is the process's application.
        try (XmlResourceParser parser = ActivityThread.currentApplication().getResources().getXml(xmlResource)) {
            // Parsing runs now on the caller's thread; Firebase sets defaults in the background.
            String key = null;
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText().trim());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("remote config defaults", e);
        }
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // No server to fetch from.
        return new Task<>(false);
    }

    public Task<Boolean> activate() {
        // Nothing was fetched, so the defaults stay active.
        return new Task<>(true);
    }

    public synchronized boolean getBoolean(String key) {
        // Only "true" in any case is true here; Firebase also takes 1, yes and on.
        return Boolean.parseBoolean(defaults.get(key));
    }
}
