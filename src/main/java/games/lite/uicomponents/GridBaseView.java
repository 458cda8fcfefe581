/*
 * Base grid view for a grid built from 3×3 blocks: it binds nine block containers and three marker
 * templates, fills the tiles from a Board, switches highlight markers on and off, and plays blink
 * and error animations over the tiles. A subclass inflates its layout and then calls postInit.
 * postInit binds the views and, after a post, builds the row, column and block blink templates.
 * blinkRow, blinkColumn and blinkSquare copy those templates onto new ImageViews. Every tile is
 * reached through getTileViewForRow, which maps a row and column to a block container and a slot
 * inside it. Each started sequence is kept in sequences until it reports finished; then its views
 * are removed and its entry is dropped.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import games.lite.animation.StandardViewAnimation;
import games.lite.animation.ViewAnimation;
import games.lite.animation.ViewAnimationProtocol;
import games.lite.animation.ViewAnimationSequence;
import games.lite.animation.ViewAnimationSequenceProtocol;
import games.lite.animation.ViewAnimationSequenceState;
import games.lite.board.Board;
import games.lite.board.GridObject;
import games.lite.board.Square;
import games.lite.sudoku.R;
import games.lite.utils.Constants;
import games.lite.utils.Utils;

import java.util.ArrayList;
import java.util.List;

abstract public class GridBaseView extends FrameLayout implements GridViewProtocol, ViewAnimationSequenceProtocol, ViewAnimationProtocol {
    /**
     * These names are given to the final shrink step of each blink template, so that
     * animationFinished can tell which template finished.
     */
    private static final String ROW_ANIM_FINISHED_NAME = "rowBlinkFinished";
    private static final String COLUMN_ANIM_FINISHED_NAME = "columnBlinkFinished";
    private static final String SQUARE_ANIM_FINISHED_NAME = "squareBlinkFinished";

    /**
     * These marker views are templates: their drawable and size are copied onto a fresh ImageView
     * for each blink, and the templates themselves are never animated.
     */
    @BindView(R.id.row_marker)
    ImageView rowMarker;
    @BindView(R.id.column_marker)
    ImageView columnMarker;
    @BindView(R.id.square_marker)
    ImageView squareMarker;
    /**
     * The nine block containers. Element 0 supplies the size of the block marker. Tile lookup
     * passes squarePosition to Utils.viewWithTagInArray rather than indexing this list directly.
     */
    @BindViews({R.id.upper_left, R.id.upper_middle, R.id.upper_right, R.id.middle_left, com.appsflyer.R.id.middle, R.id.middle_right, R.id.bottom_left, R.id.bottom_middle, R.id.bottom_right})
    List<View> squareViews;

    private Board board;

    private ViewAnimationSequence blinkRowSequence;
    private ViewAnimationSequence blinkColumnSequence;
    private ViewAnimationSequence blinkSquareSequence;
    /**
     * Holds the blink and error sequences that are running. Entries are added when a sequence
     * starts and removed in viewAnimationSequenceStateChanged when it finishes.
     */
    private ArrayList<ViewAnimationSequence> sequences;

    public GridBaseView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The subclass must have inflated its layout before this call, so that bind finds the ids.
     * initAnimations is posted because it reads getWidth and getHeight, which stay zero until the
     * view has been laid out.
     */
    void postInit() {
        ButterKnife.bind(this);

        post(new Runnable() {
            @Override
            public void run() {
                initAnimations();
            }
        });
    }

    /**
     * Each template grows the marker from 1% to full scale on an accelerating curve, then shrinks
     * it back to 1% on a decelerating one. Each step lasts 500 ms, so one blink takes about a
     * second. The blink methods call duplicateWithView on these templates and never start them
     * directly.
     */
    private void initAnimations() {
        sequences = new ArrayList<ViewAnimationSequence>();

        //get first tile, to get size of one field
        TileViewProtocol leftUpperTile = getTileViewForRow(0, 0);
        View view = (View) leftUpperTile;
        // The row and column markers both span the full grid width at the height of one tile. The
        // column marker keeps this horizontal shape; the 90° rotation in its animations turns it
        // upright.
        rowMarker.setLayoutParams(new LayoutParams(getWidth(), view.getHeight()));
        columnMarker.setLayoutParams(new LayoutParams(getWidth(), view.getHeight()));
        squareMarker.setLayoutParams(new LayoutParams(squareViews.get(0).getWidth(), squareViews.get(0).getHeight()));

        //row
        StandardViewAnimation leftRowShowToHideAnimation = new StandardViewAnimation(rowMarker);
        leftRowShowToHideAnimation.initialScaleX = 0.01f;
        leftRowShowToHideAnimation.initialScaleY = 0.01f;
        leftRowShowToHideAnimation.scaleX = 1.0f;
        leftRowShowToHideAnimation.scaleY = 1.0f;
        leftRowShowToHideAnimation.duration = 500;
        leftRowShowToHideAnimation.timeInterpolator = new AccelerateInterpolator();

        StandardViewAnimation leftRowHideAnimation = new StandardViewAnimation(rowMarker);
        leftRowHideAnimation.initialScaleX = 1.0f;
        leftRowHideAnimation.initialScaleY = 1.0f;
        leftRowHideAnimation.scaleX = 0.01f;
        leftRowHideAnimation.scaleY = 0.01f;
        leftRowHideAnimation.duration = 500;
        leftRowHideAnimation.timeInterpolator = new DecelerateInterpolator();
        // Only the shrink step carries a listener and a name, so animationFinished reacts when the
        // blink ends rather than when the marker has finished growing.
        leftRowHideAnimation.viewAnimationListener = this;
        leftRowHideAnimation.name = ROW_ANIM_FINISHED_NAME;

        blinkRowSequence = new ViewAnimationSequence();
        blinkRowSequence.addAnimations(leftRowShowToHideAnimation, leftRowHideAnimation);

        //column
        StandardViewAnimation columnShowToHideAnimation = new StandardViewAnimation(columnMarker);
        columnShowToHideAnimation.initialScaleX = 0.01f;
        columnShowToHideAnimation.initialScaleY = 0.01f;
        // The rotation is 90 both at the start and at the end, so the marker stays upright for the
        // whole step.
        columnShowToHideAnimation.initialRotation = 90;
        columnShowToHideAnimation.rotation = 90;
        columnShowToHideAnimation.scaleX = 1.0f;
        columnShowToHideAnimation.scaleY = 1.0f;
        columnShowToHideAnimation.duration = 500;
        columnShowToHideAnimation.timeInterpolator = new AccelerateInterpolator();

        StandardViewAnimation columnHideAnimation = new StandardViewAnimation(columnMarker);
        columnHideAnimation.initialScaleX = 1.0f;
        columnHideAnimation.initialScaleY = 1.0f;
        columnHideAnimation.initialRotation = 90;
        columnHideAnimation.rotation = 90;
        columnHideAnimation.scaleX = 0.01f;
        columnHideAnimation.scaleY = 0.01f;
        columnHideAnimation.duration = 500;
        columnHideAnimation.timeInterpolator = new DecelerateInterpolator();
        columnHideAnimation.viewAnimationListener = this;
        columnHideAnimation.name = COLUMN_ANIM_FINISHED_NAME;

        blinkColumnSequence = new ViewAnimationSequence();
        blinkColumnSequence.addAnimations(columnShowToHideAnimation, columnHideAnimation);

        //square
        StandardViewAnimation squareShowToHideAnimation = new StandardViewAnimation(squareMarker);
        squareShowToHideAnimation.initialScaleX = 0.01f;
        squareShowToHideAnimation.initialScaleY = 0.01f;
        squareShowToHideAnimation.scaleX = 1.0f;
        squareShowToHideAnimation.scaleY = 1.0f;
        squareShowToHideAnimation.duration = 500;
        squareShowToHideAnimation.timeInterpolator = new AccelerateInterpolator();

        StandardViewAnimation squareHideAnimation = new StandardViewAnimation(squareMarker);
        squareHideAnimation.initialScaleX = 1.0f;
        squareHideAnimation.initialScaleY = 1.0f;
        squareHideAnimation.scaleX = 0.01f;
        squareHideAnimation.scaleY = 0.01f;
        squareHideAnimation.duration = 500;
        squareHideAnimation.timeInterpolator = new DecelerateInterpolator();
        squareHideAnimation.viewAnimationListener = this;
        squareHideAnimation.name = SQUARE_ANIM_FINISHED_NAME;

        blinkSquareSequence = new ViewAnimationSequence();
        blinkSquareSequence.addAnimations(squareShowToHideAnimation, squareHideAnimation);
    }

    /**
     * Gives the name of the drawable used for error markers. showErrorMarkersForGridObject
     * resolves it with Utils.getDrawable.
     */
    abstract String getMarkerName();

    @Override
    public void setBoard(final Board board) {
        // A null board is ignored, and the tiles keep their previous content.
        if (board == null) {
            return;
        }
        this.board = board;
        // The outer loop runs over columns (x) and the inner loop over rows (y). getGridAtRow and
        // getTileViewForRow both take the row first.
        for (int x = 0; x < Constants.BOARD_SIZE_X; x++) {
            for (int y = 0; y < Constants.BOARD_SIZE_Y; y++) {
                GridObject gridObject = board.getGridAtRow(y, x);
                // A missing grid object ends the fill at once, so the tiles not yet reached keep
                // whatever they showed before.
                if (gridObject == null) {
                    return;
                }

                Square square = gridObject.getSquare();

                TileViewProtocol view = getTileViewForRow(y, x);
                view.setGridObject(gridObject);
                // The stored digit counts as prefilled only while the user value is 0. Example: a
                // visible square with value 7 and user value 0 shows prefilled 7. After the user
                // enters 3, prefilled is set to 0 and the filled number shows 3.
                if (square.visible && gridObject.getUserValue() == 0) {
                    view.setPrefilledNumber(square.value);
                } else {
                    view.setPrefilledNumber(0);
                }
                view.setFilledNumber(gridObject.getUserValue());
                view.setNotes(gridObject.getNotes());
            }
        }
    }

    @Override
    public void setClickListener(final View.OnClickListener listener) {
        for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {
            for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {
                getTileViewForRow(row, column).setClickListener(listener);
            }
        }
    }

    private TileViewProtocol getTileViewForRow(final int row, final int column) {
        // Example: row 4, column 7 gives block (4/3)*3 + 7/3 = 3 + 2 = 5 and slot (4%3)*3 + 7%3 =
        // 3 + 1 = 4, the centre cell of the middle-right block.
        int squarePosition = (row / 3) * 3 + (column / 3);
        View squareView = Utils.viewWithTagInArray(squarePosition, squareViews);

        int positionInSquare = (row % 3) * 3 + (column % 3);
        List<View> tiles = Utils.getViewGroupSubviews((ViewGroup) squareView);
        return (TileViewProtocol) Utils.viewWithTagInArray(positionInSquare, tiles);
    }

    @Override
    public void showMarkersForValue(final int value, final boolean show, final boolean isNote) {
        for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {
            for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {
                TileViewProtocol tile = getTileViewForRow(row, column);
                GridObject gridObject = tile.getGridObject();
                if (gridObject.getVisibleValue() == value) {
                    tile.showMarker(show);
                } else if (isNote && gridObject.haveNote(value)) {
                    tile.showMarkerNotes(show);
                } else {
                    tile.showMarker(false);
                    tile.showMarkerNotes(false);
                }
            }
        }
    }

    @Override
    public void showMarkerForGridObject(final GridObject gridObject, final boolean show, final boolean isNote) {
        for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {
            for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {
                TileViewProtocol tile = getTileViewForRow(row, column);
                if (tile.getGridObject() != null && tile.getGridObject().equals(gridObject)) {
                    tile.showMarkerNotes(isNote && show);
                    tile.showMarker(!isNote && show);
                } else {
                    tile.showMarker(false);
                    tile.showMarkerNotes(false);
                }
            }
        }
    }

    @Override
    public Point getTileViewCoordinatesForRow(final int row, final int column) {
        View view = (View) getTileViewForRow(row, column);
        // The origin is shifted to half the tile's width and a quarter of its height. For example,
        // a 100×100 tile with origin (200, 300) returns (250, 325).
        Point position = Utils.convertViewOriginToSuperView(view, 4);
        position.x += view.getWidth() / 2;
        position.y += view.getHeight() / 4;
        return position;
    }

    @Override
    public void notesUpdate(final GridObject gridObject) {
        if (gridObject == null) {
            return;
        }
        // Only the tile at the object's row and column is refreshed.
        TileViewProtocol tileView = getTileViewForRow(gridObject.getRow(), gridObject.getColumn());
        tileView.setNotes(gridObject.getNotes());
    }

    @Override
    public void showAllFields(final boolean show) {
        for (int row = 0; row < Constants.BOARD_SIZE_Y; row++) {
            for (int column = 0; column < Constants.BOARD_SIZE_X; column++) {
                View view = (View) getTileViewForRow(row, column);
                // INVISIBLE hides the tiles but keeps their space in the layout, so the grid does
                // not reflow.
                view.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public void setChecked(final boolean checked) {

    }

    @Override
    public void blinkRow(final int row) {
        // The copy is placed at the y of the row's first tile. Its x is left unset, so it starts
        // at the left edge and spans the width copied from rowMarker. Using a separate view per
        // call lets several rows blink at once. The blink needs initAnimations to have run,
        // because it duplicates blinkRowSequence.
        Point position = Utils.convertViewOriginToSuperView((View) getTileViewForRow(row, 0), 2);
        ImageView markerImageView = new ImageView(getContext());
        markerImageView.setImageDrawable(rowMarker.getDrawable());
        markerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Utils.setViewDimension(markerImageView, rowMarker);
        markerImageView.setY(position.y);
        addView(markerImageView);

        ViewAnimationSequence sequence = blinkRowSequence.duplicateWithView(markerImageView);
        // Registering this view as the listener lets viewAnimationSequenceStateChanged remove the
        // copy once its blink ends.
        sequence.viewAnimationSequenceListener = this;
        sequences.add(sequence);
        sequence.startAnimation();
    }

    @Override
    public void blinkColumn(final int column) {
        View column_view = (View) getTileViewForRow(0, column);
        Point origin = Utils.convertViewOriginToSuperView(column_view, 2);
        ImageView markerImageView = new ImageView(getContext());
        markerImageView.setImageDrawable(columnMarker.getDrawable());
        markerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Utils.setViewDimension(markerImageView, columnMarker);
        // These offsets centre the horizontal marker on the column, so a 90° turn about its centre
        // stands it along the column. Example: a marker of 900×100, tiles of 100×100 and a column
        // origin of (300, 0) give x = 300 − 450 + 50 = −100 and y = 0 + 450 − 50 = 400. That puts
        // the centre at (350, 450).
        markerImageView.setX(origin.x - columnMarker.getWidth() / 2 + column_view.getWidth() / 2);
        markerImageView.setY(origin.y + columnMarker.getWidth() / 2 - column_view.getHeight() / 2);
        addView(markerImageView);

        ViewAnimationSequence sequence = blinkColumnSequence.duplicateWithView(markerImageView);
        sequence.viewAnimationSequenceListener = this;
        sequences.add(sequence);
        sequence.startAnimation();
    }

    @Override
    public void blinkSquare(final int row, final int column) {
        // A tile's parent is its block container, so the marker is placed at the origin of the
        // block that holds the tile.
        View umbrellaSquare = (View) ((View) getTileViewForRow(row, column)).getParent();
        Point origin = Utils.convertViewOriginToSuperView(umbrellaSquare, 2);
        ImageView markerImageView = new ImageView(getContext());
        markerImageView.setImageDrawable(squareMarker.getDrawable());
        markerImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Utils.setViewDimension(markerImageView, squareMarker);
        markerImageView.setX(origin.x);
        markerImageView.setY(origin.y);
        addView(markerImageView);

        ViewAnimationSequence sequence = blinkSquareSequence.duplicateWithView(markerImageView);
        sequence.viewAnimationSequenceListener = this;
        sequences.add(sequence);
        sequence.startAnimation();
    }

    @Override
    public void debugRows() {
    }


    @Override
    public void showErrorMarkersForGridObject(final GridObject gridObject, final Point[] positions) {
        // Each position is read with x as the row and y as the column. For each one, a marker
        // starts over gridObject's tile, moves onto that tile, pulses three times between 100% and
        // 80% scale, then shrinks away. Every position must lie within the grid for
        // getTileViewForRow.
        View originView = (View) getTileViewForRow(gridObject.getRow(), gridObject.getColumn());
        Point origin = Utils.getOriginFromScreen(originView, this);

        for (Point position : positions) {
            View destinationView = (View) getTileViewForRow(position.x, position.y);
            Point destination = Utils.getOriginFromScreen(destinationView, this);

            ImageView imageView = new ImageView(getContext());
            imageView.setImageDrawable(Utils.getDrawable(getContext(), getMarkerName()));
            imageView.setX(origin.x);
            imageView.setY(origin.y);
            // The marker takes the size of the source tile.
            imageView.setLayoutParams(new LayoutParams(originView.getWidth(), originView.getHeight()));
            addView(imageView);

            StandardViewAnimation moveAnimation = new StandardViewAnimation(imageView);
            moveAnimation.desiredPositionX = destination.x;
            moveAnimation.desiredPositionY = destination.y;

            StandardViewAnimation pulseAnimation = new StandardViewAnimation(imageView);
            pulseAnimation.initialScaleX = 1.0f;
            pulseAnimation.initialScaleY = 1.0f;
            pulseAnimation.scaleX = 0.8f;
            pulseAnimation.scaleY = 0.8f;
            pulseAnimation.duration = 200;
            pulseAnimation.timeInterpolator = new AccelerateDecelerateInterpolator();

            StandardViewAnimation restoreAnimation = new StandardViewAnimation(imageView);
            restoreAnimation.initialScaleX = 0.8f;
            restoreAnimation.initialScaleY = 0.8f;
            restoreAnimation.scaleX = 1.0f;
            restoreAnimation.scaleY = 1.0f;
            restoreAnimation.duration = 200;
            restoreAnimation.timeInterpolator = new AccelerateDecelerateInterpolator();

            StandardViewAnimation hideAnimation = new StandardViewAnimation(imageView);
            hideAnimation.initialScaleX = 1.0f;
            hideAnimation.initialScaleY = 1.0f;
            hideAnimation.scaleX = 0.01f;
            hideAnimation.scaleY = 0.01f;
            hideAnimation.duration = 200;
            hideAnimation.timeInterpolator = new AccelerateDecelerateInterpolator();

            ViewAnimationSequence sequence = new ViewAnimationSequence();
            // The same pulse and restore objects are listed three times, so all three repeats
            // share their settings.
            sequence.addAnimations(moveAnimation, pulseAnimation, restoreAnimation, pulseAnimation, restoreAnimation, pulseAnimation, restoreAnimation, hideAnimation);
            // As with the blink copies, the marker and its sequence are removed when it finishes.
            sequence.viewAnimationSequenceListener = this;
            sequence.startAnimation();
            sequences.add(sequence);
        }
    }

    @Override
    public void showUserInput(final GridObject gridObject, final int value, final boolean correct) {
        // Delegates to the tile at the object's row and column.
        getTileViewForRow(gridObject.getRow(), gridObject.getColumn()).showUserInput(gridObject, value, correct);
    }

    /**
     * Define what to do when specific Animation finished
     *
     * @param viewAnimation specific view animation
     */
    @Override
    public void animationFinished(final ViewAnimation viewAnimation) {
        // All three template names are handled the same way: the finished shrink step resets its
        // desired position. Animations with any other name are ignored.
        if (viewAnimation.name.equals(ROW_ANIM_FINISHED_NAME)) {
            viewAnimation.resetDesiredPosition();
        } else if (viewAnimation.name.equals(COLUMN_ANIM_FINISHED_NAME)) {
            viewAnimation.resetDesiredPosition();
        } else if (viewAnimation.name.equals(SQUARE_ANIM_FINISHED_NAME)) {
            viewAnimation.resetDesiredPosition();
        }
    }

    /**
     * Is called whenever a sequence state is changed and all important changes can be made here, according to current state of given animation
     *
     * @param state             State of animation
     * @param viewAnimationSequence animation itself
     */
    @Override
    public void viewAnimationSequenceStateChanged(final ViewAnimationSequenceState state, final ViewAnimationSequence viewAnimationSequence) {

        // Only the finished state is handled. The contains check limits removal to sequences this
        // view started that have not been removed yet.
        if (state == ViewAnimationSequenceState.VIEW_ANIMATION_SEQUENCE_STATE_FINISHED) {
            if (sequences.contains(viewAnimationSequence)) {
                viewAnimationSequence.removeViewsFromSuperView();
                sequences.remove(viewAnimationSequence);
            }
        }
    }
}
