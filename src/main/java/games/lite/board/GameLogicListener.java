/*
 * Callbacks GameLogic uses to report entries, conflicts, awarded points, notes, hints, errors,
 * elapsed seconds and a solved game to the screen.
 */
package games.lite.board;

import android.graphics.Point;

public interface GameLogicListener {
    void showErrorMarkersForGridObject(GridObject gridObject, Point[] conflictPositions);
    void showUserInput(GridObject gridObject, int value, Boolean isCorrect);
    void hideButtonWithValue(int value);
    void secondsElapsed(int seconds);
    void pointsCollectedForRow(int row);
    void pointsCollectedForColumn(int column);
    void pointsCollectedForSquare(int row, int column);
    void notesUpdate(GridObject gridObject);
    void solved();
    void setPoints(int points);
    void showHint(int hintsLeft);
    void errorsUpdate(int errorsNo);
}
