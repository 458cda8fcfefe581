/*
 * Binds the button_hints_wood_view layout, a FrameLayout root with one required image view for the
 * hints image. inflate builds it unattached, adds it to the parent only when asked, and calls
 * bind, which finds the image by id or throws a NullPointerException naming image_hints.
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

public final class ButtonHintsWoodViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageHints;

  private ButtonHintsWoodViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageHints) {
    this.rootView = rootView;
    this.imageHints = imageHints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHintsWoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHintsWoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the explicit addView below, so true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.button_hints_wood_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHintsWoodViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only lookup, so image_hints is the only id the error can report.
      id = R.id.image_hints;
      ImageView imageHints = ViewBindings.findChildViewById(rootView, id);
      if (imageHints == null) {
        break missingId;
      }

      // Reached only when the image was found; the root must be a FrameLayout for the cast.
      return new ButtonHintsWoodViewBinding((FrameLayout) rootView, imageHints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
