/*
 * ButterKnife binder for ErrorCounterCopybookView. It searches the view itself for the label and
 * assigns it to labelError. unbind clears the field and may be called only once.
 */
package games.lite.uicomponents;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ErrorCounterCopybookView_ViewBinding implements Unbinder {
  private ErrorCounterCopybookView target;

  @UiThread
  public ErrorCounterCopybookView_ViewBinding(ErrorCounterCopybookView target) {
    // The view serves as its own lookup root, because its layout is inflated directly into it.
    this(target, target);
  }

  @UiThread
  public ErrorCounterCopybookView_ViewBinding(ErrorCounterCopybookView target, View source) {
    this.target = target;

    target.labelError = Utils.findRequiredViewAsType(source, R.id.label_error, "field 'labelError'", SpriteFontView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCounterCopybookView target = this.target;
    // Calling unbind again throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelError = null;
  }
}
