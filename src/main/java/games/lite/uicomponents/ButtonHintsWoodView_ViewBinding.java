/*
 * ButterKnife binding that sets the image field of a ButtonHintsWoodView and nulls it on unbind.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ButtonHintsWoodView_ViewBinding implements Unbinder {
  private ButtonHintsWoodView target;

  public ButtonHintsWoodView_ViewBinding(ButtonHintsWoodView target) {
    this(target, target);
  }

  public ButtonHintsWoodView_ViewBinding(ButtonHintsWoodView target, View source) {
    this.target = target;

    target.buttonHints = Utils.findRequiredViewAsType(source, R.id.image_hints, "field 'buttonHints'", ImageView.class);
  }

  @Override
  public void unbind() {
    ButtonHintsWoodView target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonHints = null;
  }
}
