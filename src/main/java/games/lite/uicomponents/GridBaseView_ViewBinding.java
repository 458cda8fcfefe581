/*
 * Fills the marker and block-container fields of a GridBaseView. The constructor looks up each
 * required view by id under source, and ButterKnife.bind(this) in postInit is the path that
 * creates it. unbind clears those fields and drops the target. The binding can be unbound only
 * once.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class GridBaseView_ViewBinding implements Unbinder {
  private GridBaseView target;

  public GridBaseView_ViewBinding(GridBaseView target) {
    // With one argument, the target view itself is the root that ids are searched under.
    this(target, target);
  }

  public GridBaseView_ViewBinding(GridBaseView target, View source) {
    this.target = target;

    target.rowMarker = Utils.findRequiredViewAsType(source, R.id.row_marker, "field 'rowMarker'", ImageView.class);
    target.columnMarker = Utils.findRequiredViewAsType(source, R.id.column_marker, "field 'columnMarker'", ImageView.class);
    target.squareMarker = Utils.findRequiredViewAsType(source, R.id.square_marker, "field 'squareMarker'", ImageView.class);
    // The order of the arguments fixes the order of squareViews, so upper_left becomes element 0.
    // GridBaseView reads element 0 to size its block marker.
    target.squareViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.upper_left, "field 'squareViews'"), 
        Utils.findRequiredView(source, R.id.upper_middle, "field 'squareViews'"), 
        Utils.findRequiredView(source, R.id.upper_right, "field 'squareViews'"), 
        Utils.findRequiredView(source, R.id.middle_left, "field 'squareViews'"), 
        Utils.findRequiredView(source, com.appsflyer.R.id.middle, "field 'squareViews'"), 
        Utils.findRequiredView(source, R.id.middle_right, "field 'squareViews'"), 
        Utils.findRequiredView(source, R.id.bottom_left, "field 'squareViews'"), 
        Utils.findRequiredView(source, R.id.bottom_middle, "field 'squareViews'"), 
        Utils.findRequiredView(source, R.id.bottom_right, "field 'squareViews'"));
  }

  @Override
  public void unbind() {
    GridBaseView target = this.target;
    // A second unbind throws, because the target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowMarker = null;
    target.columnMarker = null;
    target.squareMarker = null;
    target.squareViews = null;
  }
}
