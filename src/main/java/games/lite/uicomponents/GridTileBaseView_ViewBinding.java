/*
 * Binds GridTileBaseView's annotated view fields by resource id and clears them again on unbind.
 */
package games.lite.uicomponents;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class GridTileBaseView_ViewBinding implements Unbinder {
  private GridTileBaseView target;

  /**
   * Uses the view itself as the root searched for the ids.
   */
  public GridTileBaseView_ViewBinding(GridTileBaseView target) {
    this(target, target);
  }

  public GridTileBaseView_ViewBinding(GridTileBaseView target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing under source, or is the wrong type for the
    // typed variants; the text names the field in that error.
    target.smallNumbersLayout = Utils.findRequiredViewAsType(source, R.id.small_numbers_layout, "field 'smallNumbersLayout'", ViewGroup.class);
    target.prefilledNumberImage = Utils.findRequiredViewAsType(source, R.id.prefilled_number_image, "field 'prefilledNumberImage'", ImageView.class);
    target.filledNumberImage = Utils.findRequiredViewAsType(source, R.id.filled_number_image, "field 'filledNumberImage'", ImageView.class);
    // The markers are bound as plain View, so no type check is made here.
    target.marker = Utils.findRequiredView(source, R.id.marker, "field 'marker'");
    target.marker2 = Utils.findRequiredView(source, R.id.marker2, "field 'marker2'");
  }

  @Override
  public void unbind() {
    GridTileBaseView target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smallNumbersLayout = null;
    target.prefilledNumberImage = null;
    target.filledNumberImage = null;
    target.marker = null;
    target.marker2 = null;
  }
}
