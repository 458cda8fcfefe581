/*
 * Gathers the game's fixed values in one place: geometry for a 9 by 9 board of 3 by 3 boxes, score
 * amounts, level multipliers, rating thresholds per level, preference keys, ad placement names,
 * and event names and attributes. It also holds the Skin, Level and Rate enums with their numeric
 * ids, and getSkin and getLevel turn a Skin or Level id back into its constant.
 */
package games.lite.utils;

public class Constants {

    // board constants
    public static final int BOARD_SIZE_Y = 9;
    /**
     * Rows and columns hold nine cells each, and GRID_SIZE_X by GRID_SIZE_Y gives the box size, so
     * the board splits into 3 x 3 = 9 boxes of nine cells.
     */
    public static final int BOARD_SIZE_X = 9;
    public static final int GRID_SIZE_Y = 3;
    public static final int GRID_SIZE_X = 3;

    /**
     * 9 * 9 = 81 cells in all.
     */
    public static final int TOTAL_SQUARES = BOARD_SIZE_X * BOARD_SIZE_Y;

    public static final int MAX_HINTS = 3;

    /**
     * Cell digits run from MIN_NUMBER to MAX_NUMBER, and START_VALUE and END_VALUE repeat that
     * 1..9 range; EMPTY_VALUE, 0, lies outside it, so an unfilled cell cannot be mistaken for a
     * digit.
     */
    public static final int MIN_NUMBER = 1;
    public static final int MAX_NUMBER = 9;

    public static final int EMPTY_VALUE = 0;
    public static final int START_VALUE = 1;
    public static final int END_VALUE = 9;

    // points
    public static final int POINTS_FOR_TYPE = 100;
    /**
     * A finished row is 100 * 9 = 900, a column 900 and a box 100 * 3 * 3 = 900, so all three
     * kinds of unit score the same. The literal 100 equals POINTS_FOR_TYPE but is written out, so
     * changing POINTS_FOR_TYPE alone leaves these three unchanged.
     */
    public static final int POINTS_FOR_ROW = 100 * BOARD_SIZE_X;
    public static final int POINTS_FOR_COLUMN = 100 * BOARD_SIZE_Y;
    public static final int POINTS_FOR_SQUARE = 100 * GRID_SIZE_X * GRID_SIZE_Y;

    /**
     * Per-level factors applied in Utils.getPointsForLevel: EASY halves a score and INSANE
     * multiplies it by 2.5.
     */
    public static final float LEVEL_POINTS_MULTIPLIER_EASY = 0.5f;
    public static final float LEVEL_POINTS_MULTIPLIER_MEDIUM = 1.0f;
    public static final float LEVEL_POINTS_MULTIPLIER_HARD = 1.5f;
    public static final float LEVEL_POINTS_MULTIPLIER_VERY_HARD = 2.0f;
    public static final float LEVEL_POINTS_MULTIPLIER_INSANE = 2.5f;

    /**
     * 50000 / 2500 = 20, so the maximum error bonus covers exactly twenty deductions of
     * BONUS_ERRORS_LOST_FOR_ONE.
     */
    public static final int BONUS_ERRORS_MAX = 50000;
    public static final int BONUS_ERRORS_LOST_FOR_ONE = 2500;

    public static final int BONUS_TIME_SECONDS = 6; // seconds
    /**
     * 50000 / 250 = 200 deductions of BONUS_TIME_LOST_PER_SECONDS fit in BONUS_TIME_MAX.
     */
    public static final int BONUS_TIME_MAX = 50000;
    public static final int BONUS_TIME_LOST_PER_SECONDS = 250;

    public static final int BONUS_HINT_NOT_USED = 5000;

    /**
     * Each level's thresholds scale the medium ones (30000, 55000, 85000, 110000) by that level's
     * multiplier; for easy they halve to 15000, 27500, 42500 and 55000.
     */
    public static final int POINTS_FOR_AVERAGE_EASY = 30000 / 2;
    public static final int POINTS_FOR_GOOD_EASY = 55000 / 2;
    public static final int POINTS_FOR_VERY_GOOD_EASY = 85000 / 2;
    public static final int POINTS_FOR_EXCELLENT_EASY = 110000 / 2;

    public static final int POINTS_FOR_AVERAGE_MEDIUM = 30000;
    public static final int POINTS_FOR_GOOD_MEDIUM = 55000;
    public static final int POINTS_FOR_VERY_GOOD_MEDIUM = 85000;
    public static final int POINTS_FOR_EXCELLENT_MEDIUM = 110000;

    /**
     * Multiplying before dividing keeps the int arithmetic exact: hard needs 45000, 82500, 127500
     * and 165000.
     */
    public static final int POINTS_FOR_AVERAGE_HARD = 30000  * 3 / 2;
    public static final int POINTS_FOR_GOOD_HARD = 55000 * 3 / 2;
    public static final int POINTS_FOR_VERY_GOOD_HARD = 85000 * 3 / 2;
    public static final int POINTS_FOR_EXCELLENT_HARD = 110000 * 3 / 2;

    /**
     * Twice the medium values: 60000, 110000, 170000 and 220000.
     */
    public static final int POINTS_FOR_AVERAGE_VERY_HARD = 30000 * 2;
    public static final int POINTS_FOR_GOOD_VERY_HARD = 55000 * 2;
    public static final int POINTS_FOR_VERY_GOOD_VERY_HARD = 85000 * 2;
    public static final int POINTS_FOR_EXCELLENT_VERY_HARD = 110000 * 2;

    /**
     * Two and a half times medium: 75000, 137500, 212500 and 275000. Every product here is even,
     * so the division by 2 loses nothing.
     */
    public static final int POINTS_FOR_AVERAGE_INSANE = 30000 * 5 / 2;
    public static final int POINTS_FOR_GOOD_INSANE = 55000 * 5 / 2;
    public static final int POINTS_FOR_VERY_GOOD_INSANE = 85000 * 5 / 2;
    public static final int POINTS_FOR_EXCELLENT_INSANE = 110000 * 5 / 2;


    // preferences
    public static final String PREFS_SP_NAME = "sudokuSharedPreferencesName";
    /**
     * Keys for values in the shared preferences file named by PREFS_SP_NAME; SoundManager reads
     * and writes PREFS_SOUND_VOLUME there.
     */
    public static final String PREFS_POINTS = "points";
    public static final String PREFS_HINTS = "hints";
    public static final String PREFS_ERROR_COUNTER = "errorCounter";
    public static final String PREFS_TIMER = "timer";
    public static final String PREFS_GAMES_PLAYED = "GamesPlayed";
    public static final String PREFS_PERFECT_GAMES = "PerfectGames";
    public static final String PREFS_SKIN = "Skin";
    public static final String PREFS_CURRENT_LEVEL = "currentLevel";
    public static final String PREFS_AUTO_REMOVE_NOTES = "autoRemoveNotes";
    public static final String PREFS_HIGHLIGHT_NOTES = "highlightNotes";
    public static final String PREFS_AUTO_SELECT = "autoSelect";
    public static final String PREFS_SOUND_VOLUME = "soundVolume";
    public static final String PREFS_SHOW_START_POPUP = "showStartPopup";
    public static final String PREFS_BEST_SCORE = "BestScore";
    public static final String PREFS_BOARD = "Board";
    public static final String PREFS_SHOW_LEVEL_SELECTION_IN_FUTURE = "ShowLevelSelectionInFuture";

    /**
     * Each per-level key equals Level.toString() followed by the text of PREFS_BEST_SCORE or
     * "BestTime", e.g. "VeryHard" + "BestScore".
     */
    public static final String PREFS_EASY_BEST_SCORE = "EasyBestScore";
    public static final String PREFS_EASY_BEST_TIME = "EasyBestTime";

    public static final String PREFS_MEDIUM_BEST_SCORE = "MediumBestScore";
    public static final String PREFS_MEDIUM_BEST_TIME = "MediumBestTime";

    public static final String PREFS_HARD_BEST_SCORE = "HardBestScore";
    public static final String PREFS_HARD_BEST_TIME = "HardBestTime";

    public static final String PREFS_VERY_HARD_BEST_SCORE = "VeryHardBestScore";
    public static final String PREFS_VERY_HARD_BEST_TIME = "VeryHardBestTime";

    public static final String PREFS_INSANE_BEST_SCORE = "InsaneBestScore";
    public static final String PREFS_INSANE_BEST_TIME = "InsaneBestTime";

    public static final String PREFS_NO_ADS = "noAds";

    // serialization
    public static final String SERIALIZATION_PATH = "";
    /**
     * Board file name for object serialization, built by prefixing SERIALIZATION_PATH.
     */
    public static final String SERIALIZATION_PATH_BOARD = SERIALIZATION_PATH + "board.ser";

    // skin
    public enum Skin {
        /**
         * Each skin carries a fixed id from 1 to 3, which getSkin maps back.
         */
        SKIN_STEAMPUNK(1),
        SKIN_COPYBOOK(2),
        SKIN_WOOD(3);

        private final int id;
        Skin(int id) {this.id = id;}
        public int id() {return id;}

        /**
         * Returns the constant's own name for each of the three ids; SKIN_UNKNOWN is reached only
         * if a constant with a new id is added without a case here.
         */
        @Override public String toString() {
            switch(this.id) {
                case 1:
                    return "SKIN_STEAMPUNK";
                case 2:
                    return "SKIN_COPYBOOK";
                case 3:
                    return "SKIN_WOOD";
            }

            return "SKIN_UNKNOWN";
        }
    }
    /**
     * Returns null for any number other than 1, 2 or 3, so callers must handle null.
     */
    public static Skin getSkin(int skinNo) {
        switch(skinNo) {
            case 1:
                return Skin.SKIN_STEAMPUNK;
            case 2:
                return Skin.SKIN_COPYBOOK;
            case 3:
                return Skin.SKIN_WOOD;
        }

        return null;
    }

    // level
    public enum Level {
        /**
         * Ids run from 1 to 5 in order of difficulty; id() exposes the id and getLevel maps it
         * back.
         */
        EASY(1),
        MEDIUM(2),
        HARD(3),
        VERY_HARD(4),
        INSANE(5);

        private final int id;
        Level(int id) { this.id = id; }
        public int id() { return id; }

        /**
         * Gives text without separators, e.g. "VeryHard" for VERY_HARD, which differs from name().
         */
        @Override public String toString() {
            switch(this.id) {
                case 1:
                    return "Easy";
                case 2:
                    return "Medium";
                case 3:
                    return "Hard";
                case 4:
                    return "VeryHard";
                case 5:
                    return "Insane";
            }

            return "UNKNOWN";
        }
    }
    /**
     * Returns null for ids outside 1..5; passing that null to Utils.getPointsForLevel throws a
     * NullPointerException from its switch.
     */
    public static Level getLevel(int levelNo) {
        switch(levelNo) {
            case 1:
                return Level.EASY;
            case 2:
                return Level.MEDIUM;
            case 3:
                return Level.HARD;
            case 4:
                return Level.VERY_HARD;
            case 5:
                return Level.INSANE;
        }

        return null;
    }

    // rate
    public enum Rate {
        /**
         * Ratings are ordered 0 to 4. Unlike Skin and Level, the id is private with no accessor or
         * lookup method, so it only feeds toString.
         */
        POOR(0),
        AVERAGE(1),
        GOOD(2),
        VERY_GOOD(3),
        EXCELLENT(4);

        private final int id;
        Rate(int id) {this.id = id; }

        @Override public String toString() {
            switch(this.id) {
                case 0:
                    return "POOR";
                case 1:
                    return "AVERAGE";
                case 2:
                    return "GOOD";
                case 3:
                    return "VERY_GOOD";
                case 4:
                    return "EXCELLENT";
            }

            return "UNDEFINED";
        }
    }

    // ads
    public static final String FULLSCR_AD_NAME_GAME_SOLVED = "Sudoku_Fullscreen_Game_Solved";
    public static final String AUTOLOAD_BANNER_AD_NAME = "Sudoku_AutoLoad_Banner_InGame";
    public static final String STICKY_BANNER_AD_NAME = "Sudoku_Sticky_Banner_InGame";
    public static final String NATIVE_FULLSCREEN_AD_NAME = "Sudoku_NativeFullscreen";

    public static final String OPEN_APP_AD_NAME = "Sudoku_appopen";

    // gdpr aatkit
    public static final String PREFS_AATKIT_CONSENT_OBTAINED = "aatKitConsentObtained";
    public static final String PREFS_PERSONALIZED_ADS = "personalizedAds";

    // appsflyer
    public static final String PREFS_APPSFLYER_INSTALL = "appsflyerInstall";
    public static final String PREFS_FIRST_GAME_STARTED = "firstGameStarted";
    public static final String PREFS_SECOND_GAME_STARTED = "secondGameStarted";
    public static final String PREFS_FIRST_GAME_FINISHED = "firstGameFinished";
    public static final String PREFS_APPSFLYER_TOTAL_TIME = "totalTimePlayed";
    public static final String PREFS_APPSFLYER_5_MINUTES_TIME = "fiveMinutesPlayed";

    public static final String EVENT_INSTALL = "eventInstall";
    public static final String EVENT_FIRST_GAME_STARTED = "eventFirstGameStarted";
    public static final String EVENT_SECOND_GAME_STARTED = "eventSecondGameStarted";
    public static final String EVENT_FIRST_GAME_FINISHED = "eventFirstGameFinished";
    public static final String EVENT_5_MINUTES_PLAYED = "event5minutesPlayed";
    public static final String EVENT_10_MINUTES_PLAYED = "event10minutesPlayed";
    public static final String EVENT_30_MINUTES_PLAYED = "event30minutesPlayed";
    public static final String EVENT_60_MINUTES_PLAYED = "event60minutesPlayed";

    public static final String EVENT_SETTINGS_CHANGED = "eventSettingsChanged";
    public static final String EVENT_SETTINGS_OPEN = "eventSettingsOpen";

    /**
     * Utils.getBundleFromSettings uses the first five of these keys, for the skin and the four
     * settings flags; EVENT_ATTRIBUTE_RATING is not used there.
     */
    public static final String EVENT_ATTRIBUTE_SKIN = "Skin";
    public static final String EVENT_ATTRIBUTE_AUTO_REMOVE_NOTES = "AutoRemoveNotes";
    public static final String EVENT_ATTRIBUTE_HIGLIGHT_NOTES = "HighlightNotes";
    public static final String EVENT_ATTRIBUTE_AUTO_SELECT = "AutoSelect";
    public static final String EVENT_ATTRIBUTE_SHOW_START_POPUP = "ShowStartPopup";
    public static final String EVENT_ATTRIBUTE_RATING = "Rating";
}
