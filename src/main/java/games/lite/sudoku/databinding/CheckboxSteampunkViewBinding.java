/*
 * Wraps checkbox_steampunk_view, keeping its ConstraintLayout root and two required children,
 * checkbox_image and checkbox_text, as public final fields. Callers reach a holder through
 * inflate, which creates the views and calls bind, or through bind on a root that is already
 * inflated. Either way bind checks each child before the private constructor runs.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class CheckboxSteampunkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final TextView checkboxText;

  private CheckboxSteampunkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkboxImage, @NonNull TextView checkboxText) {
    this.rootView = rootView;
    this.checkboxImage = checkboxImage;
    this.checkboxText = checkboxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: nothing is attached, and the root gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox_steampunk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxSteampunkViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.checkbox_image;
      ImageView checkboxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
        break missingId;
      }

      // Checked second, so this id is reported only when checkbox_image was found and this child
      // is absent.
      id = R.id.checkbox_text;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new CheckboxSteampunkViewBinding((ConstraintLayout) rootView, checkboxImage,
          checkboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
