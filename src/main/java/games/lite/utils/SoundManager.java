/*
 * Loads a fixed set of sound effects into one SoundPool on construction and plays them by small
 * integer ids at one shared volume. The volume starts from the value saved in shared preferences,
 * falling back to the current music stream level, and setSoundVolume writes changes back.
 * cleanUpIfEnd releases the pool, after which the instance can no longer play or save.
 */
package games.lite.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import games.lite.sudoku.R;

public class SoundManager {
    private SoundPool soundPool;
    /**
     * Public, so a direct write changes playback volume without saving it; setSoundVolume both
     * sets and persists it. SoundPool expects 0.0 to 1.0.
     */
    public float soundVolume;
    private int soundIds[];
    Context context;

    public float getSoundVolume() {
        return soundVolume;
    }
    public void setSoundVolume(float soundVolume) {
        this.soundVolume = soundVolume;

        // save to preferences
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS_SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putFloat(Constants.PREFS_SOUND_VOLUME, soundVolume);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    // sound id's to access them like in c enum
    public static final int SOUND_ID_CHOOSE_THEME = 0;
    public static final int SOUND_ID_CLICK_1 = 1;
    public static final int SOUND_ID_CLICK_2 = 2;
    public static final int SOUND_ID_GAME_SOLVED = 3;
    public static final int SOUND_ID_OPTION_OFF = 4;
    public static final int SOUND_ID_OPTION_ON = 5;
    public static final int SOUND_ID_PUT_NUMBER_CORRECT = 6;
    public static final int SOUND_ID_PUT_NUMBER_WRONG = 7;
    public static final int SOUND_ID_ROW_COLUMN_SQUARE_SOLVED = 8;
    public static final int SOUND_ID_SELECTING_NUMBER_ON_BOARD = 9;
    public static final int SOUND_ID_SELECT_NUMBER = 10;
    public static final int SOUND_ID_SLIDER = 11;
    public static final int SOUND_ID_SLOT_SELECT = 12;
    public static final int SOUND_ID_SUBMENU_IN = 13;
    public static final int SOUND_ID_SUBMENU_OUT = 14;
    public static final int SOUND_ID_NO_OF_ITEMS = 15; // total items in this 'enum'

    // constructor
    public SoundManager(Context context) {
        // The context is kept because setSoundVolume needs it later; the pool plays at most four
        // streams at once.
        this.context = context;

        // allocate sound pool
        soundPool = new SoundPool.Builder().setMaxStreams(4)
                            .setAudioAttributes(new AudioAttributes.Builder()
                                .setUsage(AudioAttributes.USAGE_GAME)
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .build()
                            )
                            .build();

        // allocate memory for all sounds
        soundIds = new int[SOUND_ID_NO_OF_ITEMS];

        // load all the sounds
        for(int i = 0; i < SOUND_ID_NO_OF_ITEMS; ++i) {
            // Slot i receives the pool's sample id for the raw resource that getResourceIdForSound
            // maps i to; loading finishes asynchronously.
            soundIds[i] = soundPool.load(context, getResourceIdForSound(i), 1);
        }

        // get the default system volume
        AudioManager mgr = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Fraction of the music stream's maximum, e.g. level 7 of 15 gives about 0.47; used only
        // when no volume has been saved.
        float systemVolume = (float) mgr.getStreamVolume(AudioManager.STREAM_MUSIC) / (float)mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // read soundvolume from prefs
        SharedPreferences prefs = context.getSharedPreferences(Constants.PREFS_SP_NAME, Context.MODE_PRIVATE);
        soundVolume = prefs.getFloat(Constants.PREFS_SOUND_VOLUME, systemVolume);
    }

    public final void playSound(int soundId) {
        // soundId must be below SOUND_ID_NO_OF_ITEMS or the array lookup throws. Both channels get
        // the same volume, at priority 1, with no loop and normal rate.
        soundPool.play(soundIds[soundId], soundVolume, soundVolume, 1, 0, 1.0f);
    }

    /**
     * After this call, playSound and setSoundVolume throw NullPointerException because the pool
     * and context are gone.
     */
    public final void cleanUpIfEnd() {
        soundIds = null;
        context = null;

        soundPool.release();
        soundPool = null;
    }

    // private functions
    private int getResourceIdForSound(int soundId) {
        switch(soundId) {
            case SOUND_ID_CLICK_1:
                return R.raw.click1;
            case SOUND_ID_CLICK_2:
                return R.raw.click2;
            case SOUND_ID_CHOOSE_THEME:
                return R.raw.choose_theme;
            case SOUND_ID_GAME_SOLVED:
                return R.raw.game_solved;
            case SOUND_ID_OPTION_OFF:
                return R.raw.option_off;
            case SOUND_ID_OPTION_ON:
                return R.raw.option_on;
            case SOUND_ID_PUT_NUMBER_CORRECT:
                return R.raw.put_number_correct;
            case SOUND_ID_PUT_NUMBER_WRONG:
                return R.raw.put_number_wrong;
            case SOUND_ID_ROW_COLUMN_SQUARE_SOLVED:
                return R.raw.row_column_square_solved;
            case SOUND_ID_SELECTING_NUMBER_ON_BOARD:
                return R.raw.selecting_number_on_board;
            case SOUND_ID_SELECT_NUMBER:
                return R.raw.select_number;
            case SOUND_ID_SLIDER:
                return R.raw.slider;
            case SOUND_ID_SLOT_SELECT:
                return R.raw.slot_select;
            case SOUND_ID_SUBMENU_IN:
                return R.raw.submenu_in;
            case SOUND_ID_SUBMENU_OUT:
                return R.raw.submenu_out;
        }

        // Reached only for ids outside 0..14, which the constructor's loop never passes.
        return -1;
    }

}
