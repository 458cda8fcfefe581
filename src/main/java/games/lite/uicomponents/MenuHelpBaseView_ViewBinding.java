/*
 * Looks up the help view's page label, both arrows and four lists of popup views from a source
 * view, and sets all of them to null on unbind. Page one's list holds one view, page two's three,
 * and pages three and four two each.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class MenuHelpBaseView_ViewBinding implements Unbinder {
    private MenuHelpBaseView target;

    public MenuHelpBaseView_ViewBinding(MenuHelpBaseView target) {
        this(target, target);
    }

    public MenuHelpBaseView_ViewBinding(MenuHelpBaseView target, View source) {
        this.target = target;

        target.labelPage = Utils.findRequiredViewAsType(source, R.id.label_page, "field 'labelPage'", TextView.class);
        target.arrowLeft = Utils.findRequiredViewAsType(source, R.id.button_arrow_left, "field 'arrowLeft'", ImageView.class);
        target.arrowRight = Utils.findRequiredViewAsType(source, R.id.button_arrow_right, "field 'arrowRight'", ImageView.class);
        // Every element of a list is a separate required lookup. The field description passed with
        // each lookup names the list it feeds.
        target.pageOneViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.popup_rules, "field 'pageOneViews'"));
        target.pageTwoViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.popup_hint, "field 'pageTwoViews'"),
                Utils.findRequiredView(source, R.id.popup_empty_slot, "field 'pageTwoViews'"),
                Utils.findRequiredView(source, R.id.popup_tile, "field 'pageTwoViews'"));
        target.pageThreeViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.popup_note, "field 'pageThreeViews'"),
                Utils.findRequiredView(source, R.id.popup_highlight, "field 'pageThreeViews'"));
        target.pageFourViews = Utils.listFilteringNull(
                Utils.findRequiredView(source, R.id.popup_error, "field 'pageFourViews'"),
                Utils.findRequiredView(source, R.id.popup_score, "field 'pageFourViews'"));
    }

    @Override
    public void unbind() {
        MenuHelpBaseView target = this.target;
        // A second unbind throws because target is already null. The fields are cleared through
        // the local copy taken before target was reset.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.labelPage = null;
        target.arrowLeft = null;
        target.arrowRight = null;
        target.pageOneViews = null;
        target.pageTwoViews = null;
        target.pageThreeViews = null;
        target.pageFourViews = null;
    }
}
