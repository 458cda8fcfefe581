/*
 * Launches MainActivity under Robolectric and exercises three groups of its skinned controls by
 * clicking them and reading back drawables and checked flags. The resource helper maps a drawable
 * back to the resource id it was created from, so hint and error-counter images can be compared
 * with R.drawable constants. The hint and notes checks show that buttons of different skins share
 * state: a click on one variant changes what the other shows.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import games.lite.uicomponents.ButtonProtocol;
import games.lite.uicomponents.FrameAnimatedImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static int resource(Drawable drawable) {
        // Robolectric's drawable shadow keeps the resource id the drawable was created from.
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void theComponentScreenOpensAndItsHintNotesAndErrorControlsRespond() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, MainActivity.class);
        // The intent must resolve to this activity through the manifest before the activity is
        // built from it.
        assertEquals(MainActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // The three hint buttons spend one count of three.
        View hints = activity.findViewById(R.id.game_button_hints);
        View hintsWood = activity.findViewById(R.id.game_button_hints_wood);
        hints.performClick();
        hintsWood.performClick();
        ImageView woodImage = hintsWood.findViewById(R.id.image_hints);
        // Two clicks, one on each skin's button, leave one hint on the wood image.
        assertEquals(R.drawable.button_hints_1_wood, resource(woodImage.getDrawable()));
        hints.performClick();
        ImageView image = hints.findViewById(R.id.image_hints);
        // The third click spends the last hint, so the image shows count 0 and the inactive
        // overlay appears.
        assertEquals(R.drawable.button_hints_0, resource(image.getDrawable()));
        assertEquals(View.VISIBLE, hints.findViewById(R.id.image_inactive).getVisibility());

        // The notes buttons flip one shared flag.
        ButtonProtocol notes = activity.findViewById(R.id.game_button_notes);
        ButtonProtocol notesSteampunk = activity.findViewById(R.id.game_button_notes_steampunk);
        ((View) notes).performClick();
        assertTrue(notes.isChecked());
        ((View) notesSteampunk).performClick();
        // The click on the other skin's notes button flips the same flag back, so it reads
        // unchecked.
        assertFalse(notesSteampunk.isChecked());

        View errors = activity.findViewById(R.id.game_error_counter_steampunk);
        errors.performClick();
        errors.performClick();
        FrameAnimatedImageView units = errors.findViewById(R.id.label_error_01);
        // After two clicks on the counter, the label_error_01 view holds the font-2 steampunk
        // drawable.
        assertEquals(R.drawable.error_counter_font_2_steampunk, resource(units.staticDrawable));
    }
}
