/*
 * Binds the five named children of the grid_tile_steampunk_view layout, all ImageViews apart from
 * one GridLayout, to final fields. inflate builds the layout detached, may attach it to a parent,
 * and then hands the root to bind. bind looks up each child and builds the binding only when none
 * is missing; otherwise it throws an exception that names the id.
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

/**
 * Individual tile view
 */
public final class GridTileSteampunkViewBinding implements ViewBinding {
  /**
   * Set by casting bind's argument, so bind requires the layout root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView filledNumberImage;

  /**
   * Both markers are plain ImageViews here. A view under marker or marker2 of an unrelated class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView marker;

  @NonNull
  public final ImageView marker2;

  @NonNull
  public final ImageView prefilledNumberImage;

  @NonNull
  public final GridLayout smallNumbersLayout;

  private GridTileSteampunkViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView filledNumberImage, @NonNull ImageView marker, @NonNull ImageView marker2,
      @NonNull ImageView prefilledNumberImage, @NonNull GridLayout smallNumbersLayout) {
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
  public static GridTileSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the tile is neither attached nor given LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridTileSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the tile root itself. The parent argument
    // only shapes the LayoutParams.
    View root = inflater.inflate(R.layout.grid_tile_steampunk_view, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridTileSteampunkViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The lookups run in the order filled_number_image, marker, marker2, prefilled_number_image,
    // small_numbers_layout. The first absent id is the one reported; with marker2 and
    // prefilled_number_image both missing, marker2 is named.
    missingId: {
      id = R.id.filled_number_image;
      ImageView filledNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (filledNumberImage == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.marker2;
      ImageView marker2 = ViewBindings.findChildViewById(rootView, id);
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

      // Runs only when all five views were found.
      return new GridTileSteampunkViewBinding((FrameLayout) rootView, filledNumberImage, marker,
          marker2, prefilledNumberImage, smallNumbersLayout);
    }
    // After a break, id is the id of the failed lookup, and getResourceName gives its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
