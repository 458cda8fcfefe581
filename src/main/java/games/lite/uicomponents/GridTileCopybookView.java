/*
 * Copybook-themed tile: it inflates its layout into itself before postInit and uses different
 * image patterns for entered (blue) and given (black) numbers, so the two can be told apart.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import games.lite.sudoku.R;

public class GridTileCopybookView extends GridTileBaseView {

	public GridTileCopybookView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.grid_tile_copybook_view, this);
		postInit();
	}

	@Override String getMarkerName() {
		return "marker_2_8";
	}

	@Override String getFilledImageName() {
		return "board_numbers_blue_%d"; 
	}

	@Override String getPrefilledImageName() {
		return "board_numbers_black_%d";
	}

	@Override void animMarker(View marker) {
		// The marker views in this layout must be FrameAnimatedImageView, or this cast fails.
		FrameAnimatedImageView markerImage = (FrameAnimatedImageView)marker;
		markerImage.animate(false);
	}

}
