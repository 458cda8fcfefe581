/*
 * Copybook about screen: inflates its own layout into this view, then calls postInit, in that
 * order.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuAboutCopybookView extends MenuAboutBaseView {

    public MenuAboutCopybookView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.menu_about_copybook, this);

        postInit();
    }
}
