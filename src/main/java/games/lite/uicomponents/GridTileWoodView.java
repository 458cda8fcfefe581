/*
 * Wood-themed tile: it inflates its layout before postInit, draws given and entered numbers with
 * the same image pattern, and shows a marker by fading it in.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import games.lite.animation.StandardViewAnimation;
import games.lite.sudoku.R;

public class GridTileWoodView extends GridTileBaseView {

	public GridTileWoodView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.grid_tile_wood_view, this);
		postInit();
	}

	@Override String getMarkerName() {
		return "marker_wood";
	}

	/**
	 * The prefilled pattern is identical, so entered and given numbers share images on this theme.
	 */
	@Override String getFilledImageName() {
		return "board_numbers_%d_wood";
	}

	@Override String getPrefilledImageName() {
		return "board_numbers_%d_wood";
	}

	@Override void animMarker(View marker) {
		StandardViewAnimation animation = new StandardViewAnimation(marker);
		animation.duration = 300;
		animation.timeInterpolator = new AccelerateDecelerateInterpolator();
		// Every start and end position is 0, so the marker only fades from transparent to opaque
		// over 300 ms, with no movement as on the steampunk tile.
		animation.initialPositionY = 0.0f;
		animation.initialPositionX = 0.0f;
		animation.desiredPositionY = 0.0f;
		animation.desiredPositionX = 0.0f;
		animation.initialAlpha = 0.0f;
		animation.alpha = 1.0f;
		animation.animate();
	}
}
