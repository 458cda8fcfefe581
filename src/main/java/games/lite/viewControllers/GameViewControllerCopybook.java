/*
 * Copybook skin: inflates its layout into this view before postInit, because binding needs the
 * child views to exist. Particles use a blue drawable per digit, so 7 gives
 * "board_numbers_blue_7".
 */
package games.lite.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class GameViewControllerCopybook extends GameViewControllerBase
{

    public GameViewControllerCopybook(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.game_view_controller_copybook, this);

        postInit();
    }

    @Override
    String drawableParticleName(int number)
    {
        return String.format("board_numbers_blue_%d", number);
    }

}
