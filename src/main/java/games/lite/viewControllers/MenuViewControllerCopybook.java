/*
 * Copybook-look menu: inflates its own layout with this view as the root, then runs the base
 * class's postInit.
 */
package games.lite.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuViewControllerCopybook extends MenuViewControllerBase
{

    public MenuViewControllerCopybook(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.menu_view_controller_copybook, this);

        // Placed after inflate so the layout's views are already children of this view when it
        // runs.
        postInit();
    }

}
