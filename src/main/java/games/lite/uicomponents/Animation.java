/*
 * Holds an ordered list of bitmap frames, each with its own duration, and maps an elapsed time to
 * the frame shown at that moment, played forward or reversed.
 */
package games.lite.uicomponents;

import android.graphics.Bitmap;

import java.util.ArrayList;

class Animation {
    ArrayList<Frame> frames;
    long totalTime;
    int currentFrame;

    public Animation() {
        frames = new ArrayList<Frame>();
    }

    /**
     * Sums frame durations until the sum reaches time. With frames of 100 ms each and three
     * frames, time 50 gives index 0 forward and index 2 reversed. A negative time, or a time past
     * totalTime, returns null and leaves currentFrame unchanged.
     */
    Bitmap getCurrentFrame(long time, boolean reversed){
        if (time < 0) {
            return null;
        }
        long duration = 0;
        for (int i = 0; i < frames.size(); i++) {
            int index = reversed ? frames.size() - i - 1 : i;
            Frame frame = frames.get(index);
            duration += frame.frameMs;
            if (duration >= time) {
                currentFrame = index;
                return frame.bitmap;
            }
        }
        return null;
    }

    void addFrame(Frame frame) {
        frames.add(frame);
        // Keeps totalTime equal to the sum of all frameMs.
        totalTime += frame.frameMs;
    }
}
