/*
 * Fills an array of squares with a complete random sudoku solution by backtracking, and checks the
 * uniqueness of a partly hidden grid through a native call. Each square's row, column and region
 * come from its 1-based position in the array; cleared squares have zero coordinates and so never
 * count as conflicts.
 */
package games.lite.board;

import games.lite.utils.Constants;

import java.util.ArrayList;
import java.util.Random;

public class Generator {

    /**
     * Walks positions in order, picking random untried values; when a position runs out of values
     * it is refilled and the search steps back one position. The caller's array slots are replaced
     * with new Square objects.
     */
    public void generateSquares(Square squares[]) {
        for (int i = 0; i < Constants.TOTAL_SQUARES; i++) {
            clearSquare((squares[i]));
        }

        ArrayList<ArrayList<Integer>> remainingPossibilitiesArray = new ArrayList<ArrayList<Integer>>();

        for (int i = 0; i < Constants.TOTAL_SQUARES; i++) {

            ArrayList<Integer> remainingPossibilities = new ArrayList<Integer>();

            for (int value = Constants.MIN_NUMBER; value <= Constants.MAX_NUMBER; value++) {
                remainingPossibilities.add(new Integer(value));
            }

            remainingPossibilitiesArray.add(remainingPossibilities);
        }

        int i = 0;

        while (i < Constants.TOTAL_SQUARES) {

            if (remainingPossibilitiesArray.get(i).size() == 0) {

                // No value fits here: reset the candidates and backtrack one square
                for (int possibility = Constants.MIN_NUMBER; possibility <= Constants.MAX_NUMBER; possibility++) {
                    remainingPossibilitiesArray.get(i).add(new Integer(possibility));
                }

                // The earlier square keeps its shortened list, because its placed value was
                // removed when it was placed, so it next tries a different value.
                clearSquare(squares[--i]);

                continue;
            }

            int index = getRandLower(0, remainingPossibilitiesArray.get(i).size());
            int data = remainingPossibilitiesArray.get(i).get(index);

            // Squares from position i onward are always cleared at this point, so only already
            // placed squares can conflict.
            if (!conflictsSquaresWithSquare(squares, itemNumber(i, data))) {
                squares[i] = itemNumber(i, data);
                remainingPossibilitiesArray.get(i).remove(index);
                i++;
            }
            else {
                remainingPossibilitiesArray.get(i).remove(index);
            }
        }
    }

    public native int solveFromJNI(String puzzle);

    /**
     * Joins all square values into one string and is true only when the native call returns
     * exactly 1.
     */
    public Boolean isUnique(Square[] squares) {
        String result = "";
        for (int i = 0; i < Constants.TOTAL_SQUARES; i++) {
            result += Integer.toString(squares[i].value);
        }

        return (1 == solveFromJNI(result)) ? true : false;
    }

    /**
     * With lower 0 this yields an index below higher, such as 0 to 4 for a list of five values.
     */
    private int getRandLower(int lower, int higher) {
        return lower + Math.abs(new Random().nextInt()) % (higher);
    }

    private int indexSquareForRow(int across, int down, Square[] squares) {
        int index = -1;

        for (int i = 0; i < Constants.TOTAL_SQUARES; i++) {
            if (squares[i].across == across && squares[i].down == down) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Turns a 0-based index into coordinates; index 10 is number 11, so across 2, down 2, region
     * 1.
     */
    private Square itemNumber(int index, int value) {
        Square square = new Square();
        clearSquare(square);

        int number = index + 1;
        square.across = getAccrossFromNumber(number);
        square.down = getDownFromNumber(number);
        square.region = getRegionFromNumber(number);
        square.value = value;
        square.index = number - 1;

        return square;
    }

    private int getAccrossFromNumber(int number) {
        int result = number % 9;
        if (result == 0) { return 9; }
        return result;
    }

    private int getDownFromNumber(int number) {
        if (getAccrossFromNumber(number) == 9) {
            return number / 9;
        }
        return (number / 9) + 1;
    }

    private int getRegionFromNumber(int number) {
        int across = getAccrossFromNumber(number);
        int down = getDownFromNumber(number);
        int region = 0;

        if (1 <= across && across < 4 && 1 <= down && down < 4) { region = 1; }
        else if (4 <= across && across < 7 && 1 <= down && down < 4) { region = 2; }
        else if (7 <= across && across < 10 && 1 <= down && down < 4) { region = 3; }
        else if (1 <= across && across < 4 && 4 <= down && down < 7) { region = 4; }
        else if (4 <= across && across < 7 && 4 <= down && down < 7) { region = 5; }
        else if (7 <= across && across < 10 && 4 <= down && down < 7) { region = 6; }
        else if (1 <= across && across < 4 && 7 <= down && down < 10) { region = 7; }
        else if (4 <= across && across < 7 && 7 <= down && down < 10) { region = 8; }
        else if (7 <= across && across < 10 && 7 <= down && down < 10) { region = 9; }
        else { region = 0; }

        return region;
    }

    /**
     * A coordinate of 0 marks an unset square, so cleared squares are ignored.
     */
    private Boolean conflictsSquaresWithSquare(Square squares[], Square square) {

        for (int i = 0; i < Constants.TOTAL_SQUARES; i++) {

            Square other = squares[i];

            if (((other.across != 0 && other.across == square.across) ||
                (other.down != 0 && other.down == square.down) ||
                (other.region != 0 && other.region == square.region)) && other.value == square.value) {
                    return true;
            }
        }

        return false;
    }

    private void clearSquare(Square square) {
        square.across = 0;
        square.down = 0;
        square.index = 0;
        square.region = 0;
        square.value = 0;
        square.visible = true;
        square.userValue = 0;
    }
}
