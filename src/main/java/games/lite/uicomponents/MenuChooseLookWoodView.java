/*
 * Wood skin picker: inflates its own layout into this view, then calls postInit, so the wheel
 * exists when it is bound.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuChooseLookWoodView extends MenuChooseLookBaseView {

    public MenuChooseLookWoodView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.menu_choose_look_wood, this);

        postInit();
    }

}
