/*
 * ButterKnife binding that sets the FrameAnimatedImageView field of a ButtonNotesCopybookView and
 * clears it on unbind.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ButtonNotesCopybookView_ViewBinding implements Unbinder {
  private ButtonNotesCopybookView target;

  public ButtonNotesCopybookView_ViewBinding(ButtonNotesCopybookView target) {
    this(target, target);
  }

  public ButtonNotesCopybookView_ViewBinding(ButtonNotesCopybookView target, View source) {
    this.target = target;

    target.animatedImageView = Utils.findRequiredViewAsType(source, R.id.animated_image, "field 'animatedImageView'", FrameAnimatedImageView.class);
  }

  @Override
  public void unbind() {
    ButtonNotesCopybookView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animatedImageView = null;
  }
}
