/*
 * Looks up the seven digit views of a ScoreCounterSteampunkView by their label_score ids, each as
 * a FrameAnimatedImageView, and stores them in the view's fields; unbind nulls them again. The
 * view builds its scoreArray right after binding, so these fields must be filled by then.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class ScoreCounterSteampunkView_ViewBinding implements Unbinder
{

    /**
     * View being bound; null after unbind, which marks the binding as cleared.
     */
    private ScoreCounterSteampunkView target;

    /**
     * Searches the target's own children, so the layout must already be inflated into it.
     */
    public ScoreCounterSteampunkView_ViewBinding(ScoreCounterSteampunkView target)
    {
        this(target, target);
    }

    public ScoreCounterSteampunkView_ViewBinding(ScoreCounterSteampunkView target, View source)
    {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if its id is missing or the
        // view has another type.
        target.labelScore6 = Utils.findRequiredViewAsType(source, R.id.label_score_6, "field 'labelScore6'", FrameAnimatedImageView.class);
        target.labelScore5 = Utils.findRequiredViewAsType(source, R.id.label_score_5, "field 'labelScore5'", FrameAnimatedImageView.class);
        target.labelScore4 = Utils.findRequiredViewAsType(source, R.id.label_score_4, "field 'labelScore4'", FrameAnimatedImageView.class);
        target.labelScore3 = Utils.findRequiredViewAsType(source, R.id.label_score_3, "field 'labelScore3'", FrameAnimatedImageView.class);
        target.labelScore2 = Utils.findRequiredViewAsType(source, R.id.label_score_2, "field 'labelScore2'", FrameAnimatedImageView.class);
        target.labelScore1 = Utils.findRequiredViewAsType(source, R.id.label_score_1, "field 'labelScore1'", FrameAnimatedImageView.class);
        target.labelScore0 = Utils.findRequiredViewAsType(source, R.id.label_score_0, "field 'labelScore0'", FrameAnimatedImageView.class);
    }

    @Override
    public void unbind()
    {
        ScoreCounterSteampunkView target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind throws above.
        this.target = null;

        target.labelScore6 = null;
        target.labelScore5 = null;
        target.labelScore4 = null;
        target.labelScore3 = null;
        target.labelScore2 = null;
        target.labelScore1 = null;
        target.labelScore0 = null;
    }
}
