/*
 * Score display that inflates its own layout, binds its single sprite-font label and forwards each
 * score string to it unchanged.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;

/**
 * Score COunter Wood appearance view rendering code
 */

public class ScoreCounterWoodView extends FrameLayout implements SetTextProtocol {

  @BindView(R.id.label_score)
  SpriteFontView labelScore;

  public ScoreCounterWoodView(Context context, AttributeSet attrs) {
    super(context, attrs);
    LayoutInflater.from(context).inflate(R.layout.score_counter_wood_view, this);
    // Binding must follow inflation, because it looks up label_score among the children just
    // inflated into this view.
    ButterKnife.bind(this);
  }

  @Override
  public void setText(String text) {
    labelScore.setText(text);
  }
}
