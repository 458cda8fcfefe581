/*
 * Grid variant that inflates the copybook layout into itself and then calls postInit. The inflate
 * must come first, so binding finds the views. Its error markers use the "marker12" drawable.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class GridCopybookView extends GridBaseView {

    public GridCopybookView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.grid_copybook_view, this);
        postInit();
    }

    @Override
    String getMarkerName() {
        return "marker12";
    }
}
