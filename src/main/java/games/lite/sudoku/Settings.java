/*
 * Holds the game's user preferences. The constructor reads them from a private SharedPreferences
 * file, callers change the public fields, and saveSettings writes them back and then tells the
 * registered listener.
 */
package games.lite.sudoku;

import android.content.Context;
import android.content.SharedPreferences;

import games.lite.utils.Constants;

public class Settings {
    final Context context;
    public boolean autoRemoveNotes ;
    public boolean highlightNotes ;
    public boolean autoSelect ;
    public boolean showStartPopup ;
    public boolean personalizedAds ;
    public boolean noAds ;
    public Constants.Level selectedLevel ;
    public SettingsProtocol settingsListener ;

    public Settings(Context context) {
        this.context = context ;
        this.loadSettings();
    }

    private void loadSettings()
    {
        // Defaults apply when a key is absent, as on first launch: auto-remove notes and the start
        // popup are on, the other flags are off, and the level is the easy level's id.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        autoRemoveNotes = sharedPreferences.getBoolean("autoRemoveNotes", true);
        highlightNotes = sharedPreferences.getBoolean("highlightNotes", false);
        autoSelect = sharedPreferences.getBoolean("autoSelect", false);
        showStartPopup = sharedPreferences.getBoolean("showStartPopup", true);
        personalizedAds = sharedPreferences.getBoolean("personalizedAds", false);
        // The level is stored as its integer id and mapped back through Constants.
        selectedLevel = Constants.getLevel(sharedPreferences.getInt("currentLevel", Constants.Level.EASY.id()));
    }

    public void saveSettings()
    {
        // Uses the same file name and keys as loadSettings, so saved values are read back next
        // time.
        SharedPreferences sharedPreferences = context.getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("autoRemoveNotes", autoRemoveNotes);
        editor.putBoolean("autoSelect", autoSelect);
        editor.putBoolean("highlightNotes", highlightNotes);
        editor.putBoolean("showStartPopup", showStartPopup);
        editor.putBoolean("personalizedAds", personalizedAds);
        editor.putInt("currentLevel", selectedLevel.id());
        // commit writes synchronously, so the listener below runs after the values are stored.
        editor.commit();

        if(settingsListener != null)
            settingsListener.settingsChanged(this);
    }
}
