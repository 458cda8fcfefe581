/*
 * Wood-themed grid: inflates grid_wood_view into itself, then runs the inherited postInit, and
 * names the wood marker image.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class GridWoodView extends GridBaseView {

	public GridWoodView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.grid_wood_view, this);
		postInit();
	}

	@Override String getMarkerName() {
		return "marker_wood";
	}

}
