/*
 * Shows a "minutes:seconds" string by handing the part before the colon to one sprite font view
 * and the part after it to another. The constructor inflates the layout and binds both views
 * before any text is set.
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
 * Timer view showing minutes and seconds with sprite font digits.
 */
public class TimerWoodView extends FrameLayout implements SetTextProtocol {
    @BindView(R.id.minutes_sprite_font_view)
    SpriteFontView minutesSpriteFontView;

    @BindView(R.id.seconds_sprite_font_view)
    SpriteFontView secondsSpriteFontView;

    public TimerWoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.timer_wood_view, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setText(String text) {
        // The parts are passed on as text, not parsed, so "07:45" shows "07" and "45"; text
        // without a colon throws on segments[1].
        final String[] segments = text.split(":");
        minutesSpriteFontView.setText(segments[0]);
        secondsSpriteFontView.setText(segments[1]);
    }
}
