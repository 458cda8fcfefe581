/*
 * A wheel image that the user turns by dragging around the view's centre; on release it snaps to
 * one of three positions 120 degrees apart, each a numbered section. Each move adds the angle
 * swept since the previous event to cumulatedAngle and rotates the image. Release calls
 * updateWheel, which snaps and animates, then reports the section's skin to wheelViewListener when
 * the animation ends. setSection places the wheel without notifying. The centre is set by a
 * runnable posted after construction.
 */
package games.lite.uicomponents;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import games.lite.sudoku.R;
import games.lite.utils.Constants;

public class WheelView extends FrameLayout {

    @BindView(R.id.image_wheel)
    ImageView wheel;

    private PointF prevPoint;
    private PointF nowPoint;
    private PointF midPoint;
    /**
     * Wheel rotation in degrees; moves keep it within [-180, 180], though setSection can set 240.
     */
    private float cumulatedAngle;

    /**
     * Degrees swept in the current touch regardless of direction, so dragging out and back still
     * counts.
     */
    private float angleTouchShift;
    private boolean goingUp;

    private int section;
    /**
     * Section last set or reported; compared in the animation end action to detect a change.
     */
    private int lastSection;

    public ChooseLookProtocol wheelViewListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.wheel_view, this);
        ButterKnife.bind(this);

        prevPoint = new PointF();
        nowPoint = new PointF();

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();

                switch(action) {
                    case MotionEvent.ACTION_DOWN:
                        angleTouchShift = 0;

                        prevPoint.x = motionEvent.getX();
                        prevPoint.y = motionEvent.getY();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        nowPoint.x = motionEvent.getX();
                        nowPoint.y = motionEvent.getY();

                        // Angle change since the previous event, in degrees. The sign gives the
                        // direction; a step across the wrap of atan2 above the centre stays small.
                        float currentAngle = angleNormal(angleBetweenLinesInDegrees(midPoint, prevPoint, midPoint, nowPoint));
                        cumulatedAngle += currentAngle;
                        cumulatedAngle = angleNormal(cumulatedAngle);
                        wheel.setRotation(cumulatedAngle);

                        // Adds the absolute value of the step.
                        if (currentAngle < 0.0f) {
                            angleTouchShift -= currentAngle;
                        } else {
                            angleTouchShift += currentAngle;
                        }

                        prevPoint.x = nowPoint.x;
                        prevPoint.y = nowPoint.y;
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        updateWheel();
                        break;
                }

                // Consuming every event keeps the MOVE and UP events of the gesture coming to this
                // listener.
                return true;
            }
        });

        post(new Runnable () {
            @Override
            public void run() {
                midPoint = new PointF(getWidth() / 2, getHeight()/2);                    }
        });

    }

    public void setSection(int section) {
        this.section = section;
        lastSection = section;
        // 240 is the same orientation as -120; the first move normalizes it and a release without
        // moving snaps it to -120. Other values keep the current angle.
        switch (section) {
            case 2:
                cumulatedAngle = 0;
                break;
            case 1:
                cumulatedAngle = 240;
                break;
            case 3:
                cumulatedAngle = 120;
                break;
        }
        wheel.setRotation(cumulatedAngle);
    }

    private void updateWheel() {
        // Release at 100 snaps to 120, section 3; at -70 to -120, section 1; exactly 60 goes to
        // section 3.
        if ((cumulatedAngle >= -60) && (cumulatedAngle < 60)) {
            cumulatedAngle = 0;
            section = 2;
        } else if ((cumulatedAngle >= 60) && (cumulatedAngle < 180)) {
            cumulatedAngle = 120;
            section = 3;
        } else {
            cumulatedAngle = -120;
            section = 1;
        }

        wheel.animate().setDuration(500).rotation(cumulatedAngle).withEndAction(
                () -> {
                    // Notifies when the section changed or the drag swept over 60 degrees, e.g.
                    // dragged 90 away and back into section 2.
                    if ((section != lastSection) || (angleTouchShift > 60)) {
                        if (wheelViewListener != null) {
                            wheelViewListener.skinSelected(Constants.getSkin(section));
                        }
                        lastSection = section;
                    }
                }
            ).start();
    }

    /**
     * atan2 gets x before y, so angles are measured from the downward screen axis toward the
     * right. Moving from directly below the centre to directly right gives 0 - 90 = -90, a
     * counter-clockwise rotation that follows the finger.
     */
    private float angleBetweenLinesInDegrees(PointF fromLine1A, PointF fromLine1B, PointF toLine2A, PointF toLine2B) {
        float angle1 = (float) Math.atan2( fromLine1B.x - fromLine1A.x,
                fromLine1B.y - fromLine1A.y);

        float angle2 = (float) Math.atan2( toLine2B.x - toLine2A.x,
                toLine2B.y - toLine2A.y);

        return (float) (((angle1 - angle2) * 180.0f) / Math.PI);
    }

    /**
     * A single shift of 360 brings any input between -540 and 540 into [-180, 180]; 181 becomes
     * -179.
     */
    float angleNormal(float angle) {
        if (angle > 180.0f) {
            angle -= 360;
        } else if (angle < -180.0f) {
            angle += 360;
        }

        return angle;
    }

}
