/*
 * Shows a "minutes:seconds" string as four image views, one digit each, whose static drawables are
 * looked up by a resource name built from the digit. The constructor inflates the layout, binds
 * the four views and starts each at digit 0. Each setText call splits the text and works out the
 * four digits. It then calls animate(false) on each view whose stored digit changed, stores the
 * new digits as view tags and loads the matching drawables.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.utils.Utils;

/**
 * Timer view showing each digit as an animated image.
 */
public class TimerSteampunkView extends FrameLayout implements SetTextProtocol {
    /**
     * The digit replaces %d, so 5 gives "timer_font_5_steampunk".
     */
    private static final String TIMER_STEAMPUNK_FRAME_PATTERN = "timer_font_%d_steampunk";

    /**
     * Going by setText, timer1000 shows the tens of minutes, timer0100 the units of minutes,
     * timer0010 the tens of seconds and timer0001 the units of seconds.
     */
    @BindView(R.id.timer1000)
    FrameAnimatedImageView timer1000;

    @BindView(R.id.timer0100)
    FrameAnimatedImageView timer0100;

    @BindView(R.id.timer0010)
    FrameAnimatedImageView timer0010;

    @BindView(R.id.timer0001)
    FrameAnimatedImageView timer0001;

    public TimerSteampunkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.timer_steampunk_view, this);
        ButterKnife.bind(this);

        timer0001.staticDrawable = Utils.getDrawable(context, String.format(TIMER_STEAMPUNK_FRAME_PATTERN, 0));
        timer0010.staticDrawable = Utils.getDrawable(context, String.format(TIMER_STEAMPUNK_FRAME_PATTERN, 0));
        timer0100.staticDrawable = Utils.getDrawable(context, String.format(TIMER_STEAMPUNK_FRAME_PATTERN, 0));
        timer1000.staticDrawable = Utils.getDrawable(context, String.format(TIMER_STEAMPUNK_FRAME_PATTERN, 0));
    }

    @Override
    public void setText(String text) {
        // The text needs a colon with an integer on each side, or the indexing or parseInt throws.
        String[] segments = text.split(":");

        int minutes = Integer.parseInt(segments[0]);
        int seconds = Integer.parseInt(segments[1]);

        // For "07:45" this gives minutesHigh 0, minutesLow 7, secondsHigh 4 and secondsLow 5.
        int minutesHigh = minutes / 10;
        int minutesLow = minutes  % 10;
        int secondsHigh = seconds / 10;
        int secondsLow = seconds % 10;

        boolean animate = false;
        // The tag holds the digit from the previous call; on the first call it is null, so all
        // four views are asked to animate.
        if (timer0001.getTag() != (Integer)secondsLow) {
            timer0001.animate(animate);
        }
        if (timer0010.getTag() != (Integer)secondsHigh) {
            timer0010.animate(animate);
        }
        if (timer0100.getTag() != (Integer)minutesLow) {
            timer0100.animate(animate);
        }
        if (timer1000.getTag() != (Integer)minutesHigh) {
            timer1000.animate(animate);
        }

        // Tags are stored after the comparisons, so the next call compares against these digits.
        timer0001.setTag(secondsLow);
        timer0010.setTag(secondsHigh);
        timer0100.setTag(minutesLow);
        timer1000.setTag(minutesHigh);

        timer0001.staticDrawable = Utils.getDrawable(getContext(), String.format(TIMER_STEAMPUNK_FRAME_PATTERN, secondsLow));
        timer0010.staticDrawable = Utils.getDrawable(getContext(), String.format(TIMER_STEAMPUNK_FRAME_PATTERN, secondsHigh));
        timer0100.staticDrawable = Utils.getDrawable(getContext(), String.format(TIMER_STEAMPUNK_FRAME_PATTERN, minutesLow));
        timer1000.staticDrawable = Utils.getDrawable(getContext(), String.format(TIMER_STEAMPUNK_FRAME_PATTERN, minutesHigh));
    }
}
