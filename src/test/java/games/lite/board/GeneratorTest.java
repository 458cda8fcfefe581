/*
 * Tests the puzzle generator: the uniqueness check, which relies on the native solver's solution
 * count, and the board produced for each level. squares turns an 81-digit string, read row by row,
 * into Square objects, with 0 for an empty cell. The second test checks that each level's grid is
 * a full valid solution, counts the hidden cells, and asks the solver whether the remaining givens
 * have exactly one solution.
 */
package games.lite.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import games.lite.utils.Constants;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeneratorTest {

    private static final String SOLVED =
            "534678912672195348198342567859761423426853791713924856961537284287419635345286179";

    private static Square[] squares(String puzzle) {
        Square[] squares = new Square[81];
        for (int i = 0; i < 81; i++) {
            squares[i] = new Square();
            // Subtracting '0' turns each character into its digit, so a '0' becomes an empty cell.
            squares[i].value = puzzle.charAt(i) - '0';
        }
        return squares;
    }

    @Test
    public void uniquenessComesFromTheNativeSolver() {
        Generator generator = new Generator();
        // one hole: one solution
        assertTrue(generator.isUnique(squares("0" + SOLVED.substring(1))));
        // with every 5 and 6 emptied, each pair of them can be swapped: more than one solution
        String two = SOLVED.replace('5', '0').replace('6', '0');
        assertFalse(generator.isUnique(squares(two)));
        // givens that clash have no solution
        assertEquals(0, generator.solveFromJNI("55" + SOLVED.substring(2)));
    }

    @Test
    public void eachLevelGivesAValidPuzzleWithOneSolution() {
        Generator generator = new Generator();
        // These are the hidden-cell targets by level id, at index id - 1; level 1 hides 33 cells
        // and leaves 48 givens.
        int[] hidden = {33, 43, 51, 56, 64};
        for (Constants.Level level : Constants.Level.values()) {
            Board board = new Board();
            board.generateForLevel(level);
            StringBuilder givens = new StringBuilder();
            int hiddenCount = 0;
            for (int row = 0; row < 9; row++) {
                Set<Integer> inRow = new HashSet<>(), inColumn = new HashSet<>(), inBox = new HashSet<>();
                for (int i = 0; i < 9; i++) {
                    inRow.add(board.getGridAtRow(row, i).getValue());
                    inColumn.add(board.getGridAtRow(i, row).getValue());
                    // The loop counter row also serves as a box number. For row 4 and i 5 this
                    // reads cell (3 + 1, 3 + 2) = (4, 5), inside the middle box.
                    inBox.add(board.getGridAtRow(row / 3 * 3 + i / 3, row % 3 * 3 + i % 3).getValue());
                    GridObject cell = board.getGridAtRow(row, i);
                    // The givens are written in the same 81-digit format that squares reads, with
                    // 0 for each hidden cell.
                    givens.append(cell.getSquare().visible ? cell.getValue() : 0);
                    if (!cell.getSquare().visible) {
                        hiddenCount++;
                    }
                }
                assertEquals(9, inRow.size());
                assertEquals(9, inColumn.size());
                assertEquals(9, inBox.size());
            }
            // hiding stops after 81 draws, so the hardest levels may keep a few more givens
            if (level.id() <= Constants.Level.HARD.id()) {
                assertEquals(hidden[level.id() - 1], hiddenCount);
            } else {
                // Above HARD, the hidden count must be more than HARD's 51 and no more than the
                // level's own target.
                assertTrue(hiddenCount > hidden[2] && hiddenCount <= hidden[level.id() - 1]);
            }
            // The givens must have exactly one solution.
            assertEquals(1, generator.solveFromJNI(givens.toString()));
        }
    }
}
