/*
 * Connects MenuSummaryBaseView's @BindView fields to the views of an inflated layout. The
 * constructor looks up each id in the source view, checks its type and assigns it directly into
 * the target's package-visible fields; unbind later nulls every one. ButterKnife.bind in
 * MenuSummaryBaseView.postInit creates this binding, so any field added there needs matching lines
 * in both the constructor and unbind.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class MenuSummaryBaseView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    private MenuSummaryBaseView target;

    /**
     * The view binds itself, so it is both the target and the root searched for ids.
     */
    public MenuSummaryBaseView_ViewBinding(MenuSummaryBaseView target) {
        this(target, target);
    }

    public MenuSummaryBaseView_ViewBinding(MenuSummaryBaseView target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent or
        // the view has the wrong type, so a layout missing any of these ids fails at bind time.
        target.imageLevel = Utils.findRequiredViewAsType(source, R.id.image_level, "field 'imageLevel'", ImageView.class);
        target.labelLevel = Utils.findRequiredViewAsType(source, R.id.label_level, "field 'labelLevel'", TextView.class);
        target.labelYourTime = Utils.findRequiredViewAsType(source, R.id.summary_your_time, "field 'labelYourTime'", TextView.class);
        target.labelBestTime = Utils.findRequiredViewAsType(source, R.id.summary_best_time, "field 'labelBestTime'", TextView.class);
        target.labelHintsLeft = Utils.findRequiredViewAsType(source, R.id.summary_hints_left, "field 'labelHintsLeft'", TextView.class);
        target.labelMistakes = Utils.findRequiredViewAsType(source, R.id.summary_mistakes, "field 'labelMistakes'", TextView.class);
        target.labelResult = Utils.findRequiredViewAsType(source, R.id.summary_result, "field 'labelResult'", TextView.class);
        target.star1 = Utils.findRequiredViewAsType(source, R.id.summary_star_1, "field 'star1'", ImageView.class);
        target.star2 = Utils.findRequiredViewAsType(source, R.id.summary_star_2, "field 'star2'", ImageView.class);
        target.star3 = Utils.findRequiredViewAsType(source, R.id.summary_star_3, "field 'star3'", ImageView.class);
        target.star4 = Utils.findRequiredViewAsType(source, R.id.summary_star_4, "field 'star4'", ImageView.class);
        target.labelPoints = Utils.findRequiredViewAsType(source, R.id.summary_points, "field 'labelPoints'", TextView.class);
        target.labelTimeBonus = Utils.findRequiredViewAsType(source, R.id.summary_time_bonus, "field 'labelTimeBonus'", TextView.class);
        target.labelHintsBonus = Utils.findRequiredViewAsType(source, R.id.summary_hint_bonus, "field 'labelHintsBonus'", TextView.class);
        target.labelMistakeBonus = Utils.findRequiredViewAsType(source, R.id.summary_mistake_bonus, "field 'labelMistakeBonus'", TextView.class);
        target.labelTotalScore = Utils.findRequiredViewAsType(source, R.id.summary_total_score, "field 'labelTotalScore'", TextView.class);
        target.labelHighScore = Utils.findRequiredViewAsType(source, R.id.summary_high_score, "field 'labelHighScore'", TextView.class);
        target.buttonNewGame = Utils.findRequiredViewAsType(source, R.id.summary_button_new_game, "field 'buttonNewGame'", ImageView.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind throws instead of running again.
        MenuSummaryBaseView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the target's view fields read as null, so the view must not use them after
        // unbinding.
        target.imageLevel = null;
        target.labelLevel = null;
        target.labelYourTime = null;
        target.labelBestTime = null;
        target.labelHintsLeft = null;
        target.labelMistakes = null;
        target.labelResult = null;
        target.star1 = null;
        target.star2 = null;
        target.star3 = null;
        target.star4 = null;
        target.labelPoints = null;
        target.labelTimeBonus = null;
        target.labelHintsBonus = null;
        target.labelMistakeBonus = null;
        target.labelTotalScore = null;
        target.labelHighScore = null;
        target.buttonNewGame = null;
    }
}
