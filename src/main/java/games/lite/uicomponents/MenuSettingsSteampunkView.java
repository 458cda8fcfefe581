/*
 * Steampunk-styled settings menu that attaches its layout to itself before postInit, which binds
 * the controls found in it.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import games.lite.sudoku.R;

public class MenuSettingsSteampunkView extends MenuSettingsBaseView {

    public MenuSettingsSteampunkView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        inflate(context, R.layout.menu_settings_steampunk, this);
        postInit();
    }
}
