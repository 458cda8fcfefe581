/*
 * Binds error_counter_steampunk_view, whose ConstraintLayout root must hold two
 * FrameAnimatedImageView children, label_error_01 and label_error_10. inflate builds the views and
 * hands the root to bind. bind finds both children in that order and creates the holder only when
 * each is present; otherwise it throws with the id of the first one missing.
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
import games.lite.uicomponents.FrameAnimatedImageView;

public final class ErrorCounterSteampunkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameAnimatedImageView labelError01;

  @NonNull
  public final FrameAnimatedImageView labelError10;

  private ErrorCounterSteampunkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAnimatedImageView labelError01,
      @NonNull FrameAnimatedImageView labelError10) {
    this.rootView = rootView;
    this.labelError01 = labelError01;
    this.labelError10 = labelError10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCounterSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCounterSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.error_counter_steampunk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCounterSteampunkViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the exception below with its id.
    int id;
    missingId: {
      // label_error_01 is searched first, so when both children are absent its id is the one in
      // the message.
      id = R.id.label_error_01;
      FrameAnimatedImageView labelError01 = ViewBindings.findChildViewById(rootView, id);
      if (labelError01 == null) {
        break missingId;
      }

      // Reached only after label_error_01 was found, so a null here reports label_error_10.
      id = R.id.label_error_10;
      FrameAnimatedImageView labelError10 = ViewBindings.findChildViewById(rootView, id);
      if (labelError10 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new ErrorCounterSteampunkViewBinding((ConstraintLayout) rootView, labelError01,
          labelError10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
