/*
 * Looks up the label_score child of a ScoreCounterCopybookView as a SpriteFontView, stores it in
 * the view's field and clears it again on unbind.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

/**
 * Score COunter Copy appearance view rendering  using BindView.
 */
public class ScoreCounterCopybookView_ViewBinding implements Unbinder {

  private ScoreCounterCopybookView target;

  public ScoreCounterCopybookView_ViewBinding(ScoreCounterCopybookView target) {
    this(target, target);
  }

  public ScoreCounterCopybookView_ViewBinding(ScoreCounterCopybookView target, View source) {
    this.target = target;

    // Throws IllegalStateException if label_score is absent or is not a SpriteFontView.
    target.labelScore = Utils.findRequiredViewAsType(source, R.id.label_score, "field 'labelScore'", SpriteFontView.class);
  }

  @Override
  public void unbind() {
    ScoreCounterCopybookView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelScore = null;
  }
}
