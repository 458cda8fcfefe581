/*
 * Inflates the copybook-style score counter layout and wraps it in a holder that exposes the root
 * ConstraintLayout and its one SpriteFontView. Both inflate overloads hand the new view tree to
 * bind, which looks up the child by id and either builds the holder or throws, naming the missing
 * view.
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

public final class ScoreCounterCopybookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpriteFontView labelScore;

  private ScoreCounterCopybookViewBinding(@NonNull ConstraintLayout rootView,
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
  public static ScoreCounterCopybookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreCounterCopybookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params, and attachment is left to the flag
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.score_counter_copybook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreCounterCopybookViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error path below, with id still holding the
    // id that was not found.
    missingId: {
      id = R.id.label_score;
      SpriteFontView labelScore = ViewBindings.findChildViewById(rootView, id);
      if (labelScore == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new ScoreCounterCopybookViewBinding((ConstraintLayout) rootView, labelScore);
    }
    // getResourceName returns the full package:type/entry form, so the message shows the qualified
    // name of label_score rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
