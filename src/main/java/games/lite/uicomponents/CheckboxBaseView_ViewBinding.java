/*
 * ButterKnife binding that sets the checkboxImage field of a CheckboxBaseView and clears it on
 * unbind.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class CheckboxBaseView_ViewBinding implements Unbinder {
  private CheckboxBaseView target;

  public CheckboxBaseView_ViewBinding(CheckboxBaseView target) {
    this(target, target);
  }

  public CheckboxBaseView_ViewBinding(CheckboxBaseView target, View source) {
    this.target = target;

    target.checkboxImage = Utils.findRequiredViewAsType(source, R.id.checkbox_image, "field 'checkboxImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CheckboxBaseView target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkboxImage = null;
  }
}
