/*
 * ButterKnife binding that sets the FrameAnimatedImageView field of a ButtonHintsSteampunkView and
 * clears it on unbind.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ButtonHintsSteampunkView_ViewBinding implements Unbinder {
  private ButtonHintsSteampunkView target;

  public ButtonHintsSteampunkView_ViewBinding(ButtonHintsSteampunkView target) {
    this(target, target);
  }

  public ButtonHintsSteampunkView_ViewBinding(ButtonHintsSteampunkView target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not a FrameAnimatedImageView.
    target.buttonHintsFrameAnimatedImageView = Utils.findRequiredViewAsType(source, R.id.button_hints_frame_animated_imageview_steampunk, "field 'buttonHintsFrameAnimatedImageView'", FrameAnimatedImageView.class);
  }

  @Override
  public void unbind() {
    ButtonHintsSteampunkView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonHintsFrameAnimatedImageView = null;
  }
}
