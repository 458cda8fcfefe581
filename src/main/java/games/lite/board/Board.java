/*
 * Builds and holds the sudoku grid: it asks a Generator for a fully solved set of squares, hides
 * some of them while the Generator still reports a unique solution, and wraps every square in a
 * GridObject stored in a 2D array sized by Constants. The rest of the class answers questions
 * about that array: whether a row, column or box is fully visible, which other cells conflict with
 * a value, and which cells carry a note. Three index lists remember which rows, columns and boxes
 * already earned points, so each can be awarded once. The board is Serializable, with the
 * Generator left out and rebuilt on demand.
 */
package games.lite.board;

import android.graphics.Point;
import android.util.Log;

import games.lite.utils.Constants;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class Board implements Serializable {

    private static final int MAX_ERRORS = 3;

    /**
     * Target numbers of squares to hide per level; hiddeSomeSquares can stop short of a target
     * when no further square can be hidden while keeping a unique solution.
     */
    private static final int EASY_HIDDEN_FIELDS = 33;
    private static final int VERY_HARD_HIDDEN_FIELDS = 56;
    private static final int INSANE_HIDDEN_FIELDS = 64;

    private GridObject[][] gridObjects;
    /**
     * Transient, so a deserialized board has no generator; getGenerator creates one the first time
     * it is needed.
     */
    private transient Generator generator;

    private int squareCount;
    private int rowCount;
    private int columnCount;
    private static final int MEDIUM_HIDDEN_FIELDS = 43;
    private static final int HARD_HIDDEN_FIELDS = 51;

    /**
     * Indices of rows, columns and boxes whose completion was already rewarded; each index is
     * stored once, and isSolved looks only at rowPoints.
     */
    ArrayList<Integer> rowPoints;
    ArrayList<Integer> columnPoints;
    ArrayList<Integer> squarePoints;

    private Generator getGenerator() {

        if (generator == null) {
            generator = new Generator();
        }

        return generator;
    }

    public Board() {
        gridObjects = new GridObject[Constants.BOARD_SIZE_Y][Constants.BOARD_SIZE_X];
        squareCount = Constants.TOTAL_SQUARES;
        rowCount = Constants.BOARD_SIZE_Y;
        columnCount = Constants.BOARD_SIZE_X;
        rowPoints = new ArrayList<>();
        columnPoints = new ArrayList<>();
        squarePoints = new ArrayList<>();
    }

    /**
     * Generates a solution, hides squares for the level, then fills gridObjects; it must run
     * before debugPrint or any lookup, since those dereference every cell.
     */
    public void generateForLevel(Constants.Level aLevel) {

        Square[] squares = new Square[squareCount];

        for (int i = 0; i < squareCount; i++) {
            squares[i] = new Square();
        }

        getGenerator().generateSquares(squares);

        int fieldsToHide = 0;

        switch (aLevel) {
            case EASY:
                fieldsToHide = EASY_HIDDEN_FIELDS;
                break;
            case MEDIUM:
                fieldsToHide = MEDIUM_HIDDEN_FIELDS;
                break;
            case HARD:
                fieldsToHide = HARD_HIDDEN_FIELDS;
                break;
            case VERY_HARD:
                fieldsToHide = VERY_HARD_HIDDEN_FIELDS;
                break;
            case INSANE:
                fieldsToHide = INSANE_HIDDEN_FIELDS;
                break;
            // An unknown level leaves fieldsToHide at 0, so the hiding loop stops after its first
            // attempt and hides at most one square.
            default:
                Log.e("Board","Incorrect level for sudoku generator");
                break;
        }

        // Only the visible flags change here; each square keeps its solution value, which
        // GridObject receives with the visibility.
        hiddeSomeSquares(squares,fieldsToHide);

        for (int i = 0; i < squareCount; i++) {

            Square square = squares[i];
            GridObject gridObject = new GridObject(square);
            // Generator coordinates are 1-based, so across 1 and down 1 land at index [0][0].
            gridObjects[square.across - 1][square.down - 1] = gridObject;
        }

        debugPrint();
        // Rows already fully visible after hiding are pre-recorded so they earn no points later.
        initPoints();
    }

    public void debugPrint() {

        String boardString = "BOARD: \n\n";

        for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {

            for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {

                // Adds a space before each box-wide group of columns, and a blank line follows
                // each box-high group of rows, so boxes stand apart in the log.
                if (column % Constants.GRID_SIZE_X == 0) {
                    boardString += " ";
                }

                GridObject gridObject = gridObjects[row][column];
                Square square = gridObject.getSquare();

                if (square.value != Constants.EMPTY_VALUE) {
                    boardString += square.value;
                }
                else {
                    boardString += "-";
                }
            }

            boardString += "\n";
            if ((row + 1) % Constants.GRID_SIZE_Y == 0) {
                boardString += "\n";
            }
        }

        Log.d("Board",boardString);
    }

    /**
     * Point.x is taken as the first (row) index and y as the second, the same layout the error
     * finders use when they build Points.
     */
    public GridObject getGrid(Point point) {
        return getGridAtRow(point.x,point.y);
    }

    public GridObject getGridAtRow(int row,int column) {
        return gridObjects[row][column];
    }

    public Boolean isRowFilled(int aRow) {

        for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {
            GridObject gridObject = gridObjects[aRow][column];
            if (gridObject.getVisibleValue() == Constants.EMPTY_VALUE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Checks the whole column aColumn; every row is scanned whatever aRow is.
     */
    public Boolean isColumnFilledAtRow(int aRow, int aColumn) {

        for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {

            GridObject gridObject = gridObjects[row][aColumn];

            if (gridObject.getVisibleValue() == Constants.EMPTY_VALUE) {
                return false;
            }
        }

        return true;
    }

    /**
     * Rounds the cell down to the top-left corner of its box; with a box size of 3, row 4 and
     * column 7 give rows 3 to 5 and columns 6 to 8.
     */
    public Boolean isGridFilledAtRow(int aRow, int aColumn) {

        int row = aRow / Constants.GRID_SIZE_Y;
        int column = aColumn / Constants.GRID_SIZE_X;
        int startRow = row * Constants.GRID_SIZE_Y;
        int startColumn = column * Constants.GRID_SIZE_X;
        int endRow = startRow + Constants.GRID_SIZE_Y;
        int endColumn = startColumn + Constants.GRID_SIZE_X;

        for (int gridRow = startRow; gridRow < endRow; gridRow++) {

            for (int gridColumn = startColumn; gridColumn < endColumn; gridColumn++) {

                GridObject gridObject = gridObjects[gridRow][gridColumn];
                if (gridObject.getVisibleValue() == Constants.EMPTY_VALUE) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Counts the game solved once every row index has been recorded in rowPoints.
     */
    public Boolean isSolved() {
        return rowPoints.size() >= Constants.BOARD_SIZE_Y;
    }

    /**
     * Returns true only the first time a row index is recorded, which lets callers award row
     * points once; contains compares by value, so a repeat is found.
     */
    public Boolean collectPointsForRow(int aRow) {

        Integer row = new Integer(aRow);

        if (rowPoints.contains(row)) {
            return false;
        }

        rowPoints.add(row);
        return true;
    }

    public Boolean collectPointsForColumn(int aColumn) {

        Integer column = new Integer(aColumn);

        if (columnPoints.contains(column)) {
            return false;
        }

        columnPoints.add(column);
        return true;
    }

    public Boolean collectPointsForSquare(int aNumber) {

        Integer number = new Integer(aNumber);

        if (squarePoints.contains(number)) {
            return false;
        }

        squarePoints.add(number);
        return true;
    }

    /**
     * Joins row, column and box conflicts in that order; a cell sharing both the row and the box
     * with the given cell appears twice.
     */
    public Point[] getErrorsPositionsAtRow(int row, int column, int value) {
        ArrayList<Point> points = new ArrayList<Point>();
        points.addAll(Arrays.asList(getErrorsInRowsAtRow(row,column,value)));
        points.addAll(Arrays.asList(getErrorsInColumnsAtRow(row,column,value)));
        points.addAll(Arrays.asList(getErrorsInGridAtRow(row,column,value)));
        return points.toArray((new Point[points.size()]));
    }

    public Point[] getErrorsInColumnsAtRow(int row, int column, int value) {
        ArrayList<Point> points = new ArrayList<Point>();
        for (int i = 0; i < Constants.BOARD_SIZE_Y; i++) {

            // The given cell itself is skipped so it is never reported as conflicting with its own
            // value.
            if (row != i) {

                GridObject gridObject = gridObjects[i][column];

                if (gridObject.haveValue(value)) {
                    points.add(new Point(i,column));
                }
            }
        }
        return points.toArray((new Point[points.size()]));
    }

    public Point[] getErrorsInRowsAtRow(int row, int column, int value) {
        ArrayList<Point> points = new ArrayList<Point>();
        for (int i = 0; i < Constants.BOARD_SIZE_X; i++) {

            if (column != i) {

                GridObject gridObject = gridObjects[row][i];

                if (gridObject.haveValue(value)) {
                    points.add(new Point(row,i));
                }
            }
        }
        return points.toArray((new Point[points.size()]));
    }

    public Point[] getErrorsInGridAtRow(int row, int column, int value) {

        ArrayList<Point> points = new ArrayList<Point>();
        int gridRow = row / Constants.GRID_SIZE_Y;
        int gridColumn = column / Constants.GRID_SIZE_X;
        int startRow = gridRow * Constants.GRID_SIZE_Y;
        int startColumn = gridColumn * Constants.GRID_SIZE_X;

        for (int r = startRow; r < startRow + Constants.GRID_SIZE_Y; r++) {

            for (int c = startColumn; c < startColumn + Constants.GRID_SIZE_X; c++) {

                // Skips only the given cell; other cells of the box that share its row or column
                // are checked again here.
                if (r != row || c != column) {

                    GridObject gridObject = gridObjects[r][c];

                    if (gridObject.haveValue(value)) {
                        points.add(new Point(r,c));
                    }
                }
            }
        }
        return points.toArray((new Point[points.size()]));
    }

    /**
     * Gathers cells in the same column, row and box that hold a note equal to this cell's user
     * value; contains prevents a cell from being listed twice, and the cell itself is included if
     * it has such a note.
     */
    public GridObject[] getDontMatchedNotes(GridObject gridObject) {
        ArrayList<GridObject> grids = new ArrayList<>();

        for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {
            GridObject other = gridObjects[row][gridObject.getColumn()];
            if (other.haveNote(gridObject.getUserValue()) && !grids.contains(other)) {
                grids.add(other);
            }
        }

        for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {
            GridObject other = gridObjects[gridObject.getRow()][column];
            if (other.haveNote(gridObject.getUserValue()) && !grids.contains(other)) {
                grids.add(other);
            }
        }

        int gridRow = gridObject.getRow() / Constants.GRID_SIZE_Y;
        int gridColumn = gridObject.getColumn() / Constants.GRID_SIZE_X;
        int startRow = gridRow * Constants.GRID_SIZE_Y;
        int startColumn = gridColumn * Constants.GRID_SIZE_X;

        for (int r = startRow; r < startRow + Constants.GRID_SIZE_Y; r++) {
            for (int c = startColumn; c < startColumn + Constants.GRID_SIZE_X; c++) {
                GridObject other = gridObjects[r][c];
                if (other.haveNote(gridObject.getUserValue()) && !grids.contains(other)) {
                    grids.add(other);
                }
            }
        }

        return grids.toArray(new GridObject[grids.size()]);
    }

    /**
     * Returns true when any cell whose isEditable is true has this solution value; callers use
     * false to hide the matching input button.
     */
    public Boolean isAnyNumbersLeftInSolution(int value) {
        for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {
            for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {
                if (gridObjects[row][column].isEditable()) {
                    if (gridObjects[row][column].getValue() == value) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Only rows are pre-recorded here; column and box lists start empty.
     */
    private void initPoints() {
        rowPoints.clear();
        columnPoints.clear();
        squarePoints.clear();

        for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {
            if (isRowFilled(row)) {
                collectPointsForRow(row);
            }
        }
    }

    /**
     * Hides squares one at a time in random order, keeping a hide only while the Generator still
     * reports the grid as unique, so each accepted hide is checked together with every earlier
     * one.
     */
    private void hiddeSomeSquares(Square[] squares,int numberOfHiddenFields) {

        // Work happens on copies, so the original squares still hold the solution values needed to
        // restore a rejected square.
        Square[] copySquares = new Square[squareCount];

        ArrayList<Integer> squareIndices = new ArrayList<Integer>();

        for (int i = 0; i < squareCount; i++) {
            squareIndices.add(new Integer(i));
            copySquares[i] = new Square(squares[i]);
        }

        Collections.shuffle(squareIndices);

        int hidden = 0;

        for (int i = 0; i < squareCount; i++) {

            // Each pass removes the front index; rejected indices go to the back, but the loop
            // makes only squareCount passes, so every index is tried at most once.
            int squareIndex = squareIndices.get(0);
            squareIndices.remove(0);

            copySquares[squareIndex].visible = false;
            copySquares[squareIndex].value = Constants.EMPTY_VALUE;

            if (getGenerator().isUnique(copySquares)) {
                hidden += 1;
            }
            else {
                // Hiding this square would allow more than one solution, so put it back
                copySquares[squareIndex].visible = true;
                copySquares[squareIndex].value = squares[squareIndex].value;
                squareIndices.add(new Integer(squareIndex));
            }

            // Stops as soon as the target is reached; with a target of 33, hiding ends at the 33rd
            // accepted square even if more could go.
            if (hidden >= numberOfHiddenFields) {
                break;
            }
        }

        // Counts visible squares; the log line subtracts it from 81.
        int visibleCount = 0;

        for (int i = 0; i < squareCount; i++) {

            if (copySquares[i].visible) {
                visibleCount++;
            }

            // Only visibility is copied back to the caller's squares; their values stay intact.
            squares[i].visible = copySquares[i].visible;
        }

        Log.d("Board","Hidden fields "+ (Constants.TOTAL_SQUARES - visibleCount));
    }

    public int getSquareCount() {
        return squareCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getColumnCount() {
        return columnCount;
    }
}
