/*
 * ButterKnife binding that sets the image field of a ButtonNotesWoodView and nulls it on unbind.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ButtonNotesWoodView_ViewBinding implements Unbinder {
  private ButtonNotesWoodView target;

  public ButtonNotesWoodView_ViewBinding(ButtonNotesWoodView target) {
    this(target, target);
  }

  public ButtonNotesWoodView_ViewBinding(ButtonNotesWoodView target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image_notes, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    ButtonNotesWoodView target = this.target;
    // A repeated unbind throws once target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
