/*
 * ButterKnife binding that fills the two ImageView fields of a ButtonHintsCopybookView from its
 * layout and clears them on unbind.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ButtonHintsCopybookView_ViewBinding implements Unbinder {
  private ButtonHintsCopybookView target;

  public ButtonHintsCopybookView_ViewBinding(ButtonHintsCopybookView target) {
    this(target, target);
  }

  public ButtonHintsCopybookView_ViewBinding(ButtonHintsCopybookView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view there is not an
    // ImageView.
    target.buttonHints = Utils.findRequiredViewAsType(source, R.id.image_hints, "field 'buttonHints'", ImageView.class);
    target.imageInactive = Utils.findRequiredViewAsType(source, R.id.image_inactive, "field 'imageInactive'", ImageView.class);
  }

  @Override
  public void unbind() {
    ButtonHintsCopybookView target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonHints = null;
    target.imageInactive = null;
  }
}
