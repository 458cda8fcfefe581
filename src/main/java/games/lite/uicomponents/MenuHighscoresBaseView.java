/*
 * Statistics panel that reads totals and each level's best score and best time from the app's
 * shared preferences into bound text views. postInit binds the views and loads them once;
 * loadHighscores can be called again to refresh them. A missing score shows 0 and a missing time
 * shows a dash. Stored times are whole seconds, shown as minutes and seconds.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;

public class MenuHighscoresBaseView extends FrameLayout {

    @BindView(R.id.label_best_score)
    TextView labelBestScore;
    @BindView(R.id.label_games_played)
    TextView labelGamesPlayed;
    @BindView(R.id.label_perfect_games)
    TextView labelPerfectGames;
    @BindView(R.id.level_easy_best_score)
    TextView levelEasyBestScore;
    @BindView(R.id.level_easy_best_time)
    TextView levelEasyBestTime;
    @BindView(R.id.level_medium_best_score)
    TextView levelMediumBestScore;
    @BindView(R.id.level_medium_best_time)
    TextView levelMediumBestTime;
    @BindView(R.id.level_hard_best_score)
    TextView levelHardBestScore;
    @BindView(R.id.level_hard_best_time)
    TextView levelHardBestTime;
    @BindView(R.id.level_very_hard_best_score)
    TextView levelVeryHardBestScore;
    @BindView(R.id.level_very_hard_best_time)
    TextView levelVeryHardBestTime;
    @BindView(R.id.level_insane_best_score)
    TextView levelInsaneBestScore;
    @BindView(R.id.level_insane_best_time)
    TextView levelInsaneBestTime;

    public MenuHighscoresBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subclasses call this after inflating their layout, since binding looks up the label views.
     */
    void postInit() {
        ButterKnife.bind(this);
        loadHighscores();
    }

    /**
     * Uses the same preferences file as the skin picker. Each key fills exactly one label, and
     * every label is rewritten on each call.
     */
    public void loadHighscores() {
        SharedPreferences preferences = getContext().getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        loadInteger(preferences, "BestScore", labelBestScore);
        loadInteger(preferences, "GamesPlayed", labelGamesPlayed);
        loadInteger(preferences, "PerfectGames", labelPerfectGames);
        loadBestTime(preferences, "EasyBestTime", levelEasyBestTime);
        loadInteger(preferences, "EasyBestScore", levelEasyBestScore);
        loadBestTime(preferences, "MediumBestTime", levelMediumBestTime);
        loadInteger(preferences, "MediumBestScore", levelMediumBestScore);
        loadBestTime(preferences, "HardBestTime", levelHardBestTime);
        loadInteger(preferences, "HardBestScore", levelHardBestScore);
        loadBestTime(preferences, "VeryHardBestTime", levelVeryHardBestTime);
        loadInteger(preferences, "VeryHardBestScore", levelVeryHardBestScore);
        loadBestTime(preferences, "InsaneBestTime", levelInsaneBestTime);
        loadInteger(preferences, "InsaneBestScore", levelInsaneBestScore);

    }

    private void loadBestTime(SharedPreferences preferences, String key, TextView textView) {
        // contains is checked first so that a stored time of 0 can be told apart from a level with
        // no recorded time.
        if (!preferences.contains(key)) {
            textView.setText("-");
        }
        else {
            int totalSeconds = preferences.getInt(key, 0);
            // For example, 125 seconds gives 2 minutes and 5 seconds, shown as "02 : 05". Minutes
            // above 99 simply widen the field.
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            String text = String.format("%02d : %02d", minutes, seconds);
            textView.setText(text);
        }
    }

    private void loadInteger(SharedPreferences preferences, String key, TextView textView) {
        // A missing key reads as 0, so a level that has never been played shows 0 rather than a
        // dash.
        String text = Integer.toString(preferences.getInt(key, 0));
        textView.setText(text);
    }
}
