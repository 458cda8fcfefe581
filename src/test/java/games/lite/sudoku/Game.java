package games.lite.sudoku;

import android.view.View;
import android.view.ViewGroup;
import games.lite.board.GameLogic;
import games.lite.board.GridObject;
import games.lite.uicomponents.TileViewProtocol;
import games.lite.viewControllers.GameViewControllerBase;
import games.lite.viewControllers.MenuViewControllerBase;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.util.ReflectionHelpers;

/** A game started from the main menu on the game screen, with its board and tiles. */
final class Game {
    final GameScreen screen;

    Game(GameScreen screen) {
        this.screen = screen;
    }

    /**
     * Flips the given switches in the settings menu and goes back, then new game from the main
     * menu and the level's button in the level select.
     */
    static Game start(int levelButton, int... settingSwitches) {
        Game game = new Game(new GameScreen());
        // The settings menu is opened only when there are switches to flip.
        if (settingSwitches.length > 0) {
            game.screen.click(R.id.button_settings);
            for (int id : settingSwitches)
                game.screen.click(id);
            game.screen.click(R.id.button_resume);
        }
        game.screen.click(R.id.button_new_game);
        game.screen.click(levelButton);
        return game;
    }

    GameLogic logic() {
        return ((GameViewControllerBase) screen.view(R.id.game_view)).getGameLogic();
    }

    MenuViewControllerBase.Menu menu() {
        return ((MenuViewControllerBase) screen.view(R.id.menu_view)).getMenu();
    }

    /** Cells still to fill, row by row. */
    List<GridObject> empty() {
        List<GridObject> cells = new ArrayList<>();
        // The board is 9 × 9, and a visible value of 0 means the cell is empty.
        for (int row = 0; row < 9; row++)
            for (int column = 0; column < 9; column++) {
                GridObject cell = logic().getBoard().getGridAtRow(row, column);
                if (cell.getVisibleValue() == 0)
                    cells.add(cell);
            }
        return cells;
    }

    /** An empty cell whose row, column and box keep other empty cells: filling it completes none. */
    GridObject openCell() {
        List<GridObject> empty = empty();
        for (GridObject cell : empty) {
            boolean row = false, column = false, box = false;
            for (GridObject other : empty) {
                if (other == cell) continue;
                row |= other.getRow() == cell.getRow();
                column |= other.getColumn() == cell.getColumn();
                // Integer division by 3 gives the box: row 4, column 7 is box (1, 2).
                box |= other.getRow() / 3 == cell.getRow() / 3 && other.getColumn() / 3 == cell.getColumn() / 3;
            }
            if (row && column && box) return cell;
        }
        // Null when every empty cell is the last of its row, column or box, as when a single cell
        // is left.
        return null;
    }

    /** Fills the cells with their solution through the game logic, as if played, and idles. */
    void fill(List<GridObject> cells) {
        for (GridObject cell : cells)
            logic().userValueInputInGridObject(cell, cell.getValue());
        GameScreen.idle(3000);
    }

    /** Fills all but the last empty cell through the game logic, then the last one on the grid. */
    GameLogic win() {
        List<GridObject> cells = empty();
        // At least one empty cell is needed: on an empty list the index is -1 and remove throws.
        GridObject last = cells.remove(cells.size() - 1);
        fill(cells);
        // The last cell is entered by taps, so the win comes through the grid and number buttons.
        enter(last, last.getValue());
        return logic();
    }

    /** The grid's tile bound to the cell. */
    View tile(GridObject cell) {
        // This searches the grid's view tree breadth-first and matches the cell by identity.
        List<View> views = new ArrayList<>();
        views.add(screen.view(R.id.grid_view));
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof TileViewProtocol && ((TileViewProtocol) view).getGridObject() == cell)
                return view;
            if (view instanceof ViewGroup)
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++)
                    views.add(((ViewGroup) view).getChildAt(c));
        }
        // Null when no tile is bound to the cell.
        return null;
    }

    View numberButton(int value) {
        // The number buttons are tagged with their digit.
        return screen.view(R.id.number_section_view).findViewWithTag(Integer.toString(value));
    }

    /** Taps the cell's tile, then the number. */
    void enter(GridObject cell, int value) {
        screen.click(tile(cell));
        screen.click(numberButton(value));
    }

    /** What a sprite-font label (score, timer, error counter) shows. */
    String label(int id) {
        // A sprite-font label is not a TextView, so its private "text" field is read.
        return ReflectionHelpers.getField(screen.view(id), "text");
    }
}
