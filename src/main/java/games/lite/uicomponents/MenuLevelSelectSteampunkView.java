/*
 * Steampunk-styled level-select menu that inflates its layout into itself and then calls postInit,
 * whose view binding needs those children to exist already.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuLevelSelectSteampunkView extends MenuLevelSelectBaseView {

    public MenuLevelSelectSteampunkView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.menu_level_select_steampunk, this);
        postInit();
    }
}
