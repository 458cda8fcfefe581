/*
 * Looks up the highscores view's thirteen text views from a source view, one required lookup per
 * field, and sets all of them to null on unbind. The one-argument constructor passes the target as
 * its own source, so the views are found among the target's children.
 */
package games.lite.uicomponents;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import games.lite.sudoku.R;

public class MenuHighscoresBaseView_ViewBinding implements Unbinder {
    private MenuHighscoresBaseView target;

    public MenuHighscoresBaseView_ViewBinding(MenuHighscoresBaseView target) {
        this(target, target);
    }

    /**
     * Each lookup finds the view by id and casts it to TextView. The quoted field name identifies
     * the lookup that failed.
     */
    public MenuHighscoresBaseView_ViewBinding(MenuHighscoresBaseView target, View source) {
        this.target = target;

        // The three totals come first, followed by a score and time pair for each of the five
        // levels, from easy to insane.
        target.labelBestScore = Utils.findRequiredViewAsType(source, R.id.label_best_score, "field 'labelBestScore'", TextView.class);
        target.labelGamesPlayed = Utils.findRequiredViewAsType(source, R.id.label_games_played, "field 'labelGamesPlayed'", TextView.class);
        target.labelPerfectGames = Utils.findRequiredViewAsType(source, R.id.label_perfect_games, "field 'labelPerfectGames'", TextView.class);
        target.levelEasyBestScore = Utils.findRequiredViewAsType(source, R.id.level_easy_best_score, "field 'levelEasyBestScore'", TextView.class);
        target.levelEasyBestTime = Utils.findRequiredViewAsType(source, R.id.level_easy_best_time, "field 'levelEasyBestTime'", TextView.class);
        target.levelMediumBestScore = Utils.findRequiredViewAsType(source, R.id.level_medium_best_score, "field 'levelMediumBestScore'", TextView.class);
        target.levelMediumBestTime = Utils.findRequiredViewAsType(source, R.id.level_medium_best_time, "field 'levelMediumBestTime'", TextView.class);
        target.levelHardBestScore = Utils.findRequiredViewAsType(source, R.id.level_hard_best_score, "field 'levelHardBestScore'", TextView.class);
        target.levelHardBestTime = Utils.findRequiredViewAsType(source, R.id.level_hard_best_time, "field 'levelHardBestTime'", TextView.class);
        target.levelVeryHardBestScore = Utils.findRequiredViewAsType(source, R.id.level_very_hard_best_score, "field 'levelVeryHardBestScore'", TextView.class);
        target.levelVeryHardBestTime = Utils.findRequiredViewAsType(source, R.id.level_very_hard_best_time, "field 'levelVeryHardBestTime'", TextView.class);
        target.levelInsaneBestScore = Utils.findRequiredViewAsType(source, R.id.level_insane_best_score, "field 'levelInsaneBestScore'", TextView.class);
        target.levelInsaneBestTime = Utils.findRequiredViewAsType(source, R.id.level_insane_best_time, "field 'levelInsaneBestTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MenuHighscoresBaseView target = this.target;
        // Throws if the binding is already cleared: target is reset before the fields, so a second
        // call finds null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, calling loadHighscores on the view would reach null labels, so the
        // view should not be refreshed after unbinding.
        target.labelBestScore = null;
        target.labelGamesPlayed = null;
        target.labelPerfectGames = null;
        target.levelEasyBestScore = null;
        target.levelEasyBestTime = null;
        target.levelMediumBestScore = null;
        target.levelMediumBestTime = null;
        target.levelHardBestScore = null;
        target.levelHardBestTime = null;
        target.levelVeryHardBestScore = null;
        target.levelVeryHardBestTime = null;
        target.levelInsaneBestScore = null;
        target.levelInsaneBestTime = null;
    }
}
