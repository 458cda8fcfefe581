/*
 * Four-page help overlay made of groups of popup views, with left and right arrows. The arrows
 * call setPage with page minus or plus one. setPage hides every group, updates the label and fades
 * out the outgoing group under a name. animationFinished uses that name to fade in the incoming
 * group. When help is left past either end, animationFinished instead resets page and tells
 * menuHelpListener that help has finished.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import games.lite.animation.StandardViewAnimation;
import games.lite.animation.ViewAnimation;
import games.lite.animation.ViewAnimationProtocol;
import games.lite.sudoku.R;
import games.lite.sudoku.SudokuApplication;
import games.lite.utils.SoundManager;
import games.lite.viewControllers.MenuAnimationProtocol;
import games.lite.viewControllers.MenuViewControllerProtocol;

import java.util.List;

public class MenuHelpBaseView extends FrameLayout implements MenuHelpProtocol, ViewAnimationProtocol {

    /**
     * Valid pages run from 0 to 3. PAGE_BACK, one below, leaves the help backwards; PAGE_NO, one
     * above, falls to the default case and leaves forwards.
     */
    public static final int PAGE_BACK = -1;
    public static final int PAGE_NO = 4;
    public static final int PAGE_ONE = 0;
    public static final int PAGE_TWO = 1;
    public static final int PAGE_THREE = 2;
    public static final int PAGE_FOUR = 3;
    private static final String PAGE_ONE_ANIM_NAME = "pageOne";
    private static final String PAGE_TWO_ANIM_NAME = "pageTwo";
    private static final String PAGE_THREE_ANIM_NAME = "pageThree";
    private static final String PAGE_FOUR_ANIM_NAME = "pageFour";
    private static final String PAGE_LAST_ANIM_NAME = "pageLast";
    public MenuViewControllerProtocol menuHelpListener;
    /**
     * Holds the page from the previous setPage call. It starts at 0 and goes back to PAGE_ONE when
     * help closes.
     */
    private int page;
    private SoundManager soundManager;

    @BindView(R.id.label_page)
    TextView labelPage;
    @BindView(R.id.button_arrow_left)
    ImageView arrowLeft;
    @BindView(R.id.button_arrow_right)
    ImageView arrowRight;
    @BindViews(R.id.popup_rules)
    List<View> pageOneViews;
    @BindViews({R.id.popup_hint, R.id.popup_empty_slot, R.id.popup_tile})
    List<View> pageTwoViews;
    @BindViews({R.id.popup_note, R.id.popup_highlight})
    List<View> pageThreeViews;
    @BindViews({R.id.popup_error, R.id.popup_score})
    List<View> pageFourViews;

    public MenuHelpBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        soundManager = SudokuApplication.getInstance().soundManager;
    }

    /**
     * Runs after the subclass has inflated its layout, because the required views are looked up
     * during binding. Every group starts hidden. Calling setPage(PAGE_ONE) while page is still 0
     * fades page one in directly.
     */
    void postInit() {
        ButterKnife.bind(this);
        setViewsVisibility(pageOneViews, View.INVISIBLE);
        setViewsVisibility(pageTwoViews, View.INVISIBLE);
        setViewsVisibility(pageThreeViews, View.INVISIBLE);
        setViewsVisibility(pageFourViews, View.INVISIBLE);

        arrowLeft.setOnClickListener(view -> {
            soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);
            setPage(page - 1);
        });
        arrowRight.setOnClickListener(view -> {
            soundManager.playSound(SoundManager.SOUND_ID_SLOT_SELECT);
            setPage(page + 1);
        });
    }

    private void setViewsVisibility(List<View> views, int visibility) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void setPage(int aPage) {
        setViewsVisibility(pageOneViews, View.INVISIBLE);
        setViewsVisibility(pageTwoViews, View.INVISIBLE);
        setViewsVisibility(pageThreeViews, View.INVISIBLE);
        setViewsVisibility(pageFourViews, View.INVISIBLE);
        // The label is set only for pages 0 to 3. For example, aPage 2 shows the labelHelp string
        // followed by "3/4". For -1 or 4 the old label stays while the overlay leaves.
        if (aPage < PAGE_NO && aPage > PAGE_BACK) {
            String text = String.format("%s %d/%d", getResources().getString(R.string.labelHelp),
                    aPage + 1, PAGE_NO);
            labelPage.setText(text);
        }
        // Comparing aPage with the old page gives the direction: going back fades out the group
        // above, going forward the group below. For example, going from page 2 to page 1 fades
        // page three's views out under "pageTwo", and page two's views then fade in.
        switch (aPage) {
            case PAGE_BACK:
                animateViewsOut(pageOneViews, PAGE_LAST_ANIM_NAME);
                break;
            case PAGE_ONE:
                arrowRight.setImageDrawable(getResources().getDrawable(R.drawable.help_next));
                // This is true only when returning from page 1. On the first call page is also 0,
                // so the else branch shows page one at once.
                if (aPage < page) {
                    animateViewsOut(pageTwoViews, PAGE_ONE_ANIM_NAME);
                }
                else {
                    animateViewsIn(pageOneViews);
                }
                break;
            case PAGE_TWO:
                if (aPage < page) {
                    animateViewsOut(pageThreeViews, PAGE_TWO_ANIM_NAME);
                }
                else {
                    animateViewsOut(pageOneViews, PAGE_TWO_ANIM_NAME);
                }
                break;
            case PAGE_THREE:
                arrowRight.setImageDrawable(getResources().getDrawable(R.drawable.help_next));
                if (aPage < page) {
                    animateViewsOut(pageFourViews, PAGE_THREE_ANIM_NAME);
                }
                else {
                    animateViewsOut(pageTwoViews, PAGE_THREE_ANIM_NAME);
                }
                break;
            case PAGE_FOUR:
                // The last page switches the right arrow to the end image; pages one and three
                // switch it back to the next image.
                arrowRight.setImageDrawable(getResources().getDrawable(R.drawable.help_end));
                animateViewsOut(pageThreeViews, PAGE_FOUR_ANIM_NAME);
                break;
            // Any index past the last page, normally 4 from the right arrow, fades out page four
            // and ends the help.
            default:
                animateViewsOut(pageFourViews, PAGE_LAST_ANIM_NAME);
                break;
        }
        page = aPage;
    }

    /**
     * Each view grows in from double size and zero alpha to full size over a duration of 500. No
     * listener is set, so nothing is chained after it.
     */
    private void animateViewsIn(List<View> views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            StandardViewAnimation anim = new StandardViewAnimation(view);
            anim.initialPositionX = 0;
            anim.initialPositionY = 0;
            anim.desiredPositionX = 0;
            anim.desiredPositionY = 0;
            anim.initialAlpha = 0;
            anim.alpha = 1;
            anim.initialScaleX = 2;
            anim.initialScaleY = 2;
            anim.scaleX = 1;
            anim.scaleY = 1;
            anim.duration = 500;
            anim.animate();
        }
    }

    /**
     * Views are made visible first because setPage has just hidden them. Each view then fades out
     * while growing to double size, and reports to animationFinished under the given name.
     */
    private void animateViewsOut(List<View> views, String name) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
            StandardViewAnimation anim = new StandardViewAnimation(view);
            anim.initialPositionX = 0;
            anim.initialPositionY = 0;
            anim.desiredPositionX = 0;
            anim.desiredPositionY = 0;
            anim.initialAlpha = 1;
            anim.alpha = 0;
            anim.initialScaleX = 1;
            anim.initialScaleY = 1;
            anim.scaleX = 2;
            anim.scaleY = 2;
            anim.duration = 500;
            anim.viewAnimationListener = this;
            anim.name = name;
            anim.animate();
        }
    }

    @Override
    public void animationFinished(ViewAnimation viewAnimation) {
        if (viewAnimation.name.equals(PAGE_ONE_ANIM_NAME)) {
            animateViewsIn(pageOneViews);
        }
        else if (viewAnimation.name.equals(PAGE_TWO_ANIM_NAME)) {
            animateViewsIn(pageTwoViews);
        }
        else if (viewAnimation.name.equals(PAGE_THREE_ANIM_NAME)) {
            animateViewsIn(pageThreeViews);
        }
        else if (viewAnimation.name.equals(PAGE_FOUR_ANIM_NAME)) {
            animateViewsIn(pageFourViews);
        }
        else if(viewAnimation.name.equals(PAGE_LAST_ANIM_NAME)) {
            page = PAGE_ONE;
            menuHelpListener.menuActionPerformed(MenuViewControllerProtocol.MenuAction.MENU_ACTION_HELP_FINISHED,
                    MenuAnimationProtocol.CallingPlace.CALLING_PLACE_SUBMENU, null);
        }
    }
}
