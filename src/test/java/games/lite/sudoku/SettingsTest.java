package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CompoundButton;
import org.robolectric.RuntimeEnvironment;
import games.lite.utils.Constants;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void savedSettingsAreReadBackAndReported() {
        Context context = RuntimeEnvironment.getApplication();
        Settings settings = new Settings(context);
        assertTrue(settings.autoRemoveNotes);
        assertTrue(settings.showStartPopup);
        assertEquals(Constants.Level.EASY, settings.selectedLevel);

        final Settings[] reported = new Settings[1];
        settings.settingsListener = new SettingsProtocol() {
            @Override
            public void settingsChanged(Settings s) {
                reported[0] = s;
            }

            @Override
            public void noAdsSwitchChanged(CompoundButton noAdsSwitch) {
            }
        };
        settings.autoRemoveNotes = false;
        settings.highlightNotes = true;
        settings.selectedLevel = Constants.Level.INSANE;
        settings.saveSettings();
        assertSame(settings, reported[0]);

        Settings loaded = new Settings(context);
        assertFalse(loaded.autoRemoveNotes);
        assertTrue(loaded.highlightNotes);
        assertEquals(Constants.Level.INSANE, loaded.selectedLevel);
    }
}
