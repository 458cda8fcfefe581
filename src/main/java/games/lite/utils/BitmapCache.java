/*
 * Holds one process-wide map from names to bitmaps, reached through getInstance, so loaded images
 * can be looked up by name and later released together.
 */
package games.lite.utils;

import android.graphics.Bitmap;

import java.util.Hashtable;

public class BitmapCache {
    private static final BitmapCache ourInstance = new BitmapCache();

    private Hashtable<String, Bitmap> hashtable;

    public static BitmapCache getInstance() {
        return ourInstance;
    }

    private BitmapCache() {

        hashtable = new Hashtable<>();
    }

    /**
     * Keeps the first bitmap stored under a name; a later call with the same name is ignored
     * rather than replacing it. Hashtable rejects null keys and values with a
     * NullPointerException.
     */
    public void addBitmap(String bitmapName, Bitmap bitmap) {
        if(!hashtable.containsKey(bitmapName)) {
            hashtable.put(bitmapName, bitmap);
        }
    }

    public Bitmap getBitmapForKey(String theKey) {
        return hashtable.get(theKey);
    }

    public boolean hasBitmapForKey(String theKey) {
        return hashtable.containsKey(theKey);
    }

    // recycle all the bitmaps
    public void recycleAllBitmaps() {
        for(Bitmap bitmap : hashtable.values()) {
            if(bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                hashtable.remove(bitmap);
            }
        }

        hashtable.clear();
    }
}
