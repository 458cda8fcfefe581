/*
 * Copybook help screen: inflates its own layout into this view, then calls postInit so the help
 * views can be bound.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuHelpCopybookView extends MenuHelpBaseView {

    public MenuHelpCopybookView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.menu_help_copybook, this);

        postInit();
    }

}
