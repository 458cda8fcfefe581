package com.soltebex.trackings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.madvertiselocation.MadvertiseLocation;
import com.soltebex.util.MNGSharedPreferences;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackingsHandlerTest {

    /**
     * %s takes the consent flag as a string, so a non-numeric value can be tested.
     */
    private static final String DISPATCHER = "{\"data\":[{\"madvertise-location\":{\"params\":{\"app_id\":\"loc-1\",\"consentFlag\":\"%s\"}}}]}";

    @Test
    public void loadStartsTheLocationLibraryOnANewRegistrationWithPermission() {
        Application app = RuntimeEnvironment.getApplication();
        MNGSharedPreferences prefs = new MNGSharedPreferences(app);
        TrackingsHandler handler = TrackingsHandler.getInstance();
        // The handler is a singleton. Registrations left by earlier tests would make load skip the
        // tag.
        handler.clearHandlers();
        // The started list records each start as "<app id> <consent flag>".
        MadvertiseLocation.started.clear();
        // Before any dispatcher is stored, a load registers nothing.
        handler.load(app);
        prefs.setDispatcher(String.format(DISPATCHER, "1"));

        // Without a location permission the handler registers but starts nothing, and a later
        // load skips the registered tag even once the permission is granted.
        handler.load(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        handler.load(app);
        assertEquals(Collections.emptyList(), MadvertiseLocation.started);

        // A fresh registration starts the library once, with the consent flag as a number.
        handler.clearHandlers();
        // The permission is still granted, so this new registration starts the library.
        handler.load(app);
        assertEquals(Arrays.asList("loc-1 1"), MadvertiseLocation.started);

        // A consent flag that is not a number is passed as 0.
        handler.clearHandlers();
        MadvertiseLocation.started.clear();
        prefs.setDispatcher(String.format(DISPATCHER, "yes"));
        handler.load(app);
        assertEquals(Arrays.asList("loc-1 0"), MadvertiseLocation.started);
    }
}
