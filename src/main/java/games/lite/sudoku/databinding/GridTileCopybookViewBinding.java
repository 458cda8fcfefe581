/*
 * Binds the five named children of the grid_tile_copybook_view layout to typed fields. Both
 * inflate overloads build the layout without attaching it, optionally add it to a parent, and then
 * pass the root to bind. bind resolves each child in turn and throws as soon as one is missing.
 * Here the two marker fields use FrameAnimatedImageView rather than ImageView, so the layout must
 * declare those views with that class.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.uicomponents.FrameAnimatedImageView;

/**
 * Individual grid tile.
 */
public final class GridTileCopybookViewBinding implements ViewBinding {
  /**
   * Taken from bind's argument by a FrameLayout cast; a root of any other class fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView filledNumberImage;

  /**
   * Typed FrameAnimatedImageView, so if the view under marker or marker2 has another class, bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final FrameAnimatedImageView marker;

  @NonNull
  public final FrameAnimatedImageView marker2;

  @NonNull
  public final ImageView prefilledNumberImage;

  @NonNull
  public final GridLayout smallNumbersLayout;

  private GridTileCopybookViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView filledNumberImage, @NonNull FrameAnimatedImageView marker,
      @NonNull FrameAnimatedImageView marker2, @NonNull ImageView prefilledNumberImage,
      @NonNull GridLayout smallNumbersLayout) {
    this.rootView = rootView;
    this.filledNumberImage = filledNumberImage;
    this.marker = marker;
    this.marker2 = marker2;
    this.prefilledNumberImage = prefilledNumberImage;
    this.smallNumbersLayout = smallNumbersLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridTileCopybookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tile; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridTileCopybookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching happens separately so that bind receives
    // the tile root and not the parent.
    View root = inflater.inflate(R.layout.grid_tile_copybook_view, parent, false);
    // True is valid only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTileCopybookViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The order is filled_number_image, marker, marker2, prefilled_number_image,
    // small_numbers_layout, and the first one missing ends the block. If marker and
    // small_numbers_layout are both absent, the message names marker.
    missingId: {
      id = R.id.filled_number_image;
      ImageView filledNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (filledNumberImage == null) {
        break missingId;
      }

      id = R.id.marker;
      FrameAnimatedImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.marker2;
      FrameAnimatedImageView marker2 = ViewBindings.findChildViewById(rootView, id);
      if (marker2 == null) {
        break missingId;
      }

      id = R.id.prefilled_number_image;
      ImageView prefilledNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (prefilledNumberImage == null) {
        break missingId;
      }

      id = R.id.small_numbers_layout;
      GridLayout smallNumbersLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallNumbersLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new GridTileCopybookViewBinding((FrameLayout) rootView, filledNumberImage, marker,
          marker2, prefilledNumberImage, smallNumbersLayout);
    }
    // id still holds the failed lookup's id, which getResourceName turns into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
