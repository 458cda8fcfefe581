package games.lite.uicomponents;

import games.lite.board.GridObject;

import java.util.ArrayList;

/**
 * Tile View Protocol describe Tile View class functoanlities
 */

public interface TileViewProtocol extends ButtonProtocol {
  /**
   * Fixed puzzle digits and user-entered digits are set apart.
   */
  void setPrefilledNumber(int value);

  void setFilledNumber(int value);

  void setGridObject(GridObject gridObject);

  GridObject getGridObject();

  void showMarker(boolean show);

  void showMarkerNotes(boolean show);

  void setNotes(ArrayList<Integer> notes);

  ArrayList<Integer> getNotes();

  void showAndHideMarkerNotesWithBriefAnimation();

  /**
   * The flag tells whether the value is the correct one.
   */
  void showUserInput(GridObject gridObject, int value, boolean correct);
}
