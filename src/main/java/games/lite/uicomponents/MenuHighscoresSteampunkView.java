/*
 * Steampunk-styled highscores menu: the constructor inflates its layout into this view, then calls
 * the base postInit so setup sees the inflated children.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuHighscoresSteampunkView extends MenuHighscoresBaseView {

    public MenuHighscoresSteampunkView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.menu_highscores_steampunk, this);
        postInit();
    }
}
