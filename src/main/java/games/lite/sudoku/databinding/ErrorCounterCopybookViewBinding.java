/*
 * Binds error_counter_copybook_view to a holder with its ConstraintLayout root and the label_error
 * child, typed as SpriteFontView. inflate produces the tree and hands it to bind. bind finds
 * label_error under the root and builds the holder, or throws naming the id when the child is
 * absent, so labelError is never null on a returned holder.
 */
package games.lite.sudoku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import games.lite.sudoku.R;
import games.lite.uicomponents.SpriteFontView;

public final class ErrorCounterCopybookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpriteFontView labelError;

  private ErrorCounterCopybookViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpriteFontView labelError) {
    this.rootView = rootView;
    this.labelError = labelError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCounterCopybookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCounterCopybookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_counter_copybook_view, parent, false);
    if (attachToParent) {
      // Runs only when asked; it needs a non-null parent or it throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCounterCopybookViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.label_error;
      SpriteFontView labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException before any
      // holder exists.
      return new ErrorCounterCopybookViewBinding((ConstraintLayout) rootView, labelError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
