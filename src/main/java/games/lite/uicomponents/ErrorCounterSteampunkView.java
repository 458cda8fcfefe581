/*
 * Steampunk error counter. It draws a number as up to two animated digit images, tens and units,
 * and picks each image by formatting the digit into a drawable name.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.utils.Utils;

public class ErrorCounterSteampunkView extends ConstraintLayout implements SetTextProtocol{
    private static final String ERROR_COUNTER_STEAMPUNK_PATTERN = "error_counter_font_%d_steampunk";

    @BindView(R.id.label_error_10) FrameAnimatedImageView label10;
    @BindView(R.id.label_error_01) FrameAnimatedImageView label01;

    public ErrorCounterSteampunkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.error_counter_steampunk_view, this);
        ButterKnife.bind(this);
        // The counter starts by showing a units digit of 0, with no tens digit set.
        label01.staticDrawable = Utils.getDrawable(getContext(), String.format(ERROR_COUNTER_STEAMPUNK_PATTERN, 0));
    }

    @Override
    public void setText(String text) {
        // The text must be a decimal integer; anything else throws NumberFormatException.
        int n = new Integer(text);
        Boolean flip = false;
        // For example, "12" sets the tens image to digit 1 and the units image to digit 2. For
        // "7", the tens image is cleared and redrawn blank.
        if (n > 9) {
            label10.animate(flip);
            label10.staticDrawable = Utils.getDrawable(getContext(), String.format(ERROR_COUNTER_STEAMPUNK_PATTERN, n/10));
        } else {
            label10.staticDrawable = null;
            label10.invalidate();
        }
        // animate() sets staticDrawable to a start or end frame. Assigning the digit afterwards
        // makes the digit image replace that frame.
        label01.animate(flip);
        label01.staticDrawable = Utils.getDrawable(getContext(), String.format(ERROR_COUNTER_STEAMPUNK_PATTERN, n%10));
    }
}
