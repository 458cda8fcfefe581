/*
 * Builds the end-of-game summary screen. setSummaryData reads a finished GameLogic and computes
 * time, hint and mistake bonuses. It scales those bonuses and the base points by level through
 * Utils.getPointsForLevel, shows every figure, and rates the total into zero to four stars. It
 * then records the result in shared preferences as per-level and overall bests, a game count and a
 * perfect-game count. Each skin subclass sets skin and inflates its layout before calling
 * postInit, which binds the view fields; the level image lookup reads skin, so that order matters.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.board.GameLogic;
import games.lite.sudoku.R;
import games.lite.utils.Constants;
import games.lite.utils.Utils;

public class MenuSummaryBaseView extends FrameLayout implements MenuSummaryProtocol {
    @BindView(R.id.image_level)
    ImageView imageLevel;
    @BindView(R.id.label_level)
    TextView labelLevel;
    @BindView(R.id.summary_your_time)
    TextView labelYourTime;
    @BindView(R.id.summary_best_time)
    TextView labelBestTime;
    @BindView(R.id.summary_hints_left)
    TextView labelHintsLeft;
    @BindView(R.id.summary_mistakes)
    TextView labelMistakes;
    @BindView(R.id.summary_result)
    TextView labelResult;
    @BindView(R.id.summary_star_1)
    ImageView star1;
    @BindView(R.id.summary_star_2)
    ImageView star2;
    @BindView(R.id.summary_star_3)
    ImageView star3;
    @BindView(R.id.summary_star_4)
    ImageView star4;
    @BindView(R.id.summary_points)
    TextView labelPoints;
    @BindView(R.id.summary_time_bonus)
    TextView labelTimeBonus;
    @BindView(R.id.summary_hint_bonus)
    TextView labelHintsBonus;
    @BindView(R.id.summary_mistake_bonus)
    TextView labelMistakeBonus;
    @BindView(R.id.summary_total_score)
    TextView labelTotalScore;
    @BindView(R.id.summary_high_score)
    TextView labelHighScore;
    @BindView(R.id.summary_button_new_game)
    ImageView buttonNewGame;

    /**
     * Set by each subclass in its constructor and read by imageFrameNameBySkinForLevel; switching
     * on it while it is still null throws NullPointerException.
     */
    Constants.Skin skin;
    /**
     * Last value given to setRating; null until a summary has been rated.
     */
    Constants.Rate rating;
    /**
     * Total score last passed to setResult.
     */
    int points;

    public MenuSummaryBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void postInit(){
        ButterKnife.bind(this);
    }

    /**
     * Reads and writes through one editor and commits once at the end, so all the updates land
     * together. Per-level keys are the level's toString followed by BestScore or BestTime; the
     * unprefixed BestScore and BestTime keys hold bests across all levels.
     */
    private void saveToHighscores(GameLogic game, int points) {
        SharedPreferences prefs = getContext().getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        String levelName = game.getCurrentLevel().toString();
        String bestScore = String.format("%sBestScore", levelName);
        String bestTime = String.format("%sBestTime", levelName);

        // Higher score wins: with 900 stored, 1200 is saved and shown, while 800 leaves 900 shown.
        // A missing key reads as 0, so any positive first score is saved.
        int bestScoreInt = prefs.getInt(bestScore, 0);
        if (points > bestScoreInt) {
            edit.putInt(bestScore, points);
            bestScoreInt = points;
        }
        setHighScore(bestScoreInt);

        // Lower time wins, so a missing key can't default to 0 as the score does; the first finish
        // is saved unconditionally. With 300 stored, a 250-second game saves and shows 250.
        int bestTimeInt;
        if (prefs.contains(bestTime)) {
            bestTimeInt = prefs.getInt(bestTime, 0);
            if (game.getSeconds() < bestTimeInt) {
                edit.putInt(bestTime, game.getSeconds());
                bestTimeInt = game.getSeconds();
            }
        } else {
            edit.putInt(bestTime, game.getSeconds());
            bestTimeInt = game.getSeconds();
        }
        setBestTime(bestTimeInt);

        // The overall records follow the same rules; bestTimeInt is reused here only after the
        // per-level best time has already been shown.
        if (points > prefs.getInt("BestScore", 0)) {
            edit.putInt("BestScore", points);
        }


        if (prefs.contains("BestTime")) {
            bestTimeInt = prefs.getInt("BestTime", 0);
            if (game.getSeconds() < bestTimeInt) {
                edit.putInt("BestTime", game.getSeconds());
            }
        } else {
            edit.putInt("BestTime", game.getSeconds());
        }

        // Every summary counts one played game; only games with zero errors also count as perfect.
        highscoresUpdateGameCount(prefs, edit);
        if (game.getErrorsNo() == 0)
            highscoresUpdatePerfectGames(prefs, edit);

        // commit writes synchronously on the calling thread.
        edit.commit();
    }

    /**
     * Only stages the increment on the caller's editor; nothing persists until the caller commits.
     */
    private void highscoresUpdateGameCount(SharedPreferences prefs, SharedPreferences.Editor edit) {
        int gamesPlayed;
        gamesPlayed = prefs.getInt("GamesPlayed", 0);
        edit.putInt("GamesPlayed", gamesPlayed + 1);
    }

    private void highscoresUpdatePerfectGames(SharedPreferences prefs, SharedPreferences.Editor edit) {
        int perfectGames;
        perfectGames = prefs.getInt("PerfectGames", 0);
        edit.putInt("PerfectGames", perfectGames + 1);
    }

    /**
     * A level not listed here keeps the previous label and image.
     */
    void setLevel(Constants.Level level) {
        switch (level) {
            case EASY:
                labelLevel.setText(R.string.levelEasy);
                imageLevel.setImageDrawable(imageFrameNameBySkinForLevel("easy"));
                break;
            case MEDIUM:
                labelLevel.setText(R.string.levelMedium);
                imageLevel.setImageDrawable(imageFrameNameBySkinForLevel("medium"));
                break;
            case HARD:
                labelLevel.setText(R.string.levelHard);
                imageLevel.setImageDrawable(imageFrameNameBySkinForLevel("hard"));
                break;
            case VERY_HARD:
                labelLevel.setText(R.string.levelVeryHard);
                imageLevel.setImageDrawable(imageFrameNameBySkinForLevel("vhard"));
                break;
            case INSANE:
                labelLevel.setText(R.string.levelInsane);
                imageLevel.setImageDrawable(imageFrameNameBySkinForLevel("insane"));
                break;
        }
    }

    /**
     * Builds a drawable name from the level and skin, e.g. diff_hard_wood for wood and diff_hard
     * for copybook, and loads it by name through Utils.getDrawable. A skin outside the three cases
     * gives null, which leaves the image view empty.
     */
    private Drawable imageFrameNameBySkinForLevel(String levelName) {
        switch(skin) {
            case SKIN_STEAMPUNK:
                return Utils.getDrawable(getContext(), String.format("diff_%s_steampunk", levelName));
            case SKIN_WOOD:
                return Utils.getDrawable(getContext(), String.format("diff_%s_wood", levelName));
            case SKIN_COPYBOOK:
                return Utils.getDrawable(getContext(), String.format("diff_%s", levelName));
        }

        return null;
    }

    /**
     * Shows the level-scaled base points, not the total.
     */
    void setPoints(int points) {
        labelPoints.setText(Integer.toString(points));
    }

    /**
     * Rates before showing the total, so the stars, result text and total score all describe the
     * same value.
     */
    void setResult(int points, Constants.Level level) {
        this.points = points;
        rate(points, level);
        labelTotalScore.setText(Integer.toString(points));
    }

    /**
     * time is raw seconds for the your-time label; score is the bonus already scaled by level.
     */
    void setTimeBonus(int time, int score) {
        labelTimeBonus.setText(Integer.toString(score));
        labelYourTime.setText(Utils.secondsToString(time));
    }

    void setHintsLeftBonus(int hintsLeft, int score) {
        labelHintsBonus.setText(Integer.toString(score));
        labelHintsLeft.setText(Integer.toString(hintsLeft));
    }

    void setMistakeBonus(int mistakeCount, int score) {
        labelMistakeBonus.setText(Integer.toString(score));
        labelMistakes.setText(Integer.toString(mistakeCount));
    }

    void setHighScore(int highScore) {
        labelHighScore.setText(Integer.toString(highScore));
    }

    /**
     * Zero or below shows a dash. saveToHighscores passes this game's seconds when no best exists,
     * so a dash appears only for a zero-second best.
     */
    void setBestTime(int bestTime) {
        if (bestTime > 0) {
            labelBestTime.setText(Utils.secondsToString(bestTime));
        } else {
            labelBestTime.setText("-");
        }
    }

    /**
     * Loses BONUS_TIME_LOST_PER_SECONDS for each whole BONUS_TIME_SECONDS block, because integer
     * division drops partial blocks, and never goes below 0. For example, with a maximum of 1000,
     * blocks of 10 seconds and 5 lost per block, 125 seconds gives 1000 - 12 * 5 = 940.
     */
    int getPointsForTime(int seconds) {
        int score = Constants.BONUS_TIME_MAX - ((seconds/ Constants.BONUS_TIME_SECONDS) * Constants.BONUS_TIME_LOST_PER_SECONDS);
        if (score < 0) score = 0; return score;
    }

    /**
     * Linear in the count: zero hints left gives zero bonus.
     */
    int getPointsForHintsLeft(int count) {
        return Constants.BONUS_HINT_NOT_USED * count;
    }

    /**
     * Each mistake costs BONUS_ERRORS_LOST_FOR_ONE, clamped at 0; a game without mistakes earns
     * the full BONUS_ERRORS_MAX.
     */
    int getPointsForMistake(int count) {
        int score = Constants.BONUS_ERRORS_MAX - (count * Constants.BONUS_ERRORS_LOST_FOR_ONE);
        if (score < 0) score = 0; return score;
    }

    /**
     * For each level, thresholds are tested from highest to lowest and the first one reached wins.
     * Reaching a threshold exactly counts, so points equal to the excellent threshold rate
     * EXCELLENT. A level not listed sets no rating.
     */
    void rate(int points, Constants.Level level) {
        switch (level) {
            case EASY:
                if (points >= Constants.POINTS_FOR_EXCELLENT_EASY)
                    setRating(Constants.Rate.EXCELLENT);
                else if (points >= Constants.POINTS_FOR_VERY_GOOD_EASY)
                    setRating(Constants.Rate.VERY_GOOD);
                else if (points >= Constants.POINTS_FOR_GOOD_EASY)
                    setRating(Constants.Rate.GOOD);
                else if (points >= Constants.POINTS_FOR_AVERAGE_EASY)
                    setRating(Constants.Rate.AVERAGE);
                else setRating(Constants.Rate.POOR);
                break;
            case MEDIUM:
                if (points >= Constants.POINTS_FOR_EXCELLENT_MEDIUM)
                    setRating(Constants.Rate.EXCELLENT);
                else if (points >= Constants.POINTS_FOR_VERY_GOOD_MEDIUM)
                    setRating(Constants.Rate.VERY_GOOD);
                else if (points >= Constants.POINTS_FOR_GOOD_MEDIUM)
                    setRating(Constants.Rate.GOOD);
                else if (points >= Constants.POINTS_FOR_AVERAGE_MEDIUM)
                    setRating(Constants.Rate.AVERAGE);
                else setRating(Constants.Rate.POOR);
                break;
            case HARD:
                if (points >= Constants.POINTS_FOR_EXCELLENT_HARD)
                    setRating(Constants.Rate.EXCELLENT);
                else if (points >= Constants.POINTS_FOR_VERY_GOOD_HARD)
                    setRating(Constants.Rate.VERY_GOOD);
                else if (points >= Constants.POINTS_FOR_GOOD_HARD)
                    setRating(Constants.Rate.GOOD);
                else if (points >= Constants.POINTS_FOR_AVERAGE_HARD)
                    setRating(Constants.Rate.AVERAGE);
                else setRating(Constants.Rate.POOR);
                break;
            case VERY_HARD:
                if (points >= Constants.POINTS_FOR_EXCELLENT_VERY_HARD)
                    setRating(Constants.Rate.EXCELLENT);
                else if (points >= Constants.POINTS_FOR_VERY_GOOD_VERY_HARD)
                    setRating(Constants.Rate.VERY_GOOD);
                else if (points >= Constants.POINTS_FOR_GOOD_VERY_HARD)
                    setRating(Constants.Rate.GOOD);
                else if (points >= Constants.POINTS_FOR_AVERAGE_VERY_HARD)
                    setRating(Constants.Rate.AVERAGE);
                else setRating(Constants.Rate.POOR);
                break;
            case INSANE:
                if (points >= Constants.POINTS_FOR_EXCELLENT_INSANE)
                    setRating(Constants.Rate.EXCELLENT);
                else if (points >= Constants.POINTS_FOR_VERY_GOOD_INSANE)
                    setRating(Constants.Rate.VERY_GOOD);
                else if (points >= Constants.POINTS_FOR_GOOD_INSANE)
                    setRating(Constants.Rate.GOOD);
                else if (points >= Constants.POINTS_FOR_AVERAGE_INSANE)
                    setRating(Constants.Rate.AVERAGE);
                else setRating(Constants.Rate.POOR);
                break;
        }
    }

    /**
     * Stars fill from the first: POOR shows none, AVERAGE one, and so on up to four for EXCELLENT.
     * INVISIBLE rather than GONE keeps the hidden stars' space, so the row doesn't shift.
     */
    void setRating(Constants.Rate rating) {
        this.rating = rating;
        switch (rating) {
            case POOR:
                star1.setVisibility(INVISIBLE);
                star2.setVisibility(INVISIBLE);
                star3.setVisibility(INVISIBLE);
                star4.setVisibility(INVISIBLE);
                labelResult.setText(R.string.notePoor);
                break;
            case AVERAGE:
                star1.setVisibility(VISIBLE);
                star2.setVisibility(INVISIBLE);
                star3.setVisibility(INVISIBLE);
                star4.setVisibility(INVISIBLE);
                labelResult.setText(R.string.noteAverage);
                break;
            case GOOD:
                star1.setVisibility(VISIBLE);
                star2.setVisibility(VISIBLE);
                star3.setVisibility(INVISIBLE);
                star4.setVisibility(INVISIBLE);
                labelResult.setText(R.string.noteGood);
                break;
            case VERY_GOOD:
                star1.setVisibility(VISIBLE);
                star2.setVisibility(VISIBLE);
                star3.setVisibility(VISIBLE);
                star4.setVisibility(INVISIBLE);
                labelResult.setText(R.string.noteVeryGood);
                break;
            case EXCELLENT:
                star1.setVisibility(VISIBLE);
                star2.setVisibility(VISIBLE);
                star3.setVisibility(VISIBLE);
                star4.setVisibility(VISIBLE);
                labelResult.setText(R.string.noteExcellent);
                break;
        }
    }

    /**
     * The summary has no checked state: this always returns false, and setChecked ignores its
     * argument.
     */
    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {

    }

    /**
     * Only the new game button receives clicks.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        buttonNewGame.setOnClickListener(clickListener);
    }

    /**
     * Views must be bound first. Each bonus is computed raw, then scaled by level, and the total
     * is the sum of the scaled parts: base 500 plus bonuses 200, 100 and 50 gives 850, which is
     * rated, shown and saved. saveToHighscores runs last and also fills the high score and best
     * time labels.
     */
    @Override
    public void setSummaryData(GameLogic game) {
        setLevel(game.getCurrentLevel());
        int totalPoints = game.getPoints();
        int timePoints = getPointsForTime(game.getSeconds());
        int hintPoints = getPointsForHintsLeft(game.getHintsLeft());
        int mistakePoints = getPointsForMistake(game.getErrorsNo());

        int timeBonus = Utils.getPointsForLevel(timePoints, game.getCurrentLevel());
        int hintBonus = Utils.getPointsForLevel(hintPoints, game.getCurrentLevel());
        int mistakeBonus = Utils.getPointsForLevel(mistakePoints, game.getCurrentLevel());
        setTimeBonus(game.getSeconds(), timeBonus);
        setHintsLeftBonus(game.getHintsLeft(), hintBonus);
        setMistakeBonus(game.getErrorsNo(), mistakeBonus);

        int baseScore = Utils.getPointsForLevel(totalPoints, game.getCurrentLevel());
        setPoints(baseScore);
        int totalScore = baseScore + timeBonus + hintBonus + mistakeBonus;
        setResult(totalScore, game.getCurrentLevel());

        // Saves on every call, so calling this twice for one game counts it twice in GamesPlayed.
        saveToHighscores(game, totalScore);
    }

    /**
     * Null before setSummaryData or setRating has run.
     */
    @Override
    public Constants.Rate getRating() {
        return rating;
    }
}
