/*
 * Shows a time string split at its colon, with minutes in one sprite-font view and seconds in
 * another, after inflating and binding both.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;

/**
 * Timer CopyBook view rendering class.
 */

public class TimerCopybookView extends FrameLayout implements SetTextProtocol {

  @BindView(R.id.minutes_sprite_font_view)
  SpriteFontView minutesSpriteFontView;

  @BindView(R.id.seconds_sprite_font_view)
  SpriteFontView secondsSpriteFontView;


  public TimerCopybookView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.timer_copybook_view, this);
    ButterKnife.bind(this);
  }

  @Override
  public void setText(String text) {
    // The text must contain a colon: "12:05" yields "12" and "05", while text without one gives a
    // single element and components[1] throws ArrayIndexOutOfBoundsException.
    String[] components = text.split(":");

    minutesSpriteFontView.setText(components[0]);
    secondsSpriteFontView.setText(components[1]);
  }
}
