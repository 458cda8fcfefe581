/*
 * Looks up the minutes and seconds SpriteFontView children of a TimerCopybookView by id, stores
 * them in its fields and nulls them on unbind. A missing or wrongly typed id throws
 * IllegalStateException naming the field.
 */
package games.lite.uicomponents;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

/**
 * TImer copy book appearance view rendering using BindView.
 */
public class TimerCopybookView_ViewBinding implements Unbinder {
  private TimerCopybookView target;

  public TimerCopybookView_ViewBinding(TimerCopybookView target) {
    this(target, target);
  }

  public TimerCopybookView_ViewBinding(TimerCopybookView target, View source) {
    this.target = target;

    target.minutesSpriteFontView = Utils.findRequiredViewAsType(source, R.id.minutes_sprite_font_view, "field 'minutesSpriteFontView'", SpriteFontView.class);
    target.secondsSpriteFontView = Utils.findRequiredViewAsType(source, R.id.seconds_sprite_font_view, "field 'secondsSpriteFontView'", SpriteFontView.class);
  }

  @Override
  public void unbind() {
    TimerCopybookView target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minutesSpriteFontView = null;
    target.secondsSpriteFontView = null;
  }
}
