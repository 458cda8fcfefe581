/*
 * ButterKnife binder for ErrorCounterSteampunkView. It finds the tens and units digit views inside
 * the view and assigns them to its fields. unbind clears both fields and fails if it is called
 * twice.
 */
package games.lite.uicomponents;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ErrorCounterSteampunkView_ViewBinding implements Unbinder {
  private ErrorCounterSteampunkView target;

  @UiThread
  public ErrorCounterSteampunkView_ViewBinding(ErrorCounterSteampunkView target) {
    // The view itself is the lookup root, since its layout is inflated into it.
    this(target, target);
  }

  @UiThread
  public ErrorCounterSteampunkView_ViewBinding(ErrorCounterSteampunkView target, View source) {
    this.target = target;

    // Throws if either digit id is missing or is not a FrameAnimatedImageView.
    target.label10 = Utils.findRequiredViewAsType(source, R.id.label_error_10, "field 'label10'", FrameAnimatedImageView.class);
    target.label01 = Utils.findRequiredViewAsType(source, R.id.label_error_01, "field 'label01'", FrameAnimatedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorCounterSteampunkView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label10 = null;
    target.label01 = null;
  }
}
