/*
 * Shows a score as up to seven digit images, one FrameAnimatedImageView per place, with each
 * drawable found by formatting the digit into a name pattern. The constructor inflates the layout,
 * binds the views, orders them in scoreArray from units upwards and shows a zero in the units
 * place. setText blanks every place, then walks the string from its last character, giving the
 * rightmost digit to scoreArray[0], the next to scoreArray[1] and so on.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.utils.Utils;

/**
 * ScoreCounterSteampunk View
 */

public class ScoreCounterSteampunkView extends FrameLayout implements SetTextProtocol
{

    @BindView(R.id.label_score_6)
    FrameAnimatedImageView labelScore6;

    @BindView(R.id.label_score_5)
    FrameAnimatedImageView labelScore5;

    @BindView(R.id.label_score_4)
    FrameAnimatedImageView labelScore4;

    @BindView(R.id.label_score_3)
    FrameAnimatedImageView labelScore3;

    @BindView(R.id.label_score_2)
    FrameAnimatedImageView labelScore2;

    @BindView(R.id.label_score_1)
    FrameAnimatedImageView labelScore1;

    @BindView(R.id.label_score_0)
    FrameAnimatedImageView labelScore0;

    FrameAnimatedImageView[] scoreArray;

    private final static String SCORE_COUNTER_STEAMPUNK_VIEW_PATTERN = "score_counter_font_%d_steampunk";

    public ScoreCounterSteampunkView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.score_counter_steampunk_view, this);
        ButterKnife.bind(this);

        // The index is the place counted from the right: 0 is units, 6 the seventh digit.
        scoreArray = new FrameAnimatedImageView[]{labelScore0,labelScore1,labelScore2,labelScore3,labelScore4,labelScore5,labelScore6};

        // Shows 0 in the units place before any score is set.
        labelScore0.staticDrawable =
                Utils.getDrawable(getContext(),
                        String.format(SCORE_COUNTER_STEAMPUNK_VIEW_PATTERN, 0));

    }

    @Override
    public void setText(String text)
    {

        // clear all the labels
        for (FrameAnimatedImageView score : scoreArray)
        {
            // Blanking every place first removes digits left over from a longer earlier score.
            score.staticDrawable = null;
            score.invalidate();
        }

        // start to render labels from the last one
        for (int i = 0, j = text.length(); --j >= 0; i++)
        {
            // For "305", j runs 2, 1, 0 while i runs 0, 1, 2, so 5, 0 and 3 land in places 0, 1
            // and 2. The text must hold only digits, else parseInt throws NumberFormatException,
            // and at most seven of them, else scoreArray[i] is out of range.
            String character = text.substring(j, j + 1);

            Drawable drawable =
                    Utils.getDrawable(getContext(),
                            String.format(SCORE_COUNTER_STEAMPUNK_VIEW_PATTERN, Integer.parseInt(character)));

            scoreArray[i].animate(false);
            scoreArray[i].staticDrawable = drawable;
        }


    }
}
