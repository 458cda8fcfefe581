/*
 * Looks up the wheel view from a source view and stores it in the choose-look view's field; unbind
 * sets that field back to null. The one-argument constructor uses the target as its own source.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class MenuChooseLookBaseView_ViewBinding implements Unbinder {
    private MenuChooseLookBaseView target;

    public MenuChooseLookBaseView_ViewBinding(MenuChooseLookBaseView target) {
        this(target, target);
    }

    public MenuChooseLookBaseView_ViewBinding(MenuChooseLookBaseView target, View source) {
        this.target = target;

        target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'wheelView'", WheelView.class);
    }

    @Override
    public void unbind() {
        MenuChooseLookBaseView target = this.target;
        // Throws on a second unbind, because target is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wheelView = null;
    }
}
