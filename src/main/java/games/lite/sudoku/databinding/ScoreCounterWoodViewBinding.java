/*
 * Inflates the wood-style score counter layout and wraps it in a holder that exposes its root
 * ConstraintLayout and single SpriteFontView. Both inflate paths end in bind, which looks up
 * label_score and either returns the holder or throws, naming the missing id.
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

public final class ScoreCounterWoodViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpriteFontView labelScore;

  private ScoreCounterWoodViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpriteFontView labelScore) {
    this.rootView = rootView;
    this.labelScore = labelScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreCounterWoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreCounterWoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the flag check below, while the parent still shapes layout params.
    // A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.score_counter_wood_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreCounterWoodViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The only lookup's failure breaks out to the throw below, with id set to R.id.label_score.
    missingId: {
      id = R.id.label_score;
      SpriteFontView labelScore = ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ScoreCounterWoodViewBinding((ConstraintLayout) rootView, labelScore);
    }
    // The resource name gives the full package:type/entry string for the id, which makes the
    // failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
