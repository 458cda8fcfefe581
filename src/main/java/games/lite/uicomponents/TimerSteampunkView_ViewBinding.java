/*
 * Fills the four digit-view fields of a TimerSteampunkView from its view tree by id, and nulls
 * them on unbind. This is the binding that ButterKnife.bind in the view's constructor applies, so
 * setText relies on it having run.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class TimerSteampunkView_ViewBinding implements Unbinder {
    private TimerSteampunkView target;

    public TimerSteampunkView_ViewBinding(TimerSteampunkView target) {
        // With one argument the view itself is the root searched for the ids, matching the layout
        // inflated into it.
        this(target, target);
    }

    public TimerSteampunkView_ViewBinding(TimerSteampunkView target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, naming the field in the
        // message.
        target.timer0001 = Utils.findRequiredViewAsType(source, R.id.timer0001, "field 'timer0001'", FrameAnimatedImageView.class);
        target.timer0010 = Utils.findRequiredViewAsType(source, R.id.timer0010, "field 'timer0010'", FrameAnimatedImageView.class);
        target.timer0100 = Utils.findRequiredViewAsType(source, R.id.timer0100, "field 'timer0100'", FrameAnimatedImageView.class);
        target.timer1000 = Utils.findRequiredViewAsType(source, R.id.timer1000, "field 'timer1000'", FrameAnimatedImageView.class);
    }

    @Override
    public void unbind() {
        TimerSteampunkView target = this.target;
        // unbind works once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.timer0001 = null;
        target.timer0010 = null;
        target.timer0100 = null;
        target.timer1000 = null;
    }
}
