/*
 * Copybook-styled settings menu; View.inflate attaches the layout to this view, then postInit
 * binds the controls and tooltips.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;

import games.lite.sudoku.R;

public class MenuSettingsCopybookView extends MenuSettingsBaseView {

    public MenuSettingsCopybookView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        inflate(context, R.layout.menu_settings_copybook, this);
        postInit();
    }
}
