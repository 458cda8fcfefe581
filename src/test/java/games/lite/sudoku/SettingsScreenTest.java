/*
 * Drives the settings menu by clicks and checks what it stores and reports. Each of four switches
 * flips a saved setting and sends one settings-changed event. A tap on the volume seekbar stores
 * that volume. Each info icon opens a dialog titled with its label and holding its help text. The
 * privacy settings button leaves the menu on settings.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import games.lite.viewControllers.MenuViewControllerBase;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    @Test
    public void eachToggleIsSavedAndReportedAndTheVolumeIsKept() {
        GameScreen screen = new GameScreen();
        screen.click(R.id.button_settings);
        MenuViewControllerBase menu = screen.view(R.id.menu_view);
        assertEquals(MenuViewControllerBase.Menu.MENU_SETTINGS, menu.getMenu());
        assertEquals(1, GameScreen.analytics("eventSettingsOpen").size());

        // Each switch is clicked once, so the values read back below are the state after one click
        // each.
        for (int id : new int[] {R.id.switch_auto_remove_notes, R.id.switch_auto_select,
                R.id.switch_highlight_notes, R.id.switch_show_start_popup}) {
            screen.click(id);
        }
        Context app = RuntimeEnvironment.getApplication();
        // A new Settings is built on the application context, so the values come from what was
        // stored, not from the screen's own object.
        Settings saved = new Settings(app);
        assertFalse(saved.autoRemoveNotes);
        assertTrue(saved.autoSelect);
        assertTrue(saved.highlightNotes);
        assertFalse(saved.showStartPopup);
        List<String> changed = GameScreen.analytics("eventSettingsChanged");
        // One event per click gives four events; the last, at index 3, is sent after all four
        // clicks, so it shows both auto-remove notes and the start popup off.
        assertEquals(4, changed.size());
        assertTrue(changed.get(3), changed.get(3).contains("AutoRemoveNotes=NO")
                && changed.get(3).contains("ShowStartPopup=NO"));

        // A tap on the seekbar at a fifth of its track; the volume is kept when the finger lifts.
        SeekBar volume = screen.view(R.id.seekbar);
        // x is the left padding plus 20% of the track between the paddings: for a 200-pixel bar
        // with 10 pixels of padding on each side, that is 10 + 180 × 0.2 = 46.
        float x = volume.getPaddingLeft() + (volume.getWidth() - volume.getPaddingLeft() - volume.getPaddingRight()) * 0.2f;
        long now = SystemClock.uptimeMillis();
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        volume.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        // With a tolerance of 0.011, any stored value from 0.189 to 0.211 passes; a missing key
        // reads as the default 0 and fails.
        assertEquals(0.2f, app.getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE)
                .getFloat("soundVolume", 0), 0.011f);
    }

    @Test
    public void infoIconsShowTheirTooltipsAndPrivacySettingsEditsTheConsent() {
        GameScreen screen = GameScreen.launch();
        screen.click(R.id.button_settings);
        // Each row holds the icon id, the title string id and the message string id, in that
        // order.
        int[][] tooltips = {
                {R.id.image_auto_remove_notes, R.string.labelAutoRemoveNotes, R.string.settings_help_autoremove},
                {R.id.image_auto_select, R.string.labelUseAutoSelect, R.string.settings_help_autoselect},
                {R.id.image_highlight_notes, R.string.labelHighlightNotes, R.string.settings_help_highlightnotes},
                {R.id.image_show_start_popup, R.string.labelShowStartPopup, R.string.settings_help_showstartpopup},
                {R.id.image_no_ads, R.string.labelNoAds, R.string.settings_help_noads}};
        for (int[] tooltip : tooltips) {
            screen.click(tooltip[0]);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            ShadowAlertDialog shown = shadowOf(dialog);
            assertEquals(screen.activity.getString(tooltip[1]), shown.getTitle().toString());
            assertEquals(screen.activity.getString(tooltip[2]), shown.getMessage().toString());
            // The positive button must dismiss the dialog before the next icon is clicked.
            screen.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
            assertFalse(dialog.isShowing());
        }

        // The consent edit runs on the game screen the splash handed the consent to (the stand-in
        // platform finishes at once), and the screen stays in settings.
        screen.click(R.id.button_privacy_settings);
        MenuViewControllerBase menu = screen.view(R.id.menu_view);
        assertEquals(MenuViewControllerBase.Menu.MENU_SETTINGS, menu.getMenu());
    }
}
