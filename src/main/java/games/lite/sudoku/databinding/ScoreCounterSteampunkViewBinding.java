/*
 * Inflates the steampunk-style score counter layout and wraps it in a holder that exposes its root
 * ConstraintLayout and seven FrameAnimatedImageView children. Callers either use inflate, which
 * builds the view tree and passes it to bind, or call bind directly on a tree they already hold.
 * bind resolves the children one at a time in a fixed order. It builds the holder only when all
 * seven are found and otherwise throws, naming the first one that is missing.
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

public final class ScoreCounterSteampunkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The seven child fields are final and are set only by the private constructor, so a holder
   * always refers to views found in the tree that was passed to bind.
   */
  @NonNull
  public final FrameAnimatedImageView labelScore0;

  @NonNull
  public final FrameAnimatedImageView labelScore1;

  @NonNull
  public final FrameAnimatedImageView labelScore2;

  @NonNull
  public final FrameAnimatedImageView labelScore3;

  @NonNull
  public final FrameAnimatedImageView labelScore4;

  @NonNull
  public final FrameAnimatedImageView labelScore5;

  @NonNull
  public final FrameAnimatedImageView labelScore6;

  private ScoreCounterSteampunkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameAnimatedImageView labelScore0, @NonNull FrameAnimatedImageView labelScore1,
      @NonNull FrameAnimatedImageView labelScore2, @NonNull FrameAnimatedImageView labelScore3,
      @NonNull FrameAnimatedImageView labelScore4, @NonNull FrameAnimatedImageView labelScore5,
      @NonNull FrameAnimatedImageView labelScore6) {
    this.rootView = rootView;
    this.labelScore0 = labelScore0;
    this.labelScore1 = labelScore1;
    this.labelScore2 = labelScore2;
    this.labelScore3 = labelScore3;
    this.labelScore4 = labelScore4;
    this.labelScore5 = labelScore5;
    this.labelScore6 = labelScore6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreCounterSteampunkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreCounterSteampunkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to produce layout params, and attachment happens below only
    // when the caller asks for it. In that case parent must not be null.
    View root = inflater.inflate(R.layout.score_counter_steampunk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreCounterSteampunkViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in order from label_score_0 to label_score_6 and stop at the first null. For
    // example, if 0 through 2 are present but 3 is absent, id is left at R.id.label_score_3, the
    // last three lookups never run, and only label_score_3 is reported.
    missingId: {
      id = R.id.label_score_0;
      FrameAnimatedImageView labelScore0 = ViewBindings.findChildViewById(rootView, id);
      if (labelScore0 == null) {
        break missingId;
      }

      id = R.id.label_score_1;
      FrameAnimatedImageView labelScore1 = ViewBindings.findChildViewById(rootView, id);
      if (labelScore1 == null) {
        break missingId;
      }

      id = R.id.label_score_2;
      FrameAnimatedImageView labelScore2 = ViewBindings.findChildViewById(rootView, id);
      if (labelScore2 == null) {
        break missingId;
      }

      id = R.id.label_score_3;
      FrameAnimatedImageView labelScore3 = ViewBindings.findChildViewById(rootView, id);
      if (labelScore3 == null) {
        break missingId;
      }

      id = R.id.label_score_4;
      FrameAnimatedImageView labelScore4 = ViewBindings.findChildViewById(rootView, id);
      if (labelScore4 == null) {
        break missingId;
      }

      id = R.id.label_score_5;
      FrameAnimatedImageView labelScore5 = ViewBindings.findChildViewById(rootView, id);
      if (labelScore5 == null) {
        break missingId;
      }

      id = R.id.label_score_6;
      FrameAnimatedImageView labelScore6 = ViewBindings.findChildViewById(rootView, id);
      if (labelScore6 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new ScoreCounterSteampunkViewBinding((ConstraintLayout) rootView, labelScore0,
          labelScore1, labelScore2, labelScore3, labelScore4, labelScore5, labelScore6);
    }
    // The id left from the failed lookup is turned into its package:type/entry name, so the
    // exception message identifies the exact child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
