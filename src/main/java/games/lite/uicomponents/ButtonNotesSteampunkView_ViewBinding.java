/*
 * ButterKnife binding that sets the FrameAnimatedImageView field of a ButtonNotesSteampunkView and
 * clears it on unbind.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ButtonNotesSteampunkView_ViewBinding implements Unbinder {
  private ButtonNotesSteampunkView target;

  public ButtonNotesSteampunkView_ViewBinding(ButtonNotesSteampunkView target) {
    this(target, target);
  }

  public ButtonNotesSteampunkView_ViewBinding(ButtonNotesSteampunkView target, View source) {
    this.target = target;

    target.animatedImageView = Utils.findRequiredViewAsType(source, R.id.animated_image, "field 'animatedImageView'", FrameAnimatedImageView.class);
  }

  @Override
  public void unbind() {
    ButtonNotesSteampunkView target = this.target;
    // unbind is one-shot; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animatedImageView = null;
  }
}
