/*
 * Callback through which the game screen reports a solved game.
 */
package games.lite.viewControllers;

import games.lite.board.GameLogic;

public interface GameViewControllerProtocol {

    void gameWon(GameLogic gameLogic);


}
