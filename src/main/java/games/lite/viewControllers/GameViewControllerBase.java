/*
 * Runs the game screen: it binds the board grid, number pad, notes and hint buttons and the score,
 * error and timer labels, turns taps into calls on a GameLogic, and shows that logic's callbacks
 * in those views. A skin subclass constructor inflates its layout and then calls postInit, which
 * binds the views and attaches the click listeners. setGameLogic and setSettings must be called
 * before taps reach the branches that read gameLogic or settings. The shared state is selectedTile
 * plus the number pad's selected value (0 for none), and together they decide whether a tap fills
 * a value, adds a note or highlights matching tiles. Each value input starts a particle burst
 * whose emitter follows an anchor view animated from the pad button toward the tile.
 */
package games.lite.viewControllers;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.plattysoft.leonids.ParticleSystem;

import games.lite.animation.StandardViewAnimation;
import games.lite.animation.ViewAnimation;
import games.lite.animation.ViewAnimationProtocol;
import games.lite.board.FillResult;
import games.lite.board.GameLogic;
import games.lite.board.GameLogicListener;
import games.lite.board.GridObject;
import games.lite.sudoku.R;
import games.lite.sudoku.Settings;
import games.lite.sudoku.SudokuApplication;
import games.lite.uicomponents.ButtonHintsProtocol;
import games.lite.uicomponents.ButtonProtocol;
import games.lite.uicomponents.GridViewProtocol;
import games.lite.uicomponents.NumberSectionProtocol;
import games.lite.uicomponents.SetTextProtocol;
import games.lite.uicomponents.TileViewProtocol;
import games.lite.utils.Constants;
import games.lite.utils.SoundManager;
import games.lite.utils.Utils;

import java.util.ArrayList;

public abstract class GameViewControllerBase extends ConstraintLayout implements GameLogicListener, ViewAnimationProtocol
{

    /**
     * Receives gameWon from solved(), so it must be assigned before a game can be finished.
     */
    public GameViewControllerProtocol gameViewControllerListener;

    /**
     * These bound views stay null until postInit binds them, so no handler or callback may run
     * before that.
     */
    @BindView(R.id.button_hints)
    ButtonHintsProtocol buttonHints;

    @BindView(R.id.score_view)
    SetTextProtocol scoreView;

    @BindView(R.id.error_counter_view)
    SetTextProtocol errorCounterView;

    @BindView(R.id.timer_view)
    SetTextProtocol timerView;

    @BindView(R.id.button_notes)
    ButtonProtocol buttonNotes;

    @BindView(R.id.number_section_view)
    NumberSectionProtocol numberSectionView;

    @BindView(R.id.grid_view)
    GridViewProtocol gridView;

    @BindView(R.id.particle_anchor)
    View particleAnchor;

    /**
     * Supplied by setSettings; its highlightNotes, autoRemoveNotes and autoSelect flags steer tile
     * taps, pad presses and fills.
     */
    private Settings settings;
    private SoundManager soundManager;
    private GameLogic gameLogic;
    /**
     * The tile that hint and pad presses act on; null means no tile is selected.
     */
    private TileViewProtocol selectedTile;
    /**
     * Burst from the latest showUserInput; it is cancelled before a new one is built, so only one
     * system runs at a time.
     */
    ParticleSystem particleSystem;
    /**
     * Name given to the anchor animation so animationFinished can tell it apart from other
     * animations reported to this listener.
     */
    private static final String PARTICLE_ANIM_NAME = "particlaAnimation";


    /**
     * A no-argument Handler uses the Looper of the thread that builds the view, so mTick runs on
     * that thread.
     */
    Handler mHandler = new Handler();

    // keeps the particle emitter following the animated anchor view
    Runnable mTick = new Runnable()
    {
        // Reposts itself before moving the emitter, so the loop continues until mTick is removed
        // in showUserInput or animationFinished.
        public void run()
        {

            // 16 ms is roughly one frame at 60 frames per second.
            mHandler.postDelayed(this, 16);

            particleSystem.updateEmitPoint(particleAnchor, 0);

        }
    };


    /**
     * Only the sound manager is fetched here; the views do not exist yet, so the subclass must
     * inflate its layout and then call postInit.
     */
    public GameViewControllerBase(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);

        soundManager = SudokuApplication.getInstance().soundManager;
    }


    /**
     * Must follow inflation, because binding looks up the ids among this view's children and
     * initButtons dereferences the bound fields.
     */
    void postInit()
    {

        ButterKnife.bind(this);

        initButtons();

    }

    /**
     * These four listeners are the only entry points for user input on this screen.
     */
    private void initButtons()
    {
        buttonHints.setClickListener(view -> buttonHintsOnClick(view));
        buttonNotes.setClickListener(view -> buttonNotesOnClick(view));
        numberSectionView.setClickListener(view -> numberSectionViewOnClick(view));
        gridView.setClickListener(view -> tileOnClick(view));
    }

    /**
     * The click sound always plays, but a hint is requested only for a selected tile that shows no
     * value.
     */
    private void buttonHintsOnClick(View view)
    {

        soundManager.playSound(SoundManager.SOUND_ID_CLICK_2);

        if (selectedTile == null)
        {
            return;
        }

        if (selectedTile.getGridObject()
                .getVisibleValue() == Constants.EMPTY_VALUE)
        {
            gameLogic.showHint();
        }
    }

    /**
     * Flips notes mode, then refreshes the selected tile's marker, the grid's notes view and the
     * pad highlights to match the new mode.
     */
    private void buttonNotesOnClick(View view)
    {

        soundManager.playSound(SoundManager.SOUND_ID_CLICK_2);

        // invert button state
        buttonNotes.setChecked(!buttonNotes.isChecked());


        // The marker is redrawn only for a selected tile whose square is not visible.
        if (selectedTile != null)
        {
            if (!selectedTile.getGridObject()
                    .getSquare().visible)
            {
                gridView.showMarkerForGridObject(
                        selectedTile.getGridObject(),
                        selectedTile != null,
                        buttonNotes.isChecked());
            }
        }

        // Notes are shown for the selected tile only while notes mode is on; null clears the
        // grid's notes display.
        if (selectedTile == null)
        {
            notesUpdate(null);
        }
        else
        {
            notesUpdate(buttonNotes.isChecked() ? selectedTile.getGridObject() : null);
        }

        // Pad highlights follow notes only when no pad number is chosen, so a chosen number keeps
        // its own highlight.
        if (numberSectionView.getSelectedValue() == 0)
        {
            if (selectedTile == null)
            {
                numberSectionView.highlightButtonsWithTags(null);
            }
            else
            {
                numberSectionView.highlightButtonsWithTags(
                        buttonNotes.isChecked() ? selectedTile.getGridObject()
                                .getNotes() : null);
            }
        }

    }

    /**
     * Chooses among four cases from whether the tapped tile is empty and whether a pad number is
     * chosen. For example, with 5 chosen, a tap on an empty tile fills it with 5 or adds a note of
     * 5; with nothing chosen, a second tap on the same empty tile deselects it.
     */
    private void tileOnClick(View view)
    {

        TileViewProtocol tappedView = (TileViewProtocol) view;

        if (tappedView == null)
        {
            return;
        }

        boolean tappedEmpty = tappedView.getGridObject()
                .getVisibleValue() == Constants.EMPTY_VALUE;
        // The pad reports 0 when no number is chosen.
        boolean userSelected = numberSectionView.getSelectedValue() != 0;

        if (tappedEmpty)
        {

            if (userSelected)
            {

                // Selection is set before filling because the notes and error branches of
                // performFillLogic may clear it again.
                selectedTile = tappedView;

                performFillLogic(tappedView,
                                 numberSectionView.getSelectedValue(),
                                 true);

            }
            else
            {

                soundManager.playSound(SoundManager.SOUND_ID_CLICK_1);

                // Tapping an unselected tile shows its marker as selected, and tapping the
                // selected tile again shows it deselected.
                gridView.showMarkerForGridObject(
                        tappedView.getGridObject(),
                        !tappedView.equals(selectedTile),
                        buttonNotes.isChecked());

                selectedTile = tappedView.equals(selectedTile) ? null : tappedView;

            }
        }
        else
        {

            int tappedValue = tappedView.getGridObject()
                    .getVisibleValue();

            // Values are compared, not tiles: if the selected tile shows 7, tapping any other 7
            // counts as a repeat and clears the selection.
            boolean selectedSameAsTappedTile = selectedTile != null &&
                                               (selectedTile.getGridObject()
                                                        .getVisibleValue() == tappedValue);

            if (userSelected)
            {

                soundManager.playSound(SoundManager.SOUND_ID_CLICK_1);

                // A filled tile tapped while a number is chosen cancels that number and highlights
                // the tapped tile's value instead.
                numberSectionView.selectButtonWithTag(0);

                gridView.showMarkersForValue(tappedValue, true, settings.highlightNotes);

                selectedTile = tappedView;

            }
            else
            {

                soundManager.playSound(SoundManager.SOUND_ID_CLICK_1);

                if (selectedSameAsTappedTile)
                {
                    // A null object clears every marker on the grid.
                    gridView.showMarkerForGridObject(null, false, true);
                    selectedTile = null;
                }
                else
                {
                    gridView.showMarkerForGridObject(null, false, true);
                    gridView.showMarkersForValue(tappedValue, true, settings.highlightNotes);

                    selectedTile = tappedView;
                }
            }
        }

        // In notes mode the pad highlights the tapped tile's notes, or nothing when the tap left
        // no tile selected.
        if (buttonNotes.isChecked())
        {
            numberSectionView.highlightButtonsWithTags(
                    selectedTile != null ? tappedView.getGridObject()
                            .getNotes() : null);
        }
    }

    /**
     * With an empty tile selected, the press fills or notes that tile. Otherwise it toggles the
     * pad: with 3 chosen, pressing 3 resets the pad to 0 and clears the markers, while pressing 4
     * chooses 4 and highlights its tiles.
     */
    private void numberSectionViewOnClick(View view)
    {

        soundManager.playSound(SoundManager.SOUND_ID_SELECT_NUMBER);

        // Each pad button's tag must be a decimal number string, or parseInt throws
        // NumberFormatException.
        String tag = (String) view.getTag();
        int tappedValue = Integer.parseInt(tag);

        if (selectedTile != null)
        {
            if (selectedTile.getGridObject()
                    .getVisibleValue() == Constants.EMPTY_VALUE)
            {

                performFillLogic(selectedTile, tappedValue, false);
            }
            else
            {

                if (tappedValue == numberSectionView.getSelectedValue())
                {
                    numberSectionView.selectButtonWithTag(0);
                    gridView.showMarkerForGridObject(null, false, true);
                    // With a filled tile selected, deselecting the number also drops the tile.
                    selectedTile = null;
                }
                else
                {
                    numberSectionView.selectButtonWithTag(tappedValue);
                    gridView.showMarkersForValue(tappedValue, true, settings.highlightNotes);
                }
            }
        }
        else
        {

            if (tappedValue == numberSectionView.getSelectedValue())
            {
                numberSectionView.selectButtonWithTag(0);
                gridView.showMarkerForGridObject(null, false, true);
            }
            else
            {
                numberSectionView.selectButtonWithTag(tappedValue);
                gridView.showMarkersForValue(tappedValue, true, settings.highlightNotes);
            }


        }
    }

    /**
     * particleEffect is true on the tile-tap and hint paths and false on the pad-press path. It
     * decides whether selection is dropped after a note or an error and whether pad highlights are
     * cleared.
     */
    private void performFillLogic(TileViewProtocol tappedView, int valueInSection, boolean particleEffect)
    {

        GridObject tappedGridObject = tappedView.getGridObject();

        // In notes mode the value becomes a note on the tile rather than its value.
        if (buttonNotes.isChecked())
        {

            // On the tap path the notes flash briefly and selection is dropped, so the marker
            // below is drawn as not selected.
            if (particleEffect)
            {
                tappedView.showAndHideMarkerNotesWithBriefAnimation();
                selectedTile = null;

            }
            soundManager.playSound(SoundManager.SOUND_ID_CLICK_1);

            gridView.showMarkerForGridObject(tappedGridObject, selectedTile != null, true);

            gameLogic.addNote(tappedGridObject, valueInSection);
            numberSectionView.selectButtonWithTag(0);
            // The pad path keeps showing the tile's notes, including the one just added; the tap
            // path clears the highlights.
            numberSectionView.highlightButtonsWithTags(
                    particleEffect ? null : tappedGridObject.getNotes());
        }
        else
        {

            // Any result other than FILL_RESULT_ERROR counts as an accepted value.
            FillResult fillResult = gameLogic.userValueInputInGridObject(
                    tappedGridObject, valueInSection);

            if (fillResult != FillResult.FILL_RESULT_ERROR)
            {

                // The solved sound plays when the fill completes a row, a column or a box. Every
                // other success plays the first click.
                switch (fillResult)
                {
                    case FILL_RESULT_ROW_COLUMN_SQUARE:
                        soundManager.playSound(SoundManager.SOUND_ID_ROW_COLUMN_SQUARE_SOLVED);
                        break;
                    default:
                        soundManager.playSound(SoundManager.SOUND_ID_CLICK_1);
                        break;

                }

                numberSectionView.selectButtonWithTag(0);
                updatePoints();

                // Each object the board returns for the filled tile loses the placed value from
                // its notes and has its marker redrawn.
                if (settings.autoRemoveNotes)
                {

                    GridObject[] notesToRemove = gameLogic.getBoard()
                            .getDontMatchedNotes(tappedGridObject);

                    for (GridObject gridObject : notesToRemove)
                    {
                        gameLogic.removeNote(gridObject, valueInSection);
                        gridView.showMarkerForGridObject(gridObject, false, true);
                    }

                }
                // autoSelect highlights every tile with the placed value; without it, only the
                // filled tile's notes marker is hidden.
                if (settings.autoSelect)
                {
                    gridView.showMarkersForValue(valueInSection, true, settings.highlightNotes);
                }
                else
                {
                    tappedView.showMarkerNotes(false);
                }
            }
            else
            {

                soundManager.playSound(SoundManager.SOUND_ID_PUT_NUMBER_WRONG);


                // A wrong value from the tap or hint path drops the selection; the pad path keeps
                // the tile selected so another number can be tried.
                if (particleEffect)
                {
                    selectedTile = null;
                }

                numberSectionView.selectButtonWithTag(0);
                gameLogic.errorMade();
            }
        }
    }

    public GameLogic getGameLogic()
    {
        return gameLogic;
    }

    /**
     * The listener is registered first, so any callbacks made during this reset reach this view.
     * Selection, pad and grid markers are then reset before the new board's hints and errors are
     * shown. Points are shown only when a current level exists, and hidden buttons are checked
     * only while the game is ongoing.
     */
    public void setGameLogic(GameLogic gameLogic)
    {

        this.gameLogic = gameLogic;

        gameLogic.gameLogicListener = this;

        selectedTile = null;

        numberSectionView.selectButtonWithTag(0);
        numberSectionView.restoreAllButtonsPositions();

        gridView.setBoard(gameLogic.getBoard());
        gridView.showMarkerForGridObject(null, false, false);

        buttonHints.setHint(gameLogic.getHintsLeft());

        errorsUpdate(gameLogic.getErrorsNo());

        if (gameLogic.getCurrentLevel() != null)
        {
            updatePoints();

            if (gameLogic.getGameLogicState() == GameLogic.GAME_LOGIC_STATE.GAME_LOGIC_STATE_ONGOING)
            {
                gameLogic.checkHiddenButtons();
            }
        }
    }

    /**
     * Does nothing before a GameLogic is set; raw points are converted by Utils.getPointsForLevel
     * for the current level before display.
     */
    private void updatePoints()
    {
        if (gameLogic == null)
        {
            return;
        }
        int points = gameLogic.getPoints();

        points = Utils.getPointsForLevel(points, gameLogic.getCurrentLevel());

        scoreView.setText(String.format("%d", points));
    }

    @Override
    public void pointsCollectedForRow(int row)
    {
        gridView.blinkRow(row);
    }

    @Override
    public void pointsCollectedForColumn(int column)
    {
        gridView.blinkColumn(column);
    }

    @Override
    public void pointsCollectedForSquare(int row, int column)
    {
        gridView.blinkSquare(row, column);
    }

    /**
     * The argument is ignored and the score is recomputed, so every displayed score goes through
     * the level conversion.
     */
    @Override
    public void setPoints(int points)
    {
        updatePoints();
    }

    @Override
    public void errorsUpdate(int errorsNo)
    {
        errorCounterView.setText(String.format("%d", errorsNo));
    }

    @Override
    public void notesUpdate(GridObject gridObject)
    {

        gridView.notesUpdate(gridObject);
    }

    /**
     * Shows whole seconds as minutes:seconds, with minutes not capped at 59: 125 gives "02:05" and
     * 3725 gives "62:05".
     */
    @Override
    public void secondsElapsed(int time)
    {
        timerView.setText(String.format("%02d:%02d", time / 60, time % 60));
    }

    @Override
    public void solved()
    {

        soundManager.playSound(SoundManager.SOUND_ID_GAME_SOLVED);

        gameViewControllerListener.gameWon(gameLogic);
    }

    /**
     * Notes mode is switched off first, so performFillLogic places the grid object's value instead
     * of adding a note. The fill uses selectedTile, so a tile must be selected.
     */
    @Override
    public void showHint(int hintsLeft)
    {

        if (buttonNotes.isChecked())
        {
            buttonNotes.setChecked(false);
        }

        GridObject gridObject = selectedTile.getGridObject();
        buttonHints.setHint(hintsLeft);

        performFillLogic(selectedTile,
                         gridObject.getValue(),
                         true);

        numberSectionView.selectButtonWithTag(0);
    }

    @Override
    public void showErrorMarkersForGridObject(GridObject gridObject, Point[] conflictPositions)
    {

        gridView.showErrorMarkersForGridObject(gridObject, conflictPositions);
    }

    /**
     * Builds a fresh burst with the skin's drawable for the value: at most 200 particles, each
     * living 1000 ms. It then animates the anchor from the pad button to the tile and restarts the
     * tick loop that keeps the emitter on the anchor.
     */
    @Override
    public void showUserInput(GridObject gridObject, int value, Boolean isCorrect)
    {

        if (particleSystem != null)
        {
            particleSystem.cancel();
        }

        particleSystem = new ParticleSystem(this, 200, Utils.getDrawable(getContext(), drawableParticleName(value)),
                                            1000).setScaleRange(0.2f, 0.8f)
                .setSpeedModuleAndAngleRange(0.07f, 0.16f, 70, 110)
                .setRotationSpeedRange(90, 180)
                .setAcceleration(0.00013f, 90)
                .setFadeOut(200, new AccelerateInterpolator());

        // A correct input emits for 1500 ms and animates the anchor over 1000 ms to the target
        // tile. Otherwise it emits for 750 ms and the anchor stays in place for 500 ms.
        particleSystem.emit(particleAnchor, 20, isCorrect ? 1500 : 750);

        Point fromPointInNumberSection = numberSectionView.getPositionForValue(value);

        Point toPointInGridView = gridView.getTileViewCoordinatesForRow(gridObject.getRow(),
                                                                        gridObject.getColumn());

        StandardViewAnimation particleAnimation = new StandardViewAnimation(particleAnchor);
        particleAnimation.initialPositionX = fromPointInNumberSection.x;
        particleAnimation.initialPositionY = fromPointInNumberSection.y;
        // A wrong value uses the pad position as both start and end, so the anchor stays put.
        particleAnimation.desiredPositionX = isCorrect ? toPointInGridView.x
                                                       : fromPointInNumberSection.x;
        particleAnimation.desiredPositionY = isCorrect ? toPointInGridView.y
                                                       : fromPointInNumberSection.y;
        particleAnimation.duration = isCorrect ? 1000 : 500;
        particleAnimation.viewAnimationListener = this;
        particleAnimation.name = PARTICLE_ANIM_NAME;
        particleAnimation.animate();

        // Removing before posting keeps only one tick loop running when inputs come in quick
        // succession.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);

        gridView.showUserInput(gridObject, value, isCorrect);
    }

    /**
     * Once a value's pad button is hidden, all notes of that value are removed from the board as
     * well.
     */
    @Override
    public void hideButtonWithValue(int value)
    {
        numberSectionView.hideButtonForValue(value);

        gameLogic.removeAllNotesWithValue(value);
    }

    public void showAllFields(boolean show)
    {
        gridView.showAllFields(show);
    }

    /**
     * Stops the tick only for the particle animation; other animations reported here leave the
     * loop running.
     */
    @Override
    public void animationFinished(ViewAnimation viewAnimation)
    {
        if (viewAnimation.name.equals(PARTICLE_ANIM_NAME))
        {
            mHandler.removeCallbacks(mTick);
        }
    }


    public void setSettings(Settings settings)
    {
        this.settings = settings;
    }


    /**
     * Maps the three listed skins to their layouts and returns -1 for any other skin.
     */
    private final int getLayoutForSkin(Constants.Skin skin)
    {
        switch (skin)
        {
            case SKIN_STEAMPUNK:
                return R.layout.game_view_controller_steampunk;
            case SKIN_COPYBOOK:
                return R.layout.game_view_controller_copybook;
            case SKIN_WOOD:
                return R.layout.game_view_controller_wood;
        }

        return -1;
    }


    /**
     * Gives the drawable name that Utils.getDrawable loads for a digit's particles.
     */
    abstract String drawableParticleName(int number);

}
