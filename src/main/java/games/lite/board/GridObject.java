/*
 * Wraps one Square as an editable grid cell. It derives a zero-based row and column from the
 * square's coordinates, keeps pencil notes and a player-entered value, and reads and writes the
 * Square's visible and value fields. The Square reference is kept, not copied, so changes to
 * visible made here show through every holder of that Square.
 */
package games.lite.board;

import java.io.Serializable;
import java.util.ArrayList;

public class GridObject implements Serializable {
	/**
	 * Zero marks a cell with no player value, and haveValue(int) treats it as never present.
	 */
	private static final int EMPTY_VALUE = 0;

	private Square square;
	private ArrayList<Integer> notes;
	private int userValue;
	private int row;
	private int column;
	private int squareNumber;
	private boolean collectedPoints;

	public GridObject(Square square) {
		this.square = square;
		notes = new ArrayList<>(9);
		userValue = EMPTY_VALUE;
		// Subtracts one from across and down, so a square at across 1, down 3 gets row 0, column
		// 2.
		row = square.across-1;
		column = square.down-1;
		squareNumber = square.region;
		collectedPoints = false;
	}

	// static methods
	public static GridObject GridObjectWithSquare(Square square) {
		return new GridObject(square);
	}

	// public methods
	public void addNote(int note) {
		// Only notes 1 to 9 are stored, and repeats are not filtered, so adding 4 twice stores it
		// twice.
		if (note > 0 && note <= 9) {
			notes.add(note);
		}
	}

	/**
	 * Returns true only on the first call, and reset leaves the flag set.
	 */
	public Boolean collectPoints() {
		if (collectedPoints == false) {
			collectedPoints = true;
			return true;
		}
		return false;
	}

	public void clearUserValue() {
		this.userValue = EMPTY_VALUE;
	}

	public void reset() {
		clearNotes();
		userValue = EMPTY_VALUE;
	}

	// getters
	public Square getSquare() {
		return square;
	}

	public int getVisibleValue() {
		// visible is a Boolean, so it must be set before these reads, or unboxing throws
		// NullPointerException.
		if (square.visible) {
			return square.value;
		} else {
			return userValue;
		}
	}

	public Boolean haveValue() {
		return (square.visible || userValue != EMPTY_VALUE);
	}

	public Boolean haveValue(int value) {
		if (value == EMPTY_VALUE) {
			return false;
		}

		if (userValue == value) {
			return true;
		}

		if (square.visible) {
			if (square.value == value) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	public Boolean haveNote(int note) {
		return notes.contains(note);
	}

	public void removeNote(int note) {
		// Boxing selects remove(Object), which drops the first matching note, rather than
		// remove(int), which would treat the argument as an index.
		notes.remove(Integer.valueOf(note));
	}

	public void clearNotes() {
		notes.clear();
	}

	public int getSolution() {
		// Reveals the square as a side effect, so isEditable returns false afterwards.
		square.visible = true;
		return square.value;
	}

	public int getValue() {
		return square.value;
	}

	public int getUserValue() {
		return userValue;
	}

	public void setUserValue(int userValue) {
		clearNotes();
		this.userValue = userValue;
		// Marks the square visible, so isEditable returns false after any entry.
		square.visible = true;
	}

	public int getRow() {
		return row;
	}

	public int getColumn() {
		return column;
	}

	public int getSquareNumber() {
		return squareNumber;
	}

	/**
	 * Returns the live list, so changes made by the caller alter this cell's notes.
	 */
	public ArrayList<Integer> getNotes() {
		return notes;
	}

	public Boolean isEditable() {
		return !square.visible;
	}
}
