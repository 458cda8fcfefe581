/*
 * Inflates the wood-style timer layout and wraps it in a holder that exposes the root
 * ConstraintLayout plus SpriteFontView children for minutes and seconds. inflate passes the new
 * tree to bind, and bind can also be called directly on an existing tree. bind resolves both
 * children in order and either builds the holder or throws, naming the missing id.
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

public final class TimerWoodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two child fields are final and are filled only by the private constructor from views that
   * bind already confirmed exist.
   */
  @NonNull
  public final SpriteFontView minutesSpriteFontView;

  @NonNull
  public final SpriteFontView secondsSpriteFontView;

  private TimerWoodViewBinding(@NonNull ConstraintLayout rootView,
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
  public static TimerWoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerWoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only, and attachment is done below under the caller's
    // flag. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.timer_wood_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerWoodViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Minutes is checked before seconds. If minutes is missing, the seconds lookup never runs and
    // R.id.minutes_sprite_font_view is the id reported.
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
      return new TimerWoodViewBinding((ConstraintLayout) rootView, minutesSpriteFontView,
          secondsSpriteFontView);
    }
    // The missing id is converted to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
