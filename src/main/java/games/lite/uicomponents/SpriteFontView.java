/*
 * Draws text by placing one bitmap per character side by side, scaled so the glyph height matches
 * the view's height and aligned within the view's bounds. The constructor reads alignment, a name
 * pattern, the allowed characters, spacing and starting text from XML attributes, then loads one
 * bitmap per allowed character through the shared BitmapCache. Sizing is a two-step process kept
 * in fields: recalculateTextOriginalSize finds the multiplier, scaled spacing and scaled text
 * size, then recalculateOrigin places the start point from that size. onMeasure and setText both
 * run the two steps in that order, and onDraw only reads their results.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import games.lite.sudoku.R;
import games.lite.utils.BitmapCache;

import java.util.HashMap;
import java.util.Map;

/**
 * Sprite Font View class
 */

public class SpriteFontView extends View {

  public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
  }

  public enum VerticalAlignment {
    TOP,
    MIDDLE,
    BOTTOM
  }

  private HorizontalAlignment horizontalAlignment;
  private VerticalAlignment verticalAlignment;

  private String fontPattern;
  private String fontCharacters;
  /**
   * Glyph bitmap for each single-character string of fontCharacters; stays null if the pattern or
   * the character set is missing.
   */
  private Map<String, Bitmap> charactersMap;
  private float originalSpacing;
  private float spacing;
  private String text;
  private final Context context;
  /**
   * Once sizing has run, this holds the text size after scaling.
   */
  private PointF originalSize;
  private float sizeMultiplier;
  private float beginningX;
  private float beginningY;
  private Paint paint;

  public SpriteFontView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpriteFontView);

    // attribute indices within the SpriteFontView styleable
    horizontalAlignment = HorizontalAlignment.values()[a.getInt(R.styleable.SpriteFontView_horizontalAlignment, 0)];
    // Each alignment integer indexes the enum's declaration order, so 0 is LEFT or TOP, 1 CENTER
    // or MIDDLE and 2 RIGHT or BOTTOM; a larger value throws ArrayIndexOutOfBoundsException.
    verticalAlignment = VerticalAlignment.values()[a.getInt(R.styleable.SpriteFontView_verticalAlignment, 0)];
    // Formatted with each character as its one argument to build that glyph's drawable resource
    // name.
    fontPattern = a.getString(R.styleable.SpriteFontView_fontPattern);
    fontCharacters = a.getString(R.styleable.SpriteFontView_fontCharacters);
    originalSpacing = a.getFloat(R.styleable.SpriteFontView_spacing, 0);
    text = a.getString(R.styleable.SpriteFontView_text);

    a.recycle();

    init();
  }

  private void init() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    originalSize = new PointF(0, 0);

    sizeMultiplier = 1.0f;

    initCharacters();
  }

  private void initCharacters() {
    // Without both attributes charactersMap stays null, and any non-empty text then throws
    // NullPointerException when sized or drawn.
    if (fontPattern != null && fontPattern.length() > 0 && fontCharacters != null && fontCharacters.length() > 0) {
      charactersMap = new HashMap<>();

      Resources res = context.getResources();

      for (int i = 0; i < fontCharacters.length(); i++) {
        String character = fontCharacters.substring(i, i + 1);

        String source = String.format(fontPattern, character);

        Bitmap bitmap;

        // The cache is keyed by resource name, so a glyph shared by several views is decoded once.
        if (BitmapCache.getInstance().hasBitmapForKey(source))
          bitmap = BitmapCache.getInstance().getBitmapForKey(source);
        else {
          int resourceID = res.getIdentifier(source, "drawable", context.getPackageName());

          bitmap = BitmapFactory.decodeResource(res, resourceID);

          BitmapCache.getInstance().addBitmap(source, bitmap);
        }

        charactersMap.put(character, bitmap);
      }
    }
  }

  /**
   * Natural width is the sum of glyph widths plus one spacing between each pair of neighbours;
   * natural height is the tallest glyph. Both are then scaled to the given height. For "12" with
   * 20x40 and 24x40 glyphs, spacing 4 and height 80: width 48, height 40, multiplier 2, spacing 8,
   * final size 96x80.
   */
  private void recalculateTextOriginalSize(float width, float height) {
    originalSize.x = 0;
    originalSize.y = 0;

    // Empty text leaves the size at zero and keeps the previous multiplier and spacing.
    if (text == null || text.length() == 0)
      return;

    for (int i = 0; i < text.length(); i++) {
      String character = text.substring(i, i + 1);

      // Every character of text must be a key of charactersMap.
      originalSize.y = charactersMap.get(character).getHeight() > originalSize.y ? charactersMap
          .get(character).getHeight() : originalSize.y;

      originalSize.x += (i > 0 ? originalSpacing : 0) + charactersMap.get(character).getWidth();
    }

    // Recalculate size multiplier with current available height
    sizeMultiplier = height / originalSize.y;

    // scale spacing based on multiplier
    spacing = originalSpacing * sizeMultiplier;

    // scale sprite font size according to multiplier
    originalSize.x *= sizeMultiplier;
    originalSize.y *= sizeMultiplier;
  }

  /**
   * Example: CENTER in a 200-wide view with text 96 wide gives beginningX 52.
   */
  private void recalculateOrigin(int width, int height) {
    // Calculate x of beginning position
    switch (horizontalAlignment) {
      case LEFT: {
        beginningX = 0;
        break;
      }

      case RIGHT: {
        beginningX = width - originalSize.x;
        break;
      }

      case CENTER: {
        beginningX = width / 2.0f - originalSize.x / 2.0f;
        break;
      }
    }

    // Calculate y of beginning position
    switch (verticalAlignment) {
      case TOP: {
        beginningY = 0;
        break;
      }

      case BOTTOM: {
        beginningY = height - originalSize.y;
        break;
      }

      case MIDDLE: {
        beginningY = height / 2.0f - originalSize.y / 2.0f;
        break;
      }
    }
  }

  /**
   * Sizes first against the current bounds, which are 0 before the first layout and then give a
   * multiplier of 0; the layout pass re-runs both steps with the measured bounds.
   */
  public void setText(String text) {
    this.text = text;

    recalculateTextOriginalSize(getWidth(), getHeight());
    recalculateOrigin(getWidth(), getHeight());

    // A wrap-content view is measured again for the new text.
    requestLayout();
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (text != null && text.length() > 0) {
      float offsetX = 0;

      for (int i = 0; i < text.length(); i++) {
        String c = text.substring(i, i + 1);

        // Positions are truncated to whole pixels; offsetX adds each truncated glyph width plus
        // the scaled spacing.
        int left = (int) (beginningX + offsetX);
        int top = (int) (beginningY);

        int width = (int) (charactersMap.get(c).getWidth() * sizeMultiplier);
        int height = (int) (charactersMap.get(c).getHeight() * sizeMultiplier);

        Rect destination = new Rect(left, top, left + width, top + height);

        // A null source rectangle draws the whole bitmap, stretched into destination.
        canvas.drawBitmap(charactersMap.get(c), null, destination, paint);

        offsetX += width + spacing;
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Calculate proportional size with available dimensions

    int desiredWidth = (int) originalSize.x;
    // The desired size is the text size from the last sizing pass, so a wrap-content dimension
    // follows the previous scale.
    int desiredHeight = (int) originalSize.y;

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int width;
    int height;

    //Measure Width
    if (widthMode == MeasureSpec.EXACTLY) {
      //Must be this size
      width = widthSize;
    } else if (widthMode == MeasureSpec.AT_MOST) {
      //Can't be bigger than...
      width = Math.min(desiredWidth, widthSize);
    } else {
      //Be whatever you want
      width = desiredWidth;
    }

    //Measure Height
    if (heightMode == MeasureSpec.EXACTLY) {
      //Must be this size
      height = heightSize;
    } else if (heightMode == MeasureSpec.AT_MOST) {
      //Can't be bigger than...
      height = Math.min(desiredHeight, heightSize);
    } else {
      //Be whatever you want
      height = desiredHeight;
    }

    //MUST CALL THIS
    setMeasuredDimension(width, height);

    // Re-scales and re-places the text for the size just decided, so onDraw uses the final bounds.
    recalculateTextOriginalSize(width, height);
    recalculateOrigin(width, height);
  }
}
