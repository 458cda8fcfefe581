/*
 * Wraps the grid_copybook_view layout, whose root is a FrameLayout with twelve required children.
 * Nine are GridLayouts named by position, crossing upper, middle and bottom with left, middle and
 * right. The other three are ImageViews named column, row and square marker. inflate builds the
 * tree and hands it to bind, which checks each child by ID before calling the private constructor.
 * A missing child stops binding with an exception instead of a partly filled object.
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

public final class GridCopybookViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so that must be the layout's root
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of nine GridLayout fields. Each name gives the position as row then column, except middle,
   * which is the center of the three by three arrangement.
   */
  @NonNull
  public final GridLayout bottomLeft;

  @NonNull
  public final GridLayout bottomMiddle;

  @NonNull
  public final GridLayout bottomRight;

  /**
   * One of three ImageView marker fields, set like the GridLayouts from a checked lookup in bind.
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

  /**
   * Private, with bind as the only caller, so all twelve arguments are non-null when it runs.
   */
  private GridCopybookViewBinding(@NonNull FrameLayout rootView, @NonNull GridLayout bottomLeft,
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

  @NonNull
  public static GridCopybookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCopybookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here. When attachToParent is true, the code below adds the root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_copybook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCopybookViewBinding bind(@NonNull View rootView) {
    // Updated before each of the twelve lookups, so its value after a break identifies the missing
    // child.
    int id;
    // Lookups run in a fixed order, from bottom_left to upper_right. If, say, middle and
    // upper_left are both absent, middle is found missing first and is the one reported.
    missingId: {
      id = R.id.bottom_left;
      // The generic lookup casts to GridLayout. A view of another class under bottom_left throws
      // ClassCastException instead of failing the null check.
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

      // Reached only after all twelve children were found. The FrameLayout cast fails with
      // ClassCastException for any other root class.
      return new GridCopybookViewBinding((FrameLayout) rootView, bottomLeft, bottomMiddle,
          bottomRight, columnMarker, middle, middleLeft, middleRight, rowMarker, squareMarker,
          upperLeft, upperMiddle, upperRight);
    }
    // Converts the numeric ID to its resource name so the NullPointerException says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
