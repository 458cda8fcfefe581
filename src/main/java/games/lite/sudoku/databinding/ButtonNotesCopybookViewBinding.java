/*
 * Wraps the button_notes_copybook_view layout, giving callers its FrameLayout root and the
 * required animated_image child as typed fields. Both inflate overloads end in bind. bind finds
 * the child under the root and builds the holder only when the lookup succeeds, so each instance
 * holds non-null views.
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

public final class ButtonNotesCopybookViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameAnimatedImageView animatedImage;

  private ButtonNotesCopybookViewBinding(@NonNull FrameLayout rootView,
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
  public static ButtonNotesCopybookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to turn them into layout
    // params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonNotesCopybookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned value the inflated root
    // itself, while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.button_notes_copybook_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonNotesCopybookViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.animated_image;
      FrameAnimatedImageView animatedImage = ViewBindings.findChildViewById(rootView, id);
      if (animatedImage == null) {
        break missingId;
      }

      return new ButtonNotesCopybookViewBinding((FrameLayout) rootView, animatedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
