/*
 * Steampunk hint button that shows the hint count through a FrameAnimatedImageView. The count's
 * drawable becomes the animation's end frame. Below Constants.MAX_HINTS the animation plays;
 * otherwise the drawable is set as the static image at once. There is no checked state.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.utils.Constants;
import games.lite.utils.Utils;

public class ButtonHintsSteampunkView extends ButtonHintsBaseView {

    private static final String BUTTON_HINTS_PATTERN = "button_hints_%d_steampunk";

    @BindView(R.id.button_hints_frame_animated_imageview_steampunk)
    FrameAnimatedImageView buttonHintsFrameAnimatedImageView;

    public ButtonHintsSteampunkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.button_hints_steampunk_view, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setHint(int hints) {
        super.setHint(hints);
        // For example, hints 1 gives "button_hints_1_steampunk".
        String pattern = String.format(BUTTON_HINTS_PATTERN, hints);

        // The count image is the animation's end frame, shown once the animation ends.
        buttonHintsFrameAnimatedImageView.staticEndFrame = context.getResources().getDrawable(Utils.getResourceIdentifier(context, pattern));

        // Animation only runs below 3 hints; at 3 or more (a new game) the count is shown at once.
        if (this.hints < Constants.MAX_HINTS ) {
            buttonHintsFrameAnimatedImageView.animate(false);
        } else {
            // Assigning the field does not redraw by itself, so invalidate is needed to show the
            // new image.
            buttonHintsFrameAnimatedImageView.staticDrawable = buttonHintsFrameAnimatedImageView.staticEndFrame;
            buttonHintsFrameAnimatedImageView.invalidate();
        }
    }

    @Override
    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    @Override
    public boolean isChecked() {
        // Always false; setChecked below is a no-op.
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }
}
