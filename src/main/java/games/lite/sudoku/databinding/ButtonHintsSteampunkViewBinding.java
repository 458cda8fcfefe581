/*
 * Binds the button_hints_steampunk_view layout, a FrameLayout root holding one required
 * FrameAnimatedImageView. inflate creates the tree unattached, adds it to the given parent only
 * when attachToParent is true, and passes the root to bind. bind finds the single child by id and
 * throws a NullPointerException naming that id when it is absent, so a returned binding always has
 * it set.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.uicomponents.FrameAnimatedImageView;

public final class ButtonHintsSteampunkViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameAnimatedImageView buttonHintsFrameAnimatedImageviewSteampunk;

  private ButtonHintsSteampunkViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameAnimatedImageView buttonHintsFrameAnimatedImageviewSteampunk) {
    this.rootView = rootView;
    this.buttonHintsFrameAnimatedImageviewSteampunk = buttonHintsFrameAnimatedImageviewSteampunk;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonHintsSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonHintsSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done afterwards by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.button_hints_steampunk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonHintsSteampunkViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // With one required child, this id is the only one the error message can name.
      id = R.id.button_hints_frame_animated_imageview_steampunk;
      // The generic lookup casts on assignment, so a view with this id of another class throws
      // ClassCastException rather than breaking out.
      FrameAnimatedImageView buttonHintsFrameAnimatedImageviewSteampunk = ViewBindings.findChildViewById(rootView, id);
      if (buttonHintsFrameAnimatedImageviewSteampunk == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a layout with another root type fails at this point.
      return new ButtonHintsSteampunkViewBinding((FrameLayout) rootView,
          buttonHintsFrameAnimatedImageviewSteampunk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
