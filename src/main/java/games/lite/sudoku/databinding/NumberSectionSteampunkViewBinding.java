/*
 * Binds the number_section_steampunk_view layout: a ConstraintLayout root, nine ImageButtons with
 * ids number_section_button_1 to number_section_button_9, and a LinearLayout with id
 * number_section_buttons_layout, each exposed as a public final field. Callers build an instance
 * with inflate, which inflates the layout and passes its root to bind, or call bind themselves on
 * a root they already have. bind checks the ten children in a fixed order and throws on the first
 * miss, so the private constructor only ever receives non-null views. The field names and ids
 * match the copybook and wood bindings, with a different layout resource behind each.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class NumberSectionSteampunkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of nine button fields. Each one is filled from the id with the same digit, for
   * example numberSectionButton5 from number_section_button_5.
   */
  @NonNull
  public final ImageButton numberSectionButton1;

  @NonNull
  public final ImageButton numberSectionButton2;

  @NonNull
  public final ImageButton numberSectionButton3;

  @NonNull
  public final ImageButton numberSectionButton4;

  @NonNull
  public final ImageButton numberSectionButton5;

  @NonNull
  public final ImageButton numberSectionButton6;

  @NonNull
  public final ImageButton numberSectionButton7;

  @NonNull
  public final ImageButton numberSectionButton8;

  @NonNull
  public final ImageButton numberSectionButton9;

  /**
   * Filled by the tenth and last lookup in bind, so a layout missing it gets past all nine button
   * checks before failing.
   */
  @NonNull
  public final LinearLayout numberSectionButtonsLayout;

  private NumberSectionSteampunkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton numberSectionButton1, @NonNull ImageButton numberSectionButton2,
      @NonNull ImageButton numberSectionButton3, @NonNull ImageButton numberSectionButton4,
      @NonNull ImageButton numberSectionButton5, @NonNull ImageButton numberSectionButton6,
      @NonNull ImageButton numberSectionButton7, @NonNull ImageButton numberSectionButton8,
      @NonNull ImageButton numberSectionButton9,
      @NonNull LinearLayout numberSectionButtonsLayout) {
    this.rootView = rootView;
    this.numberSectionButton1 = numberSectionButton1;
    this.numberSectionButton2 = numberSectionButton2;
    this.numberSectionButton3 = numberSectionButton3;
    this.numberSectionButton4 = numberSectionButton4;
    this.numberSectionButton5 = numberSectionButton5;
    this.numberSectionButton6 = numberSectionButton6;
    this.numberSectionButton7 = numberSectionButton7;
    this.numberSectionButton8 = numberSectionButton8;
    this.numberSectionButton9 = numberSectionButton9;
    this.numberSectionButtonsLayout = numberSectionButtonsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The override narrows the return type to ConstraintLayout, so no cast is needed to use
    // constraint-specific methods on the root.
    return rootView;
  }

  @NonNull
  public static NumberSectionSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a parent;
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberSectionSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attaching, when asked for, is done by addView
    // below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.number_section_steampunk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberSectionSteampunkViewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that was not
      // found. The lookup's result is cast to the declared type, so a view of another class under
      // this id throws ClassCastException.
      id = R.id.number_section_button_1;
      ImageButton numberSectionButton1 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton1 == null) {
        break missingId;
      }

      id = R.id.number_section_button_2;
      ImageButton numberSectionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton2 == null) {
        break missingId;
      }

      id = R.id.number_section_button_3;
      ImageButton numberSectionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton3 == null) {
        break missingId;
      }

      id = R.id.number_section_button_4;
      ImageButton numberSectionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton4 == null) {
        break missingId;
      }

      id = R.id.number_section_button_5;
      ImageButton numberSectionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton5 == null) {
        break missingId;
      }

      id = R.id.number_section_button_6;
      ImageButton numberSectionButton6 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton6 == null) {
        break missingId;
      }

      id = R.id.number_section_button_7;
      ImageButton numberSectionButton7 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton7 == null) {
        break missingId;
      }

      id = R.id.number_section_button_8;
      ImageButton numberSectionButton8 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton8 == null) {
        break missingId;
      }

      id = R.id.number_section_button_9;
      ImageButton numberSectionButton9 = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButton9 == null) {
        break missingId;
      }

      // If both number_section_button_9 and this layout are missing, the earlier button check
      // breaks first, and only number_section_button_9 appears in the message.
      id = R.id.number_section_buttons_layout;
      LinearLayout numberSectionButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberSectionButtonsLayout == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new NumberSectionSteampunkViewBinding((ConstraintLayout) rootView, numberSectionButton1,
          numberSectionButton2, numberSectionButton3, numberSectionButton4, numberSectionButton5,
          numberSectionButton6, numberSectionButton7, numberSectionButton8, numberSectionButton9,
          numberSectionButtonsLayout);
    }
    // Reached only by a break, so id is the id that failed. Its resource name is placed into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
