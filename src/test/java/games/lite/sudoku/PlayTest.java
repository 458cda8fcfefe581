/*
 * Plays games started by Game.start and checks how the board responds to input: a correct entry, a
 * wrong one, completing a row, column and box, using up a number, notes, highlight options and
 * hints. Each test takes its expectations from the GridObjects themselves: getValue is the
 * solution, getVisibleValue a shown given and getUserValue the entry. These are compared with tile
 * views and labels. Game.start takes a level button and, in two tests, setting switches to click
 * before play. The helpers noteKeptAfterFill and markers run one scenario and return what they
 * saw, so results with and without those switches can be compared.
 */
package games.lite.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import games.lite.board.GridObject;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Test
    public void aCorrectEntryFillsTheTileAndScoresWhileTheTimerRuns() throws InterruptedException {
        Game game = Game.start(R.id.button_easy);
        GridObject cell = game.openCell();
        // Entering the solution value makes this a correct entry.
        game.enter(cell, cell.getValue());

        assertEquals(cell.getValue(), cell.getUserValue());
        assertEquals(View.VISIBLE, game.tile(cell).findViewById(R.id.filled_number_image).getVisibility());
        // One correct entry is worth 100 points in the logic, while the score label shows 50.
        assertEquals(100, game.logic().getPoints());
        assertEquals("50", game.label(R.id.label_score));

        // A real sleep, so the timer has counted at least one second.
        Thread.sleep(1200);
        GameScreen.idle(100);
        // The shown time in seconds is minutes × 60 plus seconds (labels 0 and 1 give 1). It must
        // be at least 1 and must not be ahead of the logic's count.
        int shown = 60 * Integer.parseInt(game.label(R.id.minutes_sprite_font_view))
                + Integer.parseInt(game.label(R.id.seconds_sprite_font_view));
        assertTrue(shown >= 1 && shown <= game.logic().getSeconds());
    }

    @Test
    public void aWrongEntryShowsErrorMarkersAndCountsTheError() {
        Game game = Game.start(R.id.button_easy);
        // an empty cell and a wrong number already given in its row
        GridObject cell = null;
        int wrong = 0;
        // Once wrong is set the inner guard stops all scanning. cell is then the first empty cell
        // whose row holds a given, and wrong is that given's value, so entering it in the same row
        // cannot be the solution.
        for (GridObject empty : game.empty())
            for (int column = 0; column < 9 && wrong == 0; column++) {
                GridObject given = game.logic().getBoard().getGridAtRow(empty.getRow(), column);
                if (given.getVisibleValue() != 0) {
                    cell = empty;
                    wrong = given.getVisibleValue();
                }
            }
        ViewGroup grid = game.screen.view(R.id.grid_view);
        int children = grid.getChildCount();
        // The tile is selected first, then the number button is pressed.
        game.screen.click(game.tile(cell));
        game.numberButton(wrong).performClick();

        // A wrong entry adds children to the grid, and they are gone again after 3000 ms of idle.
        assertTrue(grid.getChildCount() > children);
        GameScreen.idle(3000);
        assertEquals(children, grid.getChildCount());
        assertEquals(0, cell.getUserValue());
        assertEquals(View.INVISIBLE, game.tile(cell).findViewById(R.id.filled_number_image).getVisibility());
        assertEquals(1, game.logic().getErrorsNo());
        assertEquals("1", game.label(R.id.label_error));
    }

    @Test
    public void finishingARowAColumnAndABoxBlinksEachAndScores() {
        Game game = Game.start(R.id.button_easy);
        // last is the first empty cell. Every other empty cell in its row, column or box is filled
        // first, so entering last completes all three.
        GridObject last = game.empty().get(0);
        game.fill(game.empty().stream().filter(c -> c != last && (c.getRow() == last.getRow()
                || c.getColumn() == last.getColumn() || c.getSquareNumber() == last.getSquareNumber()))
                .collect(Collectors.toList()));
        int points = game.logic().getPoints();
        ViewGroup grid = game.screen.view(R.id.grid_view);
        game.screen.click(game.tile(last));
        game.numberButton(last.getValue()).performClick();

        // For each marker, some other ImageView child of the grid must share its drawable; that
        // copy is taken as the blink.
        for (int marker : new int[] {R.id.row_marker, R.id.column_marker, R.id.square_marker}) {
            boolean blinks = false;
            for (int i = 0; i < grid.getChildCount(); i++)
                blinks |= grid.getChildAt(i) instanceof ImageView && grid.getChildAt(i) != grid.findViewById(marker)
                        && ((ImageView) grid.getChildAt(i)).getDrawable() == ((ImageView) grid.findViewById(marker)).getDrawable();
            assertTrue(blinks);
        }
        // 100 for the correct entry plus 900 for each completed unit: with three units that adds
        // 2,800.
        assertEquals(points + 100 + 3 * 900, game.logic().getPoints());
    }

    @Test
    public void placingTheLastOfANumberHidesItsButton() {
        Game game = Game.start(R.id.button_easy);
        int value = game.empty().get(0).getValue();
        // Every empty cell whose solution is this number; filling all but one leaves the number
        // one placement short.
        List<GridObject> cells = game.empty().stream().filter(c -> c.getValue() == value).collect(Collectors.toList());
        GridObject last = cells.remove(cells.size() - 1);
        game.fill(cells);
        assertTrue(game.numberButton(value).isClickable());

        game.enter(last, value);
        // After the last placement the button is unclickable and fully transparent.
        assertFalse(game.numberButton(value).isClickable());
        assertEquals(0f, game.numberButton(value).getAlpha(), 0f);
    }

    @Test
    public void notesModeAddsAndRemovesNotesAndAutoRemoveClearsThemOnAFill() {
        // With default settings the fill clears the note; after switch_auto_remove_notes is
        // clicked at start, the note stays.
        assertFalse(noteKeptAfterFill(Game.start(R.id.button_easy)));
        assertTrue(noteKeptAfterFill(Game.start(R.id.button_easy, R.id.switch_auto_remove_notes)));
    }

    /** The view as drawn, or the drawable drawn at its size. */
    private static Bitmap picture(View view, Drawable drawable) {
        // The bitmap is the view's size and a given drawable gets the same bounds, so the two
        // pictures can be compared pixel for pixel with sameAs.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        if (drawable == null) {
            view.draw(new Canvas(bitmap));
        } else {
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }

    /** Notes the value of one empty cell in another of its row, then fills the first one. */
    private static boolean noteKeptAfterFill(Game game) {
        List<GridObject> empty = game.empty();
        // cell is the first empty cell that shares its row with another empty cell; get() throws
        // if no row has two empty cells.
        GridObject cell = empty.stream().filter(c -> empty.stream().filter(o -> o.getRow() == c.getRow()).count() > 1).findFirst().get();
        GridObject noted = empty.stream().filter(c -> c != cell && c.getRow() == cell.getRow()).findFirst().get();
        int value = cell.getValue();
        // Note images are found by a tag equal to the digit as a string.
        View noteImage = game.tile(noted).findViewById(R.id.small_numbers_layout).findViewWithTag(Integer.toString(value));
        // the copybook switch turns from its "off" picture to its "on" one
        View notesSwitch = game.screen.view(R.id.button_notes).findViewById(R.id.animated_image);
        Bitmap off = picture(notesSwitch, null);
        game.screen.click(R.id.button_notes);
        Bitmap on = picture(notesSwitch, null);
        assertFalse(on.sameAs(off));
        // The switch's on picture matches button_switch_inactive drawn at the same size.
        assertTrue(on.sameAs(picture(notesSwitch, notesSwitch.getContext().getDrawable(R.drawable.button_switch_inactive))));
        game.enter(noted, value);
        assertTrue(noted.haveNote(value));
        assertEquals(View.VISIBLE, noteImage.getVisibility());
        // In notes mode, pressing the number again on the noted tile removes the note; the next
        // press adds it back, so the note exists before the fill.
        game.screen.click(game.numberButton(value));
        assertFalse(noted.haveNote(value));
        assertEquals(View.INVISIBLE, noteImage.getVisibility());
        game.screen.click(game.numberButton(value));
        game.screen.click(R.id.button_notes);

        // Filling cell with value in the same row is what may clear the note on noted.
        game.enter(cell, value);
        assertEquals(value, cell.getUserValue());
        // The note image's visibility must match the note state whichever way the setting went.
        assertEquals(noted.haveNote(value), noteImage.getVisibility() == View.VISIBLE);
        return noted.haveNote(value);
    }

    @Test
    public void autoSelectMarksTheEnteredNumberAndHighlightNotesMarksItsNotes() {
        // Both markers stay hidden with default settings and both show once auto-select and
        // highlight-notes are switched on.
        assertEquals(List.of(false, false), markers(Game.start(R.id.button_easy)));
        assertEquals(List.of(true, true), markers(Game.start(R.id.button_easy, R.id.switch_auto_select, R.id.switch_highlight_notes)));
    }

    /**
     * Notes a number in one cell, fills another, then picks the noted number: whether the filled
     * number is marked on a given cell, and whether the note's cell is marked.
     */
    private static List<Boolean> markers(Game game) {
        GridObject cell = game.empty().get(0);
        int value = cell.getValue();
        // noted is an empty cell whose solution differs from value, so its note is never the
        // filled number.
        GridObject noted = game.empty().stream().filter(c -> c.getValue() != value).findFirst().get();
        GridObject given = null;
        for (int row = 0; row < 9; row++)
            for (int column = 0; column < 9; column++) {
                GridObject other = game.logic().getBoard().getGridAtRow(row, column);
                // given ends as the last cell, row by row, showing value other than cell itself.
                if (other != cell && other.getVisibleValue() == value)
                    given = other;
            }
        game.screen.click(R.id.button_notes);
        // In notes mode, entering noted's value writes a note rather than a fill.
        game.enter(noted, noted.getValue());
        game.screen.click(R.id.button_notes);
        game.enter(cell, value);
        List<Boolean> marked = new ArrayList<>();
        // First flag: whether a given showing the entered number has its marker visible.
        marked.add(game.tile(given).findViewById(R.id.marker).getVisibility() == View.VISIBLE);
        game.screen.click(game.numberButton(noted.getValue()));
        // Second flag: after noted's number is picked, whether the noted tile shows marker2.
        marked.add(game.tile(noted).findViewById(R.id.marker2).getVisibility() == View.VISIBLE);
        return marked;
    }

    @Test
    public void hintsFillTheSelectedCellThreeTimesAGame() {
        Game game = Game.start(R.id.button_easy);
        // Four cells but only three hints.
        List<GridObject> cells = game.empty().subList(0, 4);
        for (int i = 0; i < 4; i++) {
            game.screen.click(game.tile(cells.get(i)));
            game.screen.click(R.id.button_hints);
            // The fourth press leaves its cell empty; Math.max(2 - i, 0) gives 2, 1, 0, 0 hints
            // left.
            assertEquals(i < 3 ? cells.get(i).getValue() : 0, cells.get(i).getUserValue());
            assertEquals(Math.max(2 - i, 0), game.logic().getHintsLeft());
        }
        // Once the hints are spent, the button shows its inactive overlay.
        assertEquals(View.VISIBLE, game.screen.view(R.id.image_inactive).getVisibility());
    }
}
