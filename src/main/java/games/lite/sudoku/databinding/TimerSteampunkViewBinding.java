/*
 * Inflates the steampunk-style timer layout and wraps it in a holder that exposes the root
 * ConstraintLayout and four FrameAnimatedImageView children. inflate creates the view tree and
 * passes it to bind, which can also be used on a tree inflated elsewhere. bind looks the children
 * up one by one in a fixed order. It builds the holder only if every lookup succeeds and otherwise
 * throws, naming the first missing child.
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

public final class TimerSteampunkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four child fields are final and set once, by the private constructor, to the views found
   * by bind.
   */
  @NonNull
  public final FrameAnimatedImageView timer0001;

  @NonNull
  public final FrameAnimatedImageView timer0010;

  @NonNull
  public final FrameAnimatedImageView timer0100;

  @NonNull
  public final FrameAnimatedImageView timer1000;

  private TimerSteampunkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAnimatedImageView timer0001, @NonNull FrameAnimatedImageView timer0010,
      @NonNull FrameAnimatedImageView timer0100, @NonNull FrameAnimatedImageView timer1000) {
    this.rootView = rootView;
    this.timer0001 = timer0001;
    this.timer0010 = timer0010;
    this.timer0100 = timer0100;
    this.timer1000 = timer1000;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimerSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimerSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps produce layout params here, and attachment happens below when
    // requested. In that case a non-null parent is required.
    View root = inflater.inflate(R.layout.timer_steampunk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimerSteampunkViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The lookup order is timer0001, timer0010, timer0100, then timer1000, stopping at the first
    // null. For example, if timer0001 is found but timer0010 is not, id stays at R.id.timer0010,
    // the last two lookups are skipped, and that id is reported.
    missingId: {
      id = R.id.timer0001;
      FrameAnimatedImageView timer0001 = ViewBindings.findChildViewById(rootView, id);
      if (timer0001 == null) {
        break missingId;
      }

      id = R.id.timer0010;
      FrameAnimatedImageView timer0010 = ViewBindings.findChildViewById(rootView, id);
      if (timer0010 == null) {
        break missingId;
      }

      id = R.id.timer0100;
      FrameAnimatedImageView timer0100 = ViewBindings.findChildViewById(rootView, id);
      if (timer0100 == null) {
        break missingId;
      }

      id = R.id.timer1000;
      FrameAnimatedImageView timer1000 = ViewBindings.findChildViewById(rootView, id);
      if (timer1000 == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout for this cast to succeed, or a
      // ClassCastException is thrown.
      return new TimerSteampunkViewBinding((ConstraintLayout) rootView, timer0001, timer0010,
          timer0100, timer1000);
    }
    // The id left from the failed lookup becomes a package:type/entry name, so the message
    // identifies the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
