/*
 * Wood-styled highscores menu that inflates its own layout into itself and only then runs the base
 * postInit, which needs those children present.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuHighscoresWoodView extends MenuHighscoresBaseView {

    public MenuHighscoresWoodView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.menu_highscores_wood, this);
        postInit();
    }
}
