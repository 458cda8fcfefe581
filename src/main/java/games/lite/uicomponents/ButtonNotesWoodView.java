/*
 * Wood notes toggle that shows its state by fading a single image instead of using frames.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;

public class ButtonNotesWoodView extends FrameLayout implements ButtonProtocol {
    private boolean checked;

    @BindView(R.id.image_notes)
    ImageView image;

    public ButtonNotesWoodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.button_notes_wood_view, this);
        ButterKnife.bind(this);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // Checked jumps to full opacity and fades to half over 300 ms; unchecked does the reverse.
        // A checked button therefore rests at alpha 0.5.
        if (checked) {
            image.setAlpha(1f);
            // ViewPropertyAnimator starts on its own without an explicit start call.
            image.animate().alpha(0.5f).setDuration(300);
        } else {
            image.setAlpha(0.5f);
            image.animate().alpha(1f).setDuration(300);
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
