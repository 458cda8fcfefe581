/*
 * Skin picker built around a wheel view. Subclasses inflate their layout, then call postInit.
 * postInit binds the wheel, registers this view as the wheel's listener and moves the wheel to the
 * stored "Skin" index, or 2 when none is stored. When the wheel reports a skin, this view plays
 * the choose-theme sound, saves the skin id under "Skin" and passes the skin on to
 * chooseLookListener.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.sudoku.SudokuApplication;
import games.lite.utils.Constants;
import games.lite.utils.SoundManager;

public class MenuChooseLookBaseView extends FrameLayout implements ChooseLookProtocol {

    public ChooseLookProtocol chooseLookListener;

    private SoundManager soundManager;

    @BindView(R.id.wheel_view)
    WheelView wheelView;

    public MenuChooseLookBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        soundManager = SudokuApplication.getInstance().soundManager;
    }

    void postInit() {
        ButterKnife.bind(this);
        wheelView.wheelViewListener = this;

        SharedPreferences preferences = getContext().getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        int index = preferences.getInt("Skin", 2);
        wheelView.setSection(index);
    }

    @Override
    public void skinSelected(Constants.Skin skin) {
        soundManager.playSound(SoundManager.SOUND_ID_CHOOSE_THEME);

        SharedPreferences preferences = getContext().getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        // commit writes synchronously, so the saved index is in place before the listener reacts.
        preferences.edit().putInt("Skin", skin.id()).commit();

        // There is no null check here, so chooseLookListener must be set before the user can turn
        // the wheel.
        chooseLookListener.skinSelected(skin);
    }
}
