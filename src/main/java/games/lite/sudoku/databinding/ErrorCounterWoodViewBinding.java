/*
 * Gives typed access to error_counter_wood_view: a ConstraintLayout root and its required
 * SpriteFontView child, label_error. Either inflate overload inflates the layout without attaching
 * it and ends in bind. bind checks for label_error before the private constructor can run.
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

public final class ErrorCounterWoodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpriteFontView labelError;

  /**
   * Only bind calls this, so labelError is always a view already found under rootView.
   */
  private ErrorCounterWoodViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ErrorCounterWoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCounterWoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so the returned view is the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.error_counter_wood_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCounterWoodViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      id = R.id.label_error;
      // The single required child; if it is absent, control goes to the exception below.
      SpriteFontView labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      return new ErrorCounterWoodViewBinding((ConstraintLayout) rootView, labelError);
    }
    // Reached only through the break, with id still set to label_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
