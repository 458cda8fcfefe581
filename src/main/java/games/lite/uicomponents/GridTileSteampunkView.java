/*
 * Steampunk-themed tile: it inflates its layout before postInit, uses one image pattern for both
 * given and entered numbers, and animates a marker by dropping it into place while it fades in.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import games.lite.animation.StandardViewAnimation;
import games.lite.sudoku.R;

public class GridTileSteampunkView extends GridTileBaseView {

	public GridTileSteampunkView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.grid_tile_steampunk_view, this);
		postInit();
	}

	@Override String getMarkerName() {
		return "marker_steampunk";
	}

	/**
	 * Entered and given numbers share this pattern, so they look the same on this theme.
	 */
	@Override String getFilledImageName() {
		return "board_numbers_%d_steampunk";
	}

	@Override String getPrefilledImageName() {
		return "board_numbers_%d_steampunk";
	}

	@Override void animMarker(View marker) {
		StandardViewAnimation animation = new StandardViewAnimation(marker);
		animation.duration = 300;
		animation.timeInterpolator = new AccelerateDecelerateInterpolator();
		// The marker starts a sixth of its height above its place and settles at 0 over 300 ms;
		// e.g. a 60 px marker starts at -10. Before layout the height is 0, so there is no drop.
		animation.initialPositionY = -(float)marker.getHeight() / 6.0f;
		animation.initialPositionX = 0.0f;
		animation.desiredPositionY = 0.0f;
		animation.desiredPositionX = 0.0f;
		animation.initialAlpha = 0.0f;
		animation.alpha = 1.0f;
		animation.animate();
	}
}
