/*
 * Shared base for one Sudoku grid cell. A subclass inflates a themed layout into this frame and
 * then calls postInit, which binds the child views and indexes the note images by tag. The cell
 * shows a given number, a player-entered number, a set of small note digits and two marker
 * overlays; subclasses supply only image-name patterns and a marker animation. User input appears
 * on a temporary image driven by a ViewAnimationSequence. The cell listens to its own sequences
 * and, when one finishes, either commits the correct value through setFilledNumber or clears it,
 * then removes the temporary view.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.animation.StandardViewAnimation;
import games.lite.animation.ViewAnimationSequence;
import games.lite.animation.ViewAnimationSequenceProtocol;
import games.lite.animation.ViewAnimationSequenceState;
import games.lite.board.GridObject;
import games.lite.sudoku.R;
import games.lite.utils.Constants;
import games.lite.utils.Utils;

import java.util.ArrayList;

public abstract class GridTileBaseView extends FrameLayout implements TileViewProtocol, ViewAnimationSequenceProtocol {

	/**
	 * These names tag the sequences built in showUserInput, so the finish callback can tell a
	 * wrong entry, which it clears, from a right one, which it commits.
	 */
	private static final String SEQUENCE_ANIM_INCORRECT_NAME = "sequenceAnimIncorrectName";
	private static final String SEQUENCE_ANIM_CORRECT_NAME   = "sequenceAnimCorrectName";

	@BindView(R.id.small_numbers_layout)ViewGroup smallNumbersLayout;
	@BindView(R.id.prefilled_number_image)ImageView prefilledNumberImage;
	@BindView(R.id.filled_number_image)ImageView filledNumberImage;
	@BindView(R.id.marker)View marker;
	@BindView(R.id.marker2)View marker2;

	private GridObject gridObject;
	private int prefilledNumber;
	/**
	 * The player's committed number, or 0 when the cell is empty; while it is nonzero,
	 * setFilledNumber ignores every call, and only setGridObject clears it.
	 */
	private int filledNumber;
	/**
	 * The value from the most recent showUserInput call marked correct; the finish callback
	 * commits it when a sequence not tagged incorrect ends.
	 */
	private int correctNumber;
	private ArrayList<Integer> notes;
	/**
	 * Sequences this cell started that have not finished yet; the finish callback acts only on
	 * sequences found here and removes each one, so a repeated finish notice for it does nothing.
	 */
	private ArrayList<ViewAnimationSequence> sequences;

	/**
	 * One note image per number, stored at index number - 1.
	 */
	private ImageView[] notesImages;

	abstract String getMarkerName();
	abstract String getFilledImageName();
	abstract String getPrefilledImageName();
	abstract void animMarker(View marker);

	public GridTileBaseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must run after the subclass has inflated its layout into this frame, because binding and the
	 * tag lookups search the children; each shown subclass constructor calls it last.
	 */
	void postInit() {
		ButterKnife.bind(this);
		sequences = new ArrayList<>();

		// The array length follows the note layout's child count, while slots are filled by tag
		// text: tag "3" lands at index 2.
		notesImages = new ImageView[smallNumbersLayout.getChildCount()];
		for (int idx = Constants.MIN_NUMBER; idx <= Constants.MAX_NUMBER; idx++) {
			notesImages[idx-1] = smallNumbersLayout.findViewWithTag(Integer.toString(idx));
		}
	}

	@Override public boolean isChecked() {
		return false;
	}

	@Override public void setChecked(boolean checked) {
		// no-op by default
	}

	/**
	 * Hides every note image first, then shows one image per listed number by finding the child
	 * tagged with that number's decimal text; null leaves all hidden, and a duplicate just shows
	 * the same image twice. The list is kept by reference, so getNotes returns the caller's own
	 * object.
	 */
	@Override public void setNotes(ArrayList<Integer> notes) {
		this.notes = notes;
		for (ImageView notesImage : notesImages) {
			notesImage.setVisibility(View.INVISIBLE);
		}

		if (notes != null) {
			for (int i = 0; i < notes.size(); i++) {
				int number = notes.get(i);
				View numberView = smallNumbersLayout.findViewWithTag(Integer.toString(number));
				numberView.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override public ArrayList<Integer> getNotes() {
		return notes;
	}

	@Override public void setFilledNumber(int filledNumber) {
		if (this.filledNumber != 0) return; // an already entered number can't be changed

		// The lock above also swallows a clear with 0. Below the range clears the cell; above
		// MAX_NUMBER falls through both branches and changes nothing. The image name is the
		// subclass pattern formatted with the number, e.g. "board_numbers_%d_wood" with 7 gives
		// "board_numbers_7_wood".
		if (filledNumber < Constants.MIN_NUMBER) {
			this.filledNumber = 0;
			filledNumberImage.setVisibility(View.INVISIBLE);
		}
		else if (filledNumber <= Constants.MAX_NUMBER) {
			this.filledNumber = filledNumber;
			filledNumberImage.setVisibility(View.VISIBLE);
			filledNumberImage.setImageDrawable(Utils.getDrawable(getContext(), String.format(getFilledImageName(), filledNumber)));
		}
	}

	/**
	 * Same range rules as setFilledNumber but without the lock, so a given number can be replaced
	 * or cleared at any time.
	 */
	@Override public void setPrefilledNumber(int prefilledNumber) {
		if (prefilledNumber < Constants.MIN_NUMBER) {
			this.prefilledNumber = 0;
			prefilledNumberImage.setVisibility(View.INVISIBLE);
		}
		else if (prefilledNumber <= Constants.MAX_NUMBER) {
			this.prefilledNumber = prefilledNumber;
			prefilledNumberImage.setVisibility(View.VISIBLE);
			prefilledNumberImage.setImageDrawable(Utils.getDrawable(getContext(), String.format(getPrefilledImageName(), prefilledNumber)));
		}
	}

	@Override public void showMarker(boolean show) {
		// A show request while the marker is already visible returns early, so its animation is
		// not restarted; hiding always applies.
		if (marker.getVisibility() == View.VISIBLE && show) return;

		marker.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		if (show) {
			animMarker(marker);
		}
	}

	/**
	 * Same rule as showMarker, applied to the second marker view.
	 */
	@Override public void showMarkerNotes(boolean show) {
		if (marker2.getVisibility() == View.VISIBLE && show) return;

		marker2.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
		if (show) {
			animMarker(marker2);
		}
	}

	/**
	 * Adds a throwaway marker image on top of the tile that fades in over 100 ms and out over 300
	 * ms, 400 ms in all; registering the sequence lets the finish callback remove the image.
	 */
	@Override public void showAndHideMarkerNotesWithBriefAnimation() {
		ImageView tmpMarker = new ImageView(getContext());
		tmpMarker.setImageDrawable(Utils.getDrawable(getContext(), getMarkerName()));
		this.addView(tmpMarker);

		StandardViewAnimation startAnimation = new StandardViewAnimation(tmpMarker);
		startAnimation.duration = 100;
		startAnimation.timeInterpolator = new AccelerateDecelerateInterpolator();
		startAnimation.initialAlpha = 0;
		startAnimation.alpha = 1.0f;

		StandardViewAnimation disappearAnimation = new StandardViewAnimation(tmpMarker);
		disappearAnimation.duration = 300;
		disappearAnimation.timeInterpolator = new AccelerateDecelerateInterpolator();
		disappearAnimation.initialAlpha = 1.0f;
		disappearAnimation.alpha = 0;

		ViewAnimationSequence sequence = new ViewAnimationSequence();
		sequence.viewAnimationSequenceListener = this;
		sequence.addAnimations(startAnimation, disappearAnimation);

		sequences.add(sequence);
		sequence.startAnimation();
	}

	/**
	 * The entered digit flies onto the tile on a temporary image sized like filledNumberImage,
	 * growing from 1% scale while turning from 45° to 0° in 200 ms. A wrong digit then waits 500
	 * ms and slides to y = 320 at the same x while fading out over 500 ms, 1200 ms in total. The
	 * permanent image changes only when the sequence finishes.
	 */
	@Override
	public void showUserInput(GridObject gridObject, int value, boolean correct) {
		if (correct) {
			// Saved for the finish callback, which calls setFilledNumber(correctNumber); a wrong
			// value leaves the previous correct value here.
			correctNumber = value;
		}

		ImageView userInput = new ImageView(getContext());
		userInput.setImageDrawable(Utils.getDrawable(getContext(), String.format(getFilledImageName(), value)));
		Utils.setViewDimension(userInput, filledNumberImage);
		this.addView(userInput);

		StandardViewAnimation toBoardAnimation = new StandardViewAnimation(userInput);
		toBoardAnimation.initialScaleX = 0.01f;
		toBoardAnimation.initialScaleY = 0.01f;
		toBoardAnimation.initialRotation = 45.0f;
		toBoardAnimation.rotation = 0;
		toBoardAnimation.scaleX = 1.0f;
		toBoardAnimation.scaleY = 1.0f;
		toBoardAnimation.duration = 200;
		toBoardAnimation.timeInterpolator = new AccelerateDecelerateInterpolator();

		StandardViewAnimation waitAnimation = new StandardViewAnimation(userInput);
		waitAnimation.duration = 500;

		StandardViewAnimation toBinAnimation = new StandardViewAnimation(userInput);
		toBinAnimation.duration = 500;
		toBinAnimation.timeInterpolator = new AccelerateDecelerateInterpolator();
		toBinAnimation.initialPositionY = filledNumberImage.getY();
		toBinAnimation.initialPositionX = filledNumberImage.getX();
		toBinAnimation.desiredPositionY = 320;		// TODO: remove these hardcoded values
		toBinAnimation.desiredPositionX = filledNumberImage.getX();
		toBinAnimation.alpha = 0;

		ViewAnimationSequence sequence = new ViewAnimationSequence();
		sequence.viewAnimationSequenceListener = this;
		// The tag decides the finish action: clear for an incorrect entry, commit correctNumber
		// otherwise.
		sequence.name = correct ? SEQUENCE_ANIM_CORRECT_NAME : SEQUENCE_ANIM_INCORRECT_NAME; 
		if (correct) {
			sequence.addAnimations(toBoardAnimation);
		}
		else {
			sequence.addAnimations(toBoardAnimation, waitAnimation, toBinAnimation);
		}

		sequences.add(sequence);
		sequence.startAnimation();
	}

	/**
	 * Resets the stored numbers, including the filled-number lock, so the view can take on another
	 * cell; images, notes and markers are not touched here.
	 */
	@Override public void setGridObject(GridObject gridObject) {
		this.gridObject = gridObject;
		filledNumber = 0;
		prefilledNumber = 0;
		correctNumber = 0;
	}

	@Override public GridObject getGridObject() {
		return gridObject;
	}

	@Override public void setClickListener(View.OnClickListener listener) {
		this.setOnClickListener(listener);
	}

	//	notifications for animation sequence completion
	@Override public void viewAnimationSequenceStateChanged(ViewAnimationSequenceState state, ViewAnimationSequence sequence) {
		// Only the finished state of a sequence this cell started matters. A wrong entry calls
		// setFilledNumber(0), which takes effect only if no number is locked in; any other
		// sequence commits correctNumber. Then the temporary views go and the sequence leaves the
		// list.
		if (state == ViewAnimationSequenceState.VIEW_ANIMATION_SEQUENCE_STATE_FINISHED) {
			if (sequences.contains(sequence)) {
				// Matched by reference against the same constant that showUserInput assigned.
				if (sequence.name == SEQUENCE_ANIM_INCORRECT_NAME) {
					// clear filled number
					setFilledNumber(0);
				}
				else {
					setFilledNumber(correctNumber);
				}

				sequence.removeViewsFromSuperView();
				sequences.remove(sequence);
			}
		}
	}
}
