/*
 * Inflates the copybook-style timer layout and wraps it in a holder that exposes the root
 * ConstraintLayout plus two SpriteFontView children for minutes and seconds. inflate builds the
 * view tree and passes it to bind, which can also be called on an existing tree. bind resolves the
 * children in a fixed order and returns a holder only when both are found, otherwise throwing with
 * the missing id's name.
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

public final class TimerCopybookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both child fields are final and are assigned once, in the private constructor, from the views
   * bind found.
   */
  @NonNull
  public final SpriteFontView minutesSpriteFontView;

  @NonNull
  public final SpriteFontView secondsSpriteFontView;

  private TimerCopybookViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpriteFontView minutesSpriteFontView,
      @NonNull SpriteFontView secondsSpriteFontView) {
    this.rootView = rootView;
    this.minutesSpriteFontView = minutesSpriteFontView;
    this.secondsSpriteFontView = secondsSpriteFontView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerCopybookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerCopybookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point, and adding the view is left to the
    // flag. A true attachToParent with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.timer_copybook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerCopybookViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The minutes view is looked up before the seconds view. If both are absent, id still holds
    // R.id.minutes_sprite_font_view when the block is left, so only that one is reported.
    missingId: {
      id = R.id.minutes_sprite_font_view;
      SpriteFontView minutesSpriteFontView = ViewBindings.findChildViewById(rootView, id);
      if (minutesSpriteFontView == null) {
        break missingId;
      }

      id = R.id.seconds_sprite_font_view;
      SpriteFontView secondsSpriteFontView = ViewBindings.findChildViewById(rootView, id);
      if (secondsSpriteFontView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TimerCopybookViewBinding((ConstraintLayout) rootView, minutesSpriteFontView,
          secondsSpriteFontView);
    }
    // The failed id is resolved to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
