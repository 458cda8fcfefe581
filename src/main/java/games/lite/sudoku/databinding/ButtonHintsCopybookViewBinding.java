/*
 * Binds the button_hints_copybook_view layout: a FrameLayout root with two required image views,
 * the hints image and the inactive image. inflate creates the tree unattached, adds it to the
 * parent only when asked, and calls bind. bind looks up the two images by id in order and throws a
 * NullPointerException naming the first one missing.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;

public final class ButtonHintsCopybookViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageHints;

  @NonNull
  public final ImageView imageInactive;

  private ButtonHintsCopybookViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageHints, @NonNull ImageView imageInactive) {
    this.rootView = rootView;
    this.imageHints = imageHints;
    this.imageInactive = imageInactive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHintsCopybookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHintsCopybookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the explicit addView below is the only attaching step and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.button_hints_copybook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHintsCopybookViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before image_inactive, so when both are absent the message names image_hints.
      id = R.id.image_hints;
      ImageView imageHints = ViewBindings.findChildViewById(rootView, id);
      if (imageHints == null) {
        break missingId;
      }

      id = R.id.image_inactive;
      ImageView imageInactive = ViewBindings.findChildViewById(rootView, id);
      if (imageInactive == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ButtonHintsCopybookViewBinding((FrameLayout) rootView, imageHints, imageInactive);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
