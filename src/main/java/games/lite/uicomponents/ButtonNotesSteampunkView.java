/*
 * Steampunk notes toggle that stores a checked flag, plays its frame animation on each change, and
 * swaps the static image to match the new state.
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

public class ButtonNotesSteampunkView extends FrameLayout implements ButtonProtocol {

    private boolean checked;

    @BindView(R.id.animated_image)
    FrameAnimatedImageView animatedImageView;

    public ButtonNotesSteampunkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.button_notes_steampunk_view, this);
        ButterKnife.bind(this);
        // Starts on the active image, which is the same image setChecked(false) chooses.
        animatedImageView.staticDrawable = Utils.getDrawable(getContext(), "button_switch_active_steampunk");
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Plays forward when checked, as the copybook variant does.
        animatedImageView.animate(!checked);

        // The image is chosen after the animation starts: checked selects the inactive image and
        // unchecked selects the active one.
        if (checked) {
            animatedImageView.staticDrawable = Utils.getDrawable(getContext(), "button_switch_inactive_steampunk");
        } else {
            animatedImageView.staticDrawable = Utils.getDrawable(getContext(), "button_switch_active_steampunk");
        }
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
