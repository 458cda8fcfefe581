package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import games.lite.sudoku.R;

public class MenuHighscoresCopybookView extends MenuHighscoresBaseView {

    public MenuHighscoresCopybookView(final Context context, AttributeSet attrs) {

        super(context, attrs);
        // The layout must be inflated into this view before postInit, because the base class binds
        // its fields from the inflated children.
        LayoutInflater.from(context).inflate(R.layout.menu_highscores_copybook, this);
        // Runs last so the base setup sees the fully inflated copybook layout.
        postInit();
    }
}
