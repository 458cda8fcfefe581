/*
 * Copybook-styled level-select menu; it inflates its layout into itself before postInit, because
 * binding looks up the buttons among the inflated children.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuLevelSelectCopybookView extends MenuLevelSelectBaseView {

    public MenuLevelSelectCopybookView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.menu_level_select_copybook, this);
        postInit();
    }
}
