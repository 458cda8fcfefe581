/*
 * Binds the minutes and seconds sprite font views of a TimerWoodView to its fields by id and nulls
 * them on unbind. The view's setText writes to both fields, so this binding must be done first.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class TimerWoodView_ViewBinding implements Unbinder {
    private TimerWoodView target;

    public TimerWoodView_ViewBinding(TimerWoodView target) {
        // The view itself is the root searched, since its layout is inflated into it.
        this(target, target);
    }

    public TimerWoodView_ViewBinding(TimerWoodView target, View source) {
        this.target = target;

        target.minutesSpriteFontView = Utils.findRequiredViewAsType(source, R.id.minutes_sprite_font_view, "field 'minutesSpriteFontView'", SpriteFontView.class);
        target.secondsSpriteFontView = Utils.findRequiredViewAsType(source, R.id.seconds_sprite_font_view, "field 'secondsSpriteFontView'", SpriteFontView.class);
    }

    @Override
    public void unbind() {
        TimerWoodView target = this.target;
        // A second unbind finds target already null and throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minutesSpriteFontView = null;
        target.secondsSpriteFontView = null;
    }
}
