/*
 * Inflates the steampunk checkbox layout into the base checkbox view and then calls postInit, so
 * that step runs only once the layout's children exist.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class CheckboxSteampunkView extends CheckboxBaseView {

    public CheckboxSteampunkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.checkbox_steampunk_view, this);
        postInit();
    }
}
