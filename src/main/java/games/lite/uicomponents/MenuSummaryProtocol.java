/*
 * Contract for the summary view: fill it from a game, then read its rating.
 */
package games.lite.uicomponents;

import games.lite.board.GameLogic;
import games.lite.utils.Constants;

public interface MenuSummaryProtocol extends ButtonProtocol {
    void setSummaryData(GameLogic logic);
    Constants.Rate getRating();
}
