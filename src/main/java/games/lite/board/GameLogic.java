/*
 * Runs one sudoku game on top of a Board: it starts or restores a game, judges each value the
 * player enters, adds up points for correct cells and for newly completed rows, columns and boxes,
 * and manages notes, hints and an elapsed-seconds timer. Every visible effect is reported through
 * gameLogicListener, which must be set before generateForLevel or any input is handled. The timer
 * counts on a background thread and sends updates to the UI thread. Progress is written to a
 * serialized board file plus shared preferences and read back by load.
 */
package games.lite.board;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import games.lite.utils.Constants;
import games.lite.utils.Utils;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class GameLogic {

    /**
     * STOPPED makes save do nothing, so a solved or unstarted game is never written.
     */
    private GAME_LOGIC_STATE gameLogicState = GAME_LOGIC_STATE.GAME_LOGIC_STATE_STOPPED;
    private final Activity context;
    private Board board;
    private int points;
    private Constants.Level currentLevel;
    private Timer timer;
    private int seconds;
    private int errorsNo;
    private int hintsLeft;
    public GameLogicListener gameLogicListener;

    public void setGameLogicState(GAME_LOGIC_STATE aGameLogicState) {
        gameLogicState = aGameLogicState;
    }

    public GAME_LOGIC_STATE getGameLogicState() {
        return gameLogicState;
    }

    /**
     * The board stays empty until generateForLevel or a successful load replaces or fills it.
     */
    public GameLogic(Activity activityContext) {
        context = activityContext;
        board = new Board();
    }

    public void generateForLevel(Constants.Level level) {
        gameLogicState = GAME_LOGIC_STATE.GAME_LOGIC_STATE_ONGOING;

        this.currentLevel = level;
        this.points = 0;
        this.errorsNo = 0;

        gameLogicListener.setPoints(points);

        hintsLeft = Constants.MAX_HINTS;

        board.generateForLevel(level);
    }

    /**
     * Rewards a correct value only when the cell has no user value yet; a wrong value shows
     * conflict markers; a correct value entered again on a filled cell does nothing and returns
     * FILL_RESULT_ERROR.
     */
    public FillResult userValueInputInGridObject(GridObject gridObject, int value) {

        if (gridObject.getValue() == value && gridObject.getUserValue() == Constants.EMPTY_VALUE) {
            FillResult fillResult = FillResult.FILL_RESULT_ERROR;
            gridObject.setUserValue(value);

            // FILL_RESULT_ERROR is kept as the start value, so the result changes only when some
            // award is actually made.
            if (gridObject.collectPoints()) {
                points += Constants.POINTS_FOR_TYPE;
                fillResult = FillResult.FILL_RESULT_SINGLE_NUMBER;
                gameLogicListener.showUserInput(gridObject, value, true);
            }

            int row = gridObject.getRow();

            // Each completion is rewarded once because the Board's collect methods return false
            // for indices already recorded; completing a row and a column together adds both
            // bonuses and returns FILL_RESULT_ROW_COLUMN_SQUARE.
            if (board.isRowFilled(row)) {
                if (board.collectPointsForRow(row)) {
                    gameLogicListener.pointsCollectedForRow(row);
                    points += Constants.POINTS_FOR_ROW;
                    fillResult = FillResult.FILL_RESULT_ROW_COLUMN_SQUARE;
                }
            }

            int column = gridObject.getColumn();

            if (board.isColumnFilledAtRow(row, column)) {
                if (board.collectPointsForColumn(column)) {
                    gameLogicListener.pointsCollectedForColumn(column);
                    points += Constants.POINTS_FOR_COLUMN;
                    fillResult = FillResult.FILL_RESULT_ROW_COLUMN_SQUARE;
                }
            }

            if (board.isGridFilledAtRow(row, column)) {

                int number = gridObject.getSquareNumber();

                if (board.collectPointsForSquare(number)) {

                    gameLogicListener.pointsCollectedForSquare(row, column);
                    points += Constants.POINTS_FOR_SQUARE;
                    fillResult = FillResult.FILL_RESULT_ROW_COLUMN_SQUARE;
                }
            }

            // Notes are cleared only when an award was made for this entry.
            if (fillResult != FillResult.FILL_RESULT_ERROR) {
                gridObject.clearNotes();
                gameLogicListener.notesUpdate(gridObject);
            }

            // A solved game stops and removes its save file, so it cannot be reloaded.
            if (board.isSolved()) {
                gameLogicState = GAME_LOGIC_STATE.GAME_LOGIC_STATE_STOPPED;
                new File(context.getFilesDir(), "board.ser").delete();
                gameLogicListener.solved();
            }

            if (!board.isAnyNumbersLeftInSolution(value)) {
                gameLogicListener.hideButtonWithValue(value);
            }

            return fillResult;
        }
        else if (gridObject.getValue() != value) {
            gameLogicListener.showErrorMarkersForGridObject(gridObject,
                    board.getErrorsPositionsAtRow(gridObject.getRow(), gridObject.getColumn(), value));
            gameLogicListener.showUserInput(gridObject, value, false);
        }

        return FillResult.FILL_RESULT_ERROR;
    }

    public void errorMade() {
        gameLogicListener.errorsUpdate(++errorsNo);
    }

    /**
     * Toggles the note: an existing note is removed, a missing one is added.
     */
    public void addNote(GridObject gridObject,int value) {

        if (gridObject.haveNote(value)) {
            gridObject.removeNote(value);
        } else {
            gridObject.addNote(value);
        }
        gameLogicListener.notesUpdate(gridObject);
    }

    public void removeNote(GridObject gridObject,int value) {

        if (gridObject.haveNote(value)) {
            gridObject.removeNote(value);
        }

        gameLogicListener.notesUpdate(gridObject);
    }

    public void removeAllNotesWithValue(int value) {

        for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {
            for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {

                GridObject gridObject = board.getGridAtRow(row,column);

                if (gridObject.haveNote(value)) {
                    gridObject.removeNote(value);
                    gameLogicListener.notesUpdate(gridObject);
                }
            }
        }
    }

    public void showHint() {
        if (hintsLeft > 0) {
            hintsLeft--;
            gameLogicListener.showHint(hintsLeft);
        }
    }

    /**
     * Cancels any running timer and resets seconds to 0 before starting a new count.
     */
    public void startTimer() {
        if (timer != null) {
            stopTimer();
        }

        resumeTimer();
    }

    public void pauseTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
    }

    /**
     * Creates a new Timer without cancelling an old one, so pauseTimer should run first; the first
     * tick fires at once, so the first reported value is one more than before.
     */
    public void resumeTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                seconds++;
                // TimerTask runs off the UI thread, so the listener call is posted to the UI
                // thread.
                context.runOnUiThread(new Runnable() {
                    public void run(){
                        gameLogicListener.secondsElapsed(seconds);
                    }
                });
            }
        }, 0, 1000);
    }

    public void stopTimer() {
        pauseTimer();
        seconds = 0;
    }

    /**
     * Succeeds only when the preferences flag exists and the board file deserializes to a non-null
     * Board; missing preference values default to 0.
     */
    public Boolean load() {
        SharedPreferences settings = context.getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        if (settings.contains("Board")) {
            File file = new File(context.getFilesDir(), "board.ser");
            Board savedBoard = (Board) Utils.deserializeObject(file);
            if (savedBoard != null) {
                board = savedBoard;
                seconds = settings.getInt("timer", 0);
                points = settings.getInt("points", 0);
                hintsLeft = settings.getInt("hints", 0);
                errorsNo = settings.getInt("errorCounter", 0);
                currentLevel = Constants.getLevel(settings.getInt("currentLevel", 0));
                gameLogicState = GAME_LOGIC_STATE.GAME_LOGIC_STATE_ONGOING;
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    /**
     * The board and counters are stored separately; load needs the "Board" flag plus the file.
     */
    public void save() {

        if (gameLogicState == GAME_LOGIC_STATE.GAME_LOGIC_STATE_STOPPED) {
            return;
        }

        Utils.serializeObject(board, new File(context.getFilesDir(), "board.ser"));
        SharedPreferences settings = context.getSharedPreferences("sudokuSharedPreferencesName", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        editor.putBoolean("Board", true);
        editor.putInt("timer", seconds);
        editor.putInt("points", points);
        editor.putInt("hints", hintsLeft);
        editor.putInt("errorCounter", errorsNo);
        editor.putInt("currentLevel", currentLevel.id());
        editor.commit();
    }

    public void checkHiddenButtons() {
        for (int i = Constants.MIN_NUMBER; i <= Constants.MAX_NUMBER; i++) {
            if (!board.isAnyNumbersLeftInSolution(i)) {
                gameLogicListener.hideButtonWithValue(i);
            }
        }
    }

    public Board getBoard() {
        return board;
    }

    public int getPoints() {
        return points;
    }

    public int getHintsLeft() {
        return hintsLeft;
    }

    public Constants.Level getCurrentLevel() {
        return currentLevel;
    }

    public int getSeconds() {
        return seconds;
    }

    public int getErrorsNo() {
        return errorsNo;
    }

    public enum GAME_LOGIC_STATE {
        GAME_LOGIC_STATE_STOPPED,
        GAME_LOGIC_STATE_ONGOING
    }
}
