/*
 * Callbacks for saved settings and for changes to the no-ads switch.
 */
package games.lite.sudoku;

import android.widget.CompoundButton;

public interface SettingsProtocol {
    void settingsChanged(Settings settings);

    void noAdsSwitchChanged(CompoundButton noAdsSwitch);
}
