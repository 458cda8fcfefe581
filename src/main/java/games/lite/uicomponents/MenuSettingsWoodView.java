/*
 * Wood-styled settings menu: its layout is attached to this view first so postInit can bind the
 * switches inside it.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import games.lite.sudoku.R;

public class MenuSettingsWoodView extends MenuSettingsBaseView {

    public MenuSettingsWoodView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        inflate(context, R.layout.menu_settings_wood, this);
        postInit();
    }
}
