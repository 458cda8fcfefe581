/*
 * ButterKnife binder for ErrorCounterWoodView. It looks up the label inside the view, stores it in
 * labelError, and clears it again when unbind is called.
 */
package games.lite.uicomponents;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ErrorCounterWoodView_ViewBinding implements Unbinder {
  private ErrorCounterWoodView target;

  @UiThread
  public ErrorCounterWoodView_ViewBinding(ErrorCounterWoodView target) {
    // The view serves as its own lookup root.
    this(target, target);
  }

  @UiThread
  public ErrorCounterWoodView_ViewBinding(ErrorCounterWoodView target, View source) {
    this.target = target;

    target.labelError = Utils.findRequiredViewAsType(source, R.id.label_error, "field 'labelError'", SpriteFontView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCounterWoodView target = this.target;
    // A repeated unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelError = null;
  }
}
