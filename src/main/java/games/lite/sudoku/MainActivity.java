/*
 * Main game screen: binds its themed hint, notes, error-counter and number views, creates a
 * GameLogic with itself as the listener, and wires each view's tap to state held in this activity.
 * The three hint buttons share one hint count and the three notes buttons share one checked flag,
 * so a tap on any of them changes the same value but refreshes only the tapped view. Game
 * callbacks arrive through GameLogicListener, and of these only the elapsed-seconds one acts, by
 * logging.
 */
package games.lite.sudoku;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.board.GameLogic;
import games.lite.board.GameLogicListener;
import games.lite.board.GridObject;
import games.lite.uicomponents.ButtonHintsBaseView;
import games.lite.uicomponents.ButtonNotesCopybookView;
import games.lite.uicomponents.ButtonNotesSteampunkView;
import games.lite.uicomponents.ButtonNotesWoodView;
import games.lite.uicomponents.ErrorCounterSteampunkView;
import games.lite.uicomponents.NumberSectionProtocol;

public class MainActivity extends AppCompatActivity implements GameLogicListener {
    int buttonTag = 1;

    @BindView(R.id.game_button_hints) ButtonHintsBaseView buttonHints ;
    @BindView(R.id.game_button_hints_steampunk) ButtonHintsBaseView buttonHintsSteampunk ;
    @BindView(R.id.game_button_hints_wood) ButtonHintsBaseView buttonHintsWood ;

    @BindView(R.id.game_button_notes) ButtonNotesCopybookView buttonNotes;
    @BindView(R.id.game_button_notes_steampunk) ButtonNotesSteampunkView buttonNotesSteampunk;
    @BindView(R.id.game_button_notes_wood) ButtonNotesWoodView buttonNotesWoodView;

    @BindView(R.id.game_error_counter_steampunk) ErrorCounterSteampunkView errorCounterSteampunkView ;

    @BindView(R.id.number_section_copybook_view)
    NumberSectionProtocol numberSectionCopybookView;

    int hint = 3;
    private boolean checked;
    private boolean reverse;
    int errors = 0;

    static {
        // Runs once when the class is first loaded, before onCreate; if the native library cannot
        // be found, the class fails to load with an UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must follow setContentView: the binding looks the annotated views up under the window's
        // decor view, which holds none of them before the layout is set.
        ButterKnife.bind(this);
        Button tb = ((Button)findViewById(R.id.testButton));

        // The activity passes itself as the listener; the GameLogic is not kept in a field.
        new GameLogic(this);

        buttonHints.setClickListener((view) ->{
            // Each tap spends one shared hint. From 3 the view shows 2, 1 and then 0; after that
            // the count keeps falling, but the view is left at 0.
            hint--;
            if(hint >= 0)
                buttonHints.setHint(hint);
        });

        buttonHintsSteampunk.setClickListener((view) ->{
            hint--;
            if(hint >= 0)
                buttonHintsSteampunk.setHint(hint);
        });

        buttonHintsWood.setClickListener((view) ->{
            hint--;
            if(hint >= 0)
                buttonHintsWood.setHint(hint);
        });

        buttonNotes.setClickListener((view) ->{
            checked = !checked;
            buttonNotes.setChecked(checked);
        });

        buttonNotesSteampunk.setClickListener((view) ->{
            checked = !checked;
            buttonNotesSteampunk.setChecked(checked);
        });

        buttonNotesWoodView.setClickListener((view) ->{
            checked = !checked;
            buttonNotesWoodView.setChecked(checked);
        });

        errorCounterSteampunkView.setOnClickListener((view) ->{
            // Pre-increment, so the first tap shows 1 and the field always holds the shown value.
            errorCounterSteampunkView.setText(Integer.toString(++errors));
        });

        numberSectionCopybookView.setClickListener((view) ->{
        });
    }

    @Override
    public void secondsElapsed(int time) {
        // Verbose log tagged with the activity's class name relative to its package.
        Log.v(getLocalClassName(), "Seconds: " + time);
    }

    @Override
    public void solved() {

    }

    @Override
    public void notesUpdate(GridObject gridObject) {

    }

    @Override
    public void showUserInput(GridObject gridObject, int value, Boolean isCorrect) {

    }

    @Override
    public void errorsUpdate(int errors) {

    }

    @Override
    public void showErrorMarkersForGridObject(GridObject gridObject, Point[] errorPoints) {

    }

    @Override
    public void showHint(int hintsLeft) {

    }

    @Override
    public void setPoints(int points) {

    }

    @Override
    public void pointsCollectedForColumn(int column) {

    }

    @Override
    public void pointsCollectedForRow(int row) {

    }

    @Override
    public void pointsCollectedForSquare(int row, int column) {

    }

    @Override
    public void hideButtonWithValue(int number) {

    }
}
