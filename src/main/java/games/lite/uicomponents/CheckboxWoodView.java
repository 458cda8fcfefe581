/*
 * Inflates the wood checkbox layout into the base checkbox view and then calls postInit, so that
 * step runs after the layout's children exist.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class CheckboxWoodView extends CheckboxBaseView {

    public CheckboxWoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.checkbox_wood_view, this);
        postInit();
    }
}
