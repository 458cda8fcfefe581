/*
 * Wood-styled level-select menu: the layout must be inflated into this view before postInit binds
 * the difficulty buttons and checkbox from it.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuLevelSelectWoodView extends MenuLevelSelectBaseView {

    public MenuLevelSelectWoodView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.menu_level_select_wood, this);
        postInit();
    }
}
