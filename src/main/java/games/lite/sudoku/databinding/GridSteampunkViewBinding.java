/*
 * Binds the grid_steampunk_view layout to typed fields so callers reach its children without
 * repeated id searches. There are two ways to get a binding: inflate, which builds the layout
 * detached and may add it to a parent, or bind, which takes a root that is already inflated. Both
 * paths end in bind, which resolves each of the twelve children and calls the private constructor
 * only if all are found. The fields are final and set once, so a binding keeps pointing at the
 * same view objects as the root it was built from.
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
 * A view containing the whole sudoku grid.
 */
public final class GridSteampunkViewBinding implements ViewBinding {
  /**
   * Set from a cast of the view passed to bind, so a root that is not a FrameLayout fails with
   * ClassCastException before any binding exists.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The nine GridLayout fields take their names from the layout ids: upper, middle and bottom
   * combined with left, middle and right. The one where both parts would be middle is named only
   * middle.
   */
  @NonNull
  public final GridLayout bottomLeft;

  @NonNull
  public final GridLayout bottomMiddle;

  @NonNull
  public final GridLayout bottomRight;

  /**
   * columnMarker, rowMarker and squareMarker are the only ImageView children; every other bound
   * child here is a GridLayout.
   */
  @NonNull
  public final ImageView columnMarker;

  @NonNull
  public final GridLayout middle;

  @NonNull
  public final GridLayout middleLeft;

  @NonNull
  public final GridLayout middleRight;

  @NonNull
  public final ImageView rowMarker;

  @NonNull
  public final ImageView squareMarker;

  @NonNull
  public final GridLayout upperLeft;

  @NonNull
  public final GridLayout upperMiddle;

  @NonNull
  public final GridLayout upperRight;

  private GridSteampunkViewBinding(@NonNull FrameLayout rootView, @NonNull GridLayout bottomLeft,
      @NonNull GridLayout bottomMiddle, @NonNull GridLayout bottomRight,
      @NonNull ImageView columnMarker, @NonNull GridLayout middle, @NonNull GridLayout middleLeft,
      @NonNull GridLayout middleRight, @NonNull ImageView rowMarker,
      @NonNull ImageView squareMarker, @NonNull GridLayout upperLeft,
      @NonNull GridLayout upperMiddle, @NonNull GridLayout upperRight) {
    this.rootView = rootView;
    this.bottomLeft = bottomLeft;
    this.bottomMiddle = bottomMiddle;
    this.bottomRight = bottomRight;
    this.columnMarker = columnMarker;
    this.middle = middle;
    this.middleLeft = middleLeft;
    this.middleRight = middleRight;
    this.rowMarker = rowMarker;
    this.squareMarker = squareMarker;
    this.upperLeft = upperLeft;
    this.upperMiddle = upperMiddle;
    this.upperRight = upperRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams generated from a container and is not attached,
   * so the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static GridSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given. The parent is passed only so the
    // inflater can build LayoutParams that match it. Attaching is done below so the returned view
    // is the layout root rather than the parent, which is what bind expects.
    View root = inflater.inflate(games.lite.sudoku.R.layout.grid_steampunk_view, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSteampunkViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // The lookups run in a fixed order and the first null one breaks out, so when several views
    // are missing only the earliest is reported. For example, with upper_left and bottom_left both
    // absent, the message names bottom_left. A view that exists but is of another class throws
    // ClassCastException at its assignment, because findChildViewById is generic.
    missingId: {
      id = R.id.bottom_left;
      GridLayout bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottom_middle;
      GridLayout bottomMiddle = ViewBindings.findChildViewById(rootView, id);
      if (bottomMiddle == null) {
        break missingId;
      }

      id = R.id.bottom_right;
      GridLayout bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.column_marker;
      ImageView columnMarker = ViewBindings.findChildViewById(rootView, id);
      if (columnMarker == null) {
        break missingId;
      }

      id = R.id.middle;
      GridLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.middle_left;
      GridLayout middleLeft = ViewBindings.findChildViewById(rootView, id);
      if (middleLeft == null) {
        break missingId;
      }

      id = R.id.middle_right;
      GridLayout middleRight = ViewBindings.findChildViewById(rootView, id);
      if (middleRight == null) {
        break missingId;
      }

      id = R.id.row_marker;
      ImageView rowMarker = ViewBindings.findChildViewById(rootView, id);
      if (rowMarker == null) {
        break missingId;
      }

      id = R.id.square_marker;
      ImageView squareMarker = ViewBindings.findChildViewById(rootView, id);
      if (squareMarker == null) {
        break missingId;
      }

      id = R.id.upper_left;
      GridLayout upperLeft = ViewBindings.findChildViewById(rootView, id);
      if (upperLeft == null) {
        break missingId;
      }

      id = R.id.upper_middle;
      GridLayout upperMiddle = ViewBindings.findChildViewById(rootView, id);
      if (upperMiddle == null) {
        break missingId;
      }

      id = R.id.upper_right;
      GridLayout upperRight = ViewBindings.findChildViewById(rootView, id);
      if (upperRight == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups return non-null, which satisfies every
      // @NonNull parameter of the constructor.
      return new GridSteampunkViewBinding((FrameLayout) rootView, bottomLeft, bottomMiddle,
          bottomRight, columnMarker, middle, middleLeft, middleRight, rowMarker, squareMarker,
          upperLeft, upperMiddle, upperRight);
    }
    // This point is reachable only through a break, so id still holds the id of the lookup that
    // failed. getResourceName expands it to its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
