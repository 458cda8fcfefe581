/*
 * Callout view whose message and arrow direction come from XML attributes. The constructor
 * inflates the layout, binds its children, hides all six arrow images and then shows only the one
 * the attribute selects.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;

public class HelpPopup extends ConstraintLayout {

	private enum ArrowPosition {
		ARROW_POSITION_NORTH,
		ARROW_POSITION_NORTH_EAST,
		ARROW_POSITION_WEST,
		ARROW_POSITION_SOUTH_WEST,
		ARROW_POSITION_SOUTH,
		ARROW_POSITION_EAST
	}

	@BindView(R.id.arrow_e)ImageView arrowE;
	@BindView(R.id.arrow_ne)ImageView arrowNE;
	@BindView(R.id.arrow_w)ImageView arrowW;
	@BindView(R.id.arrow_sw)ImageView arrowSW;
	@BindView(R.id.arrow_s)ImageView arrowS;
	@BindView(R.id.arrow_n)ImageView arrowN;
	@BindView(R.id.text_help_message)TextView textHelpMessage;

	private ArrowPosition arrowPosition;

	public HelpPopup(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		LayoutInflater.from(context).inflate(R.layout.help_popup, this);
		ButterKnife.bind(this);

        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.HelpPopup);
		// The integer attribute is used as an index into values(), so its values must follow the
		// enum's declaration order: 0 north, 1 north-east, 2 west, 3 south-west, 4 south, 5 east.
		arrowPosition = ArrowPosition.values()[a.getInt(R.styleable.HelpPopup_arrowPosition, -1)];
		textHelpMessage.setText(a.getText(R.styleable.HelpPopup_message));

		// All arrows are hidden first so that exactly one shows, whatever the layout sets by
		// default.
		arrowN.setVisibility(View.INVISIBLE);
		arrowNE.setVisibility(View.INVISIBLE);
		arrowW.setVisibility(View.INVISIBLE);
		arrowSW.setVisibility(View.INVISIBLE);
		arrowS.setVisibility(View.INVISIBLE);
		arrowE.setVisibility(View.INVISIBLE);

		switch (arrowPosition) {
			case ARROW_POSITION_NORTH:
				arrowN.setVisibility(View.VISIBLE);
				break;
			case ARROW_POSITION_NORTH_EAST:
				arrowNE.setVisibility(View.VISIBLE);
				break;
			case ARROW_POSITION_WEST:
				arrowW.setVisibility(View.VISIBLE);
				break;
			case ARROW_POSITION_SOUTH_WEST:
				arrowSW.setVisibility(View.VISIBLE);
				break;
			case ARROW_POSITION_SOUTH:
				arrowS.setVisibility(View.VISIBLE);
				break;
			case ARROW_POSITION_EAST:
				arrowE.setVisibility(View.VISIBLE);
				break;
            default:
                break;
		}

		// The TypedArray goes back to the pool only after both attributes have been read.
		a.recycle();
	}
}
