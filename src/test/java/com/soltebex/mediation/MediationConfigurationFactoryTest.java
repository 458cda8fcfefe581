/*
 * Checks how the mediation configuration factory turns an MNGPreference into server parameters, a
 * Bundle of string extras and a native ad preference. Set values become strings, gender becomes a
 * one-letter code and location a JSON object with lat and lon. Unset values are left out or given
 * defaults, an unknown ad choice position falls back to 4, and a null preference gives empty
 * extras.
 */
package com.soltebex.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.os.Bundle;

import com.soltebex.nativead.NativeAdPreference;
import com.soltebex.util.MNGGender;
import com.soltebex.util.MNGPreference;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationConfigurationFactoryTest {

    /**
     * Every configuration here gets the server id "1234" and the true flag, which the first test
     * reads back as shouldReturnUrlsForImageAsset.
     */
    private static NativeAdMediationConfiguration configure(MNGPreference preference) {
        return MediationConfigurationFactory.INSTANCE.nativeAdMediationConfiguration(
                new HashMap<>(Map.of("s", "1234")), preference, true);
    }

    @Test
    public void buildsExtrasAndAdChoicePositionFromThePreference() throws Exception {
        MNGPreference preference = new MNGPreference();
        preference.setAge(25);
        preference.setGender(MNGGender.MNGGenderFemale);
        preference.setKeyword("puzzle");
        preference.setLanguage("fr");
        preference.setContentUrl("https://content.example/page");
        Location location = new Location("test");
        location.setLatitude(48.8);
        location.setLongitude(2.3);
        preference.setLocation(location);
        preference.setAdChoicePosition(NativeAdPreference.AD_CHOICE_BOTTOM_RIGHT);

        NativeAdMediationConfiguration configuration = configure(preference);
        assertEquals("1234", configuration.getServerParameters().getString("s"));
        Bundle extras = configuration.getMediationExtras();
        // Numbers are stored as strings, so age 25 comes back as "25".
        assertEquals("25", extras.getString(MediationExtras.AGE));
        assertEquals("F", extras.getString(MediationExtras.GENDER));
        assertEquals("puzzle", extras.getString(MediationExtras.KEYWORD));
        assertEquals("fr", extras.getString(MediationExtras.LANGUAGE));
        assertEquals("https://content.example/page", extras.getString(MediationExtras.CONTENT_URL));
        // Location is a JSON string with lat and lon, parsed back here for a check with a 1e-9
        // tolerance.
        JSONObject where = new JSONObject(extras.getString(MediationExtras.LOCATION));
        assertEquals(48.8, where.getDouble("lat"), 1e-9);
        assertEquals(2.3, where.getDouble("lon"), 1e-9);
        // The bottom-right constant maps to position 2.
        assertEquals(2, configuration.getNativeAdPreference().getAdChoicePosition());
        assertTrue(configuration.getNativeAdPreference().getShouldReturnUrlsForImageAsset());
    }

    @Test
    public void unsetValuesAndUnknownPositionsFallBack() {
        MNGPreference preference = new MNGPreference();
        // 7 is not a known position.
        preference.setAdChoicePosition(7);
        Bundle extras = configure(preference).getMediationExtras();
        // An unset age leaves no key at all, while unset gender and location get "U" and "{}".
        assertFalse(extras.containsKey(MediationExtras.AGE));
        assertEquals("U", extras.getString(MediationExtras.GENDER));
        assertEquals("{}", extras.getString(MediationExtras.LOCATION));
        assertEquals(4, configure(preference).getNativeAdPreference().getAdChoicePosition());

        // With a null preference there is nothing to copy, but the position still takes the
        // default.
        NativeAdMediationConfiguration none = configure(null);
        assertTrue(none.getMediationExtras().isEmpty());
        assertEquals(4, none.getNativeAdPreference().getAdChoicePosition());
    }
}
