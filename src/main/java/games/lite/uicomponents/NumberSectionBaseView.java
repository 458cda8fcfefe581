/*
 * Number pad of nine buttons whose tags hold their values as strings. postInit binds the buttons,
 * collects them in order and records each one's laid-out rectangle. Lookups parse those tags, so
 * highlighting, centre positions, hiding and restoring all work by value rather than by index.
 * hideButtonForValue slides a button down and fades it out; restoreAllButtonsPositions puts every
 * button back at its stored rectangle and makes it clickable again.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class NumberSectionBaseView extends FrameLayout implements NumberSectionProtocol {
    @BindView(R.id.number_section_buttons_layout)
    ViewGroup buttonsLayout;
    @BindView(R.id.number_section_button_1)
    ImageButton numberSectionButton1;
    @BindView(R.id.number_section_button_2)
    ImageButton numberSectionButton2;
    @BindView(R.id.number_section_button_3)
    ImageButton numberSectionButton3;
    @BindView(R.id.number_section_button_4)
    ImageButton numberSectionButton4;
    @BindView(R.id.number_section_button_5)
    ImageButton numberSectionButton5;
    @BindView(R.id.number_section_button_6)
    ImageButton numberSectionButton6;
    @BindView(R.id.number_section_button_7)
    ImageButton numberSectionButton7;
    @BindView(R.id.number_section_button_8)
    ImageButton numberSectionButton8;
    @BindView(R.id.number_section_button_9)
    ImageButton numberSectionButton9;

    /**
     * Filled by postInit in order, with index 0 holding button 1; null until then.
     */
    ImageButton buttons[];
    RectStore rectStorage[];
    /**
     * Last value given to selectButtonWithTag; 0 until one is selected.
     */
    int selectedValue;

    public NumberSectionBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    void postInit(){
        ButterKnife.bind(this);

        buttons = new ImageButton[9];
        buttons[0] = numberSectionButton1;
        buttons[1] = numberSectionButton2;
        buttons[2] = numberSectionButton3;
        buttons[3] = numberSectionButton4;
        buttons[4] = numberSectionButton5;
        buttons[5] = numberSectionButton6;
        buttons[6] = numberSectionButton7;
        buttons[7] = numberSectionButton8;
        buttons[8] = numberSectionButton9;
        rectStorage = new RectStore[buttons.length];

        for (int i = 0; i < buttons.length; i++) {
            rectStorage[i] = new RectStore(buttons[i]);
            // A copy of i is captured because the anonymous Runnable can only use effectively
            // final locals.
            final int index = i;
            // refresh the stored rect once the button has been laid out
            buttons[i].post(new Runnable() {
                @Override
                public void run() {
                    rectStorage[index].updateRect(buttons[index]);
                }
            });
        }
    }

    /////////////////////////////////
    // NumberSectionProtocol impl.
    /////////////////////////////////

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }

    @Override
    public void selectButtonWithTag(int tag) {
        // A value that matches no button tag leaves every button deselected.
        selectedValue = tag;
        highlightButtonsWithTags(new ArrayList<>(Arrays.asList(selectedValue)));
    }

    @Override
    public int getSelectedValue() {
        return selectedValue;
    }

    /**
     * Returns the button's centre: its origin from Utils.convertViewOriginToSuperView plus half
     * its width and height. (0, 0) comes back when no tag equals value; every tag must be a String
     * holding an integer, or the cast or parse throws.
     */
    @Override
    public Point getPositionForValue(int value) {
        for (ImageButton button : buttons) {
            if (Integer.parseInt((String) button.getTag()) == value) {
                Point globalP = Utils.convertViewOriginToSuperView(button, 3);
                globalP.x += button.getWidth() / 2;
                globalP.y += button.getHeight() / 2;
                return globalP;
            }
        }
        return new Point(0, 0);
    }

    /**
     * value must match a button's tag, since findViewWithTag returns null otherwise. The button
     * stops taking clicks at once, then moves 40 pixels down and fades out over 200 ms.
     */
    @Override
    public void hideButtonForValue(int value) {
        View buttonToHide = buttonsLayout.findViewWithTag(Integer.toString(value));
        buttonToHide.setClickable(false);
        buttonToHide.animate().translationYBy(40).alpha(0).setDuration(200);
    }

    /**
     * Matches each button to its stored rectangle by value, then resets its position and opacity,
     * undoing hideButtonForValue.
     */
    @Override
    public void restoreAllButtonsPositions() {
        for (ImageButton button : buttons) {
            button.setClickable(true);
            for (RectStore rect : rectStorage) {
                if (rect.value == Integer.parseInt((String) button.getTag())) {
                    button.setX(rect.rect.left);
                    button.setY(rect.rect.top);
                    button.setAlpha(1f);
                    break;
                }
            }
        }
    }

    /**
     * null clears all selection; otherwise a button is selected exactly when its value is in the
     * list, so an empty list also clears every button.
     */
    @Override
    public void highlightButtonsWithTags(List<Integer> values) {
        if (values == null) {
            // deselection
            for (ImageButton button : buttons) {
                button.setSelected(false);
            }
        } else {
            for (ImageButton button : buttons) {
                button.setSelected(values.contains(Integer.parseInt((String) button.getTag())));
            }
        }
    }

    /**
     * All nine buttons share one listener, which receives the clicked view.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener){
        for (ImageButton button : buttons) {
            button.setOnClickListener(clickListener);
        }
    }
}
