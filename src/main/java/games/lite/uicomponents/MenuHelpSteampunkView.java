/*
 * Steampunk help screen: inflates its own layout into this view, then calls postInit so the help
 * views can be bound.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuHelpSteampunkView extends MenuHelpBaseView {

    public MenuHelpSteampunkView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.menu_help_steampunk, this);

        postInit();
    }
}
