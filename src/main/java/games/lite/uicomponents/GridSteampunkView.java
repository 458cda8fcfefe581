/*
 * Grid variant that inflates the steampunk layout into itself before postInit, so binding and
 * animation setup find its views. Its error markers use the "marker_steampunk" drawable.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class GridSteampunkView extends GridBaseView {

    public GridSteampunkView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.grid_steampunk_view, this);
        postInit();
    }

    @Override
    String getMarkerName() {
        return "marker_steampunk";
    }
}
