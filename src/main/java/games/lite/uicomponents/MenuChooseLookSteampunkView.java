/*
 * Steampunk skin picker: inflates its own layout into this view, then calls postInit, so the wheel
 * exists when it is bound.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuChooseLookSteampunkView extends MenuChooseLookBaseView {

    public MenuChooseLookSteampunkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.menu_choose_look_steampunk, this);

        postInit();
    }
}
