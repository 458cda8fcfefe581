/*
 * Binds the button_notes_steampunk_view layout to a holder that keeps its FrameLayout root and the
 * required animated_image child. Callers either inflate, which routes through bind, or hand an
 * existing root straight to bind. bind searches the root for the child and throws rather than
 * return a holder with a null field.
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

public final class ButtonNotesSteampunkViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameAnimatedImageView animatedImage;

  /**
   * Private, so bind is the only path that creates an instance, and it does so only after the
   * child is found.
   */
  private ButtonNotesSteampunkViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameAnimatedImageView animatedImage) {
    this.rootView = rootView;
    this.animatedImage = animatedImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonNotesSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonNotesSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached here; the parent is used only for layout params, and attaching happens
    // below if asked.
    View root = inflater.inflate(R.layout.button_notes_steampunk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonNotesSteampunkViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.animated_image;
      FrameAnimatedImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; otherwise a ClassCastException
      // escapes instead of the missing-view error.
      return new ButtonNotesSteampunkViewBinding((FrameLayout) rootView, animatedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
