/*
 * Binding helper for MenuLevelSelectBaseView, reached through ButterKnife.bind: the constructor
 * looks up each annotated id under the source view and assigns the target's fields, and unbind
 * clears them again.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class MenuLevelSelectBaseView_ViewBinding implements Unbinder {
    private MenuLevelSelectBaseView target;

    public MenuLevelSelectBaseView_ViewBinding(MenuLevelSelectBaseView target) {
        // A single-argument binding searches the target view's own inflated children.
        this(target, target);
    }

    public MenuLevelSelectBaseView_ViewBinding(MenuLevelSelectBaseView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, and the quoted
        // text names the field in that message.
        target.buttonEasy = Utils.findRequiredViewAsType(source, R.id.button_easy, "field 'buttonEasy'", ImageView.class);
        target.buttonMedium = Utils.findRequiredViewAsType(source, R.id.button_medium, "field 'buttonMedium'", ImageView.class);
        target.buttonHard = Utils.findRequiredViewAsType(source, R.id.button_hard, "field 'buttonHard'", ImageView.class);
        target.buttonVeryHard = Utils.findRequiredViewAsType(source, R.id.button_very_hard, "field 'buttonVeryHard'", ImageView.class);
        target.buttonInsane = Utils.findRequiredViewAsType(source, R.id.button_insane, "field 'buttonInsane'", ImageView.class);
        target.checkboxDontShowThisAgain = Utils.findRequiredViewAsType(source, R.id.checkbox_dont_show_this_again, "field 'checkboxDontShowThisAgain'", ButtonProtocol.class);
    }

    @Override
    public void unbind() {

        MenuLevelSelectBaseView target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonEasy = null;
        target.buttonMedium = null;
        target.buttonHard = null;
        target.buttonVeryHard = null;
        target.buttonInsane = null;
        target.checkboxDontShowThisAgain = null;
    }
}
