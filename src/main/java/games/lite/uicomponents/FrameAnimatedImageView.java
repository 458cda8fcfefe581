/*
 * View that plays a frame-by-frame bitmap animation set up from XML attributes and draws a static
 * drawable when no frame is returned. The constructor reads the attributes, and init builds the
 * frame list, caching decoded bitmaps by name. animate starts a 16 ms tick that advances the
 * elapsed time and invalidates the view. onDraw asks the animation for the frame at that time, and
 * onMeasure sizes the view from the first frame and sets the destination rectangle that onDraw
 * uses.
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
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import games.lite.sudoku.R;
import games.lite.utils.BitmapCache;

public class FrameAnimatedImageView extends View {

    /**
     * staticDrawable is the image drawn when no frame is returned. The start and end frames are
     * what it is set to before and after an animation.
     */
    public Drawable staticStartFrame, staticEndFrame, staticDrawable;
    private float duration;

    private String framePattern;
    private final Context context;
    private int frameStartIndex, frameCount, repeatCount;

    private PointF originalSize;
    private Rect destRect;
    Paint paint;
    private Animation animation;

    /**
     * Elapsed animation time in milliseconds. It is -1 while idle and advances by a fixed 16 per
     * tick, not by wall-clock time.
     */
    long mAnimTimeElapsed = -1;
    long mAnimStartTime;
    Handler mHandler = new Handler();
    Runnable mTick = new Runnable() {
        public void run() {
            invalidate();
            mHandler.postDelayed(this, 16);
            // The tick reschedules itself before this check. stopAnimation then removes that
            // pending post, so the last tick draws once and stops.
            if (mAnimTimeElapsed >= animation.totalTime) {
                stopAnimation();
            } else
                mAnimTimeElapsed += 16;
        }
    };
    boolean reverse;

    public FrameAnimatedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.context = context;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FrameAnimatedImageView);
        this.framePattern = typedArray.getString(R.styleable.FrameAnimatedImageView_framePattern);
        this.frameStartIndex = typedArray.getInt(R.styleable.FrameAnimatedImageView_frameStartIndex, 0);
        this.frameCount = typedArray.getInt(R.styleable.FrameAnimatedImageView_frameCount, 0);
        this.duration = typedArray.getFloat(R.styleable.FrameAnimatedImageView_totalDuration, 0);
        this.repeatCount = typedArray.getInt(R.styleable.FrameAnimatedImageView_repeatCount, 0);
        this.staticStartFrame = typedArray.getDrawable(R.styleable.FrameAnimatedImageView_staticStartFrame);
        this.staticEndFrame = typedArray.getDrawable(R.styleable.FrameAnimatedImageView_staticEndFrame);
        typedArray.recycle();
        originalSize = new PointF();
        init();
    }

    private void init() {
        // Frames load only when a start index or count is set; each frame name is the pattern
        // formatted with its index. Without them the animation has no frames.
        animation = new Animation();
        // If the start index and count are both zero, no frames are loaded. Frames also load only
        // when repeatCount is at least 1.
        if (frameStartIndex + frameCount > 0) {
            long frameMs;
            Bitmap frameBitmap;
            Resources resources = context.getResources();
            // Each repeat appends the full frame range again. For example, 5 frames repeated 2
            // times gives 10 entries in the frame list.
            for (int i = 0; i < repeatCount; i++) {
                for (int j = frameStartIndex; j < frameStartIndex + frameCount; j++) {
                    String bitmapName = String.format(framePattern, j);
                    // The duration is split evenly over every entry. For example, 1000 ms over 5
                    // frames times 2 repeats gives 100 ms per frame.
                    frameMs = (long) (duration / (frameCount * repeatCount));
                    // Bitmaps are cached by resource name, so views that use the same frames
                    // decode each one only once.
                    if (BitmapCache.getInstance().hasBitmapForKey(bitmapName)) {
                        frameBitmap = BitmapCache.getInstance().getBitmapForKey(bitmapName);
                    } else {
                        int id = resources.getIdentifier(bitmapName, "drawable", context.getPackageName());
                        frameBitmap = BitmapFactory.decodeResource(resources, id);
                        BitmapCache.getInstance().addBitmap(bitmapName, frameBitmap);
                    }
                    animation.addFrame(new Frame(frameBitmap, frameMs));
                }
            }
        }
        // The first frame sets the view's natural size. With no frames, the size stays 0 by 0.
        if (animation.frames.size() > 0) {
            originalSize.x = animation.getCurrentFrame(0, false).getWidth();
            originalSize.y = animation.getCurrentFrame(0, false).getHeight();
        }
        if (staticStartFrame != null) {
            staticDrawable = staticStartFrame;
        }
    }

    /**
     * Restarts from 0 even if an animation is already running. removeCallbacks makes sure only one
     * tick loop is active.
     */
    public void animate(Boolean reverse) {
        this.reverse = reverse;
        mAnimTimeElapsed = 0;
        mAnimStartTime = SystemClock.uptimeMillis();
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
        // The static image is swapped right away to the frame the animation ends on: the start
        // frame when reversed, the end frame otherwise.
        staticDrawable = reverse ? staticStartFrame : staticEndFrame;
    }

    void stopAnimation() {
        mAnimTimeElapsed = -1;
        mHandler.removeCallbacks(mTick);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
            // If the animation returns a bitmap for the current time, it is scaled into destRect.
            // Otherwise the static drawable fills the whole view.
            Bitmap f = animation.getCurrentFrame(mAnimTimeElapsed, reverse);
        if (f != null) {
            canvas.drawBitmap(f, null, destRect, paint);
        } else if (staticDrawable != null) {
            staticDrawable.setBounds(0, 0, getWidth(), getHeight());
            staticDrawable.draw(canvas);
        } else {
            // Draws fully transparent pixels, which leaves the view looking empty.
            canvas.drawARGB(0, 0, 0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Start from the frame size
        int width = (int) originalSize.x;
        int height = (int) originalSize.y;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Use the exact size when given, otherwise clamp to the available space
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }
        // destRect is rebuilt on every measure pass, so frames always scale to the latest measured
        // size.
        destRect = new Rect(0,0,width,height);
        setMeasuredDimension(width, height);
    }
}
