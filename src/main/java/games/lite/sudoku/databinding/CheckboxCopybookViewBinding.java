/*
 * Binds checkbox_copybook_view to a holder exposing its ConstraintLayout root, the checkbox_image
 * ImageView and the checkbox_text TextView. inflate builds the tree and hands the root to bind.
 * bind looks the two children up in order and only constructs the holder when both exist, so its
 * three fields are never null.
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

public final class CheckboxCopybookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final TextView checkboxText;

  private CheckboxCopybookViewBinding(@NonNull ConstraintLayout rootView,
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
  public static CheckboxCopybookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxCopybookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps the returned view the
    // inflated root even when a parent is given.
    View root = inflater.inflate(R.layout.checkbox_copybook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxCopybookViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.checkbox_image;
      ImageView checkboxImage = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImage == null) {
        break missingId;
      }

      // id is reassigned before each lookup so that, after a failed search, it holds the id of the
      // child that was missing. With both children absent, checkbox_image is the one reported.
      id = R.id.checkbox_text;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      return new CheckboxCopybookViewBinding((ConstraintLayout) rootView, checkboxImage,
          checkboxText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
