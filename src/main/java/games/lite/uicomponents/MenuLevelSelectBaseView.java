/*
 * Base for the level-select menus. A subclass inflates its layout and then calls postInit, which
 * binds the five difficulty buttons and the checkbox and makes the checkbox flip on each tap. The
 * view also acts as a ButtonProtocol itself: its checked state is the checkbox's, and a listener
 * given to setClickListener goes to all five difficulty buttons, so one handler has to tell them
 * apart by the clicked view.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.viewControllers.MenuViewControllerProtocol;

public abstract class MenuLevelSelectBaseView extends FrameLayout implements ButtonProtocol {

    @BindView(R.id.button_easy)
    ImageView buttonEasy;
    @BindView(R.id.button_medium)
    ImageView buttonMedium;
    @BindView(R.id.button_hard)
    ImageView buttonHard;
    @BindView(R.id.button_very_hard)
    ImageView buttonVeryHard;
    @BindView(R.id.button_insane)
    ImageView buttonInsane;
    /**
     * Bound as the ButtonProtocol interface, so the view with this id in every subclass layout
     * must implement it.
     */
    @BindView(R.id.checkbox_dont_show_this_again)
    ButtonProtocol checkboxDontShowThisAgain;

    public MenuViewControllerProtocol menuListener;

    public MenuLevelSelectBaseView(final Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void postInit() {

        // Bind the annotated view fields.
        ButterKnife.bind(this);

        // The difficulty listener from setClickListener is never attached to the checkbox, so
        // tapping it only toggles its state.
        checkboxDontShowThisAgain.setClickListener(view -> checkboxDontShowThisAgain.setChecked(!checkboxDontShowThisAgain.isChecked()));
    }

    @Override
    public void setChecked(boolean checked) {
        this.checkboxDontShowThisAgain.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return this.checkboxDontShowThisAgain.isChecked();
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        buttonEasy.setOnClickListener(listener);
        buttonMedium.setOnClickListener(listener);
        buttonHard.setOnClickListener(listener);
        buttonVeryHard.setOnClickListener(listener);
        buttonInsane.setOnClickListener(listener);
    }
}
