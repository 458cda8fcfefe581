/*
 * Outcomes of a cell entry: error, single correct number, or a completed row, column or box.
 */
package games.lite.board;

public enum FillResult {
    FILL_RESULT_ERROR,
    FILL_RESULT_SINGLE_NUMBER,
    FILL_RESULT_ROW_COLUMN_SQUARE
}
