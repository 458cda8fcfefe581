/*
 * Copybook notes toggle that stores a checked flag and replays its frame animation on every
 * change, with the direction taken from the flag.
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

public class ButtonNotesCopybookView extends FrameLayout implements ButtonProtocol {

    @BindView(R.id.animated_image)
    FrameAnimatedImageView animatedImageView;
    private boolean checked;

    public ButtonNotesCopybookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.button_notes_copybook_view, this);
        ButterKnife.bind(this);
        // The active switch image is the static picture shown before any animation has run.
        animatedImageView.staticDrawable = getResources().getDrawable(Utils.getResourceIdentifier(getContext(), "button_switch_active"));
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // animate receives the inverse of the new state, so toggling back and forth flips the
        // direction each time.
        animatedImageView.animate(!checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }
}
