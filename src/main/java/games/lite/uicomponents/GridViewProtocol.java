/*
 * Operations a grid view offers on top of ButtonProtocol: taking a board, mapping a cell to tile
 * coordinates, showing markers, errors, user input and note updates, and blinking a row, a column
 * or a square.
 */
package games.lite.uicomponents;

import android.graphics.Point;

import games.lite.board.Board;
import games.lite.board.GridObject;

public interface GridViewProtocol extends ButtonProtocol {
	void setBoard(Board board);
	Point getTileViewCoordinatesForRow(int row, int col);
	void showAllFields(boolean show);
	void debugRows();
	void showMarkerForGridObject(GridObject gridObject, boolean show, boolean isNote);
	void showMarkersForValue(int value, boolean show, boolean isNote);
	void showErrorMarkersForGridObject(GridObject gridObject, Point[] errors);
	void showUserInput(GridObject gridObject, int value, boolean correct);
	void notesUpdate(GridObject gridObject);

    void blinkColumn(int col);
    void blinkRow(int row);
    void blinkSquare(int row, int col);
}
