/*
 * Steampunk skin: inflates its layout into this view before postInit so binding can find the child
 * views. Every digit uses the same "steam_part" particle drawable.
 */
package games.lite.viewControllers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class GameViewControllerSteampunk extends GameViewControllerBase
{

    public GameViewControllerSteampunk(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.game_view_controller_steampunk, this);

        postInit();
    }

    @Override
    String drawableParticleName(int number)
    {
        return "steam_part";
    }
}
