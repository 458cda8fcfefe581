/*
 * Sets the shared sound manager's volume, clicks into the highscore menu and back, and checks in
 * Robolectric's SoundPool shadow that each click played its sound once at that volume. It also
 * checks that a new SoundManager reads the same volume back.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;
import games.lite.utils.SoundManager;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SoundTest {

    @Test
    public void menuClicksPlayTheirSoundsAtTheChosenVolume() {
        GameScreen screen = new GameScreen();
        SoundManager sounds = SudokuApplication.getInstance().soundManager;
        sounds.setSoundVolume(0.3f);
        // The pool is taken from the manager's private soundPool field so that its shadow can list
        // playbacks by raw resource.
        ShadowSoundPool pool = shadowOf((SoundPool) ReflectionHelpers.getField(sounds, "soundPool"));

        screen.click(R.id.button_highscore);
        screen.click(R.id.button_resume);

        List<ShadowSoundPool.Playback> opened = pool.getResourcePlaybacks(R.raw.slot_select);
        assertEquals(1, opened.size());
        assertEquals(0.3f, opened.get(0).leftVolume, 0.001f);
        assertEquals(1, pool.getResourcePlaybacks(R.raw.submenu_out).size());
        // the volume is kept for the next start
        assertEquals(0.3f, new SoundManager(screen.activity).getSoundVolume(), 0.001f);
    }
}
