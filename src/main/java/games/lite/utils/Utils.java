/*
 * Static helpers shared across the game: saving and loading objects with Java serialization,
 * formatting seconds, finding resources by name, finding and positioning views, tearing down view
 * trees, packing settings into a Bundle for events, and keeping dialogs in the activity's
 * immersive mode. None of them keeps state between calls.
 */
package games.lite.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import games.lite.sudoku.Settings;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class Utils {
    /**
     * Errors are only printed, so the caller cannot tell whether the file was written. theObject
     * and everything it references must be Serializable.
     */
    public static void serializeObject(Object theObject, File theFile) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(theFile);
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileOutputStream);
            objectOutputStream.writeObject(theObject);
            objectOutputStream.close();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or unreadable or a stored class cannot be found, as
     * well as when null was stored; callers cast the result.
     */
    public static Object deserializeObject(File theFile) {
        Object object = null;

        try {
            FileInputStream fileInputStream = new FileInputStream(theFile);
            ObjectInputStream objectInputStream = new ObjectInputStream(fileInputStream);

            object = objectInputStream.readObject();

            objectInputStream.close();
            fileInputStream.close();
        } catch(IOException ioe) {
            ioe.printStackTrace();
        } catch(ClassNotFoundException cnfe) {
            System.out.println("Class not found");
            cnfe.printStackTrace();
        }

        return object;
    }

    /**
     * Minutes are not capped at 59: 125 gives "02 : 05" and 3725 gives "62 : 05".
     */
    public static String secondsToString(int seconds) {
        int min = seconds / 60;
        int sec = seconds % 60;

        return String.format("%02d : %02d", min, sec);
    }

    /**
     * Returns 0 when the app package has no drawable of that name.
     */
    public static int getResourceIdentifier(Context context, String resName) {
        return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
    }

    public static int getStringResourceIdentifier(Context context, String resName) {
        return context.getResources().getIdentifier(resName, "string", context.getPackageName());
    }

    /**
     * An unknown name yields id 0, for which getDrawable throws Resources.NotFoundException.
     */
    public static Drawable getDrawable(Context context, String resName) {
        int resId = getResourceIdentifier(context, resName);
        return context.getResources().getDrawable(resId);
    }

    public static boolean intArrayContainsValue(int[] theArray, int value) {
        if(theArray == null || theArray.length == 0) return false;

        for(int i: theArray) {
            if(i == value) return true;
        }

        return false;
    }

    /**
     * Returns the first view whose tag parses to tagToLookFor, or null. Every tag checked before
     * the match must be a String holding an integer, or the cast or parseInt throws.
     */
    public static View viewWithTagInArray(int tagToLookFor, List<View> views) {
        for(View theView : views) {
            int viewTag = Integer.parseInt((String) theView.getTag());
            if(viewTag == tagToLookFor) return theView;
        }

        return null;
    }

    /**
     * Copies the direct children in index order into a new list, so later changes to the group
     * leave the list as it was.
     */
    public static List<View> getViewGroupSubviews(ViewGroup viewGroup) {
        List<View> views = new ArrayList<View>();

        for(int i=0; i<viewGroup.getChildCount(); ++i) {
            views.add(viewGroup.getChildAt(i));
        }

        return views;
    }

    /**
     * level must not be null, since switching on a null enum throws. The product is truncated
     * toward zero: 900 points on HARD gives 1350, and 101 on EASY gives 50.
     */
    public static int getPointsForLevel(int basePoints, Constants.Level level) {
        int scaledPoints = basePoints;

        switch (level) {
            case EASY:
                scaledPoints = (int) (basePoints * Constants.LEVEL_POINTS_MULTIPLIER_EASY);
                break;
            case MEDIUM:
                scaledPoints = (int) (basePoints * Constants.LEVEL_POINTS_MULTIPLIER_MEDIUM);
                break;
            case HARD:
                scaledPoints = (int) (basePoints * Constants.LEVEL_POINTS_MULTIPLIER_HARD);
                break;
            case VERY_HARD:
                scaledPoints = (int) (basePoints * Constants.LEVEL_POINTS_MULTIPLIER_VERY_HARD);
                break;
            case INSANE:
                scaledPoints = (int) (basePoints * Constants.LEVEL_POINTS_MULTIPLIER_INSANE);
                break;
        }

        return scaledPoints;
    }

    /**
     * Copies srcView's current size and x/y; before srcView is laid out, its width and height are
     * 0. The new params are FrameLayout params.
     */
    public static void setViewDimension(View dstView, View srcView) {
        dstView.setLayoutParams(new FrameLayout.LayoutParams(srcView.getWidth(), srcView.getHeight()));
        dstView.setX(srcView.getX());
        dstView.setY(srcView.getY());
    }

    /**
     * x and y include any translation and are truncated to whole pixels.
     */
    public static Point getOriginFromView(View view) {
        return new Point((int)view.getX(), (int)view.getY());
    }

    /**
     * Screen position of view, made relative to pView when given: view at (300, 500) and pView at
     * (100, 200) give (200, 300).
     */
    public static Point getOriginFromScreen(View view, View pView) {
        int[] viewOrig = new int[2];
        view.getLocationOnScreen(viewOrig);

        if(pView != null) {
            int[] pViewOrig = new int[2];
            pView.getLocationOnScreen(pViewOrig);

            viewOrig[0] -= pViewOrig[0];
            viewOrig[1] -= pViewOrig[1];
        }

        return new Point(viewOrig[0], viewOrig[1]);
    }

    /**
     * Adds the x/y of superViewGenerations ancestors to the view's own x/y, and 0 returns the
     * view's position in its parent. With the view at (10, 20) and its parent at (5, 5), 1 gives
     * (15, 25). The parent chain must hold Views one level beyond those added, since the loop
     * fetches the next parent after each step.
     */
    public static Point convertViewOriginToSuperView(View view, int superViewGenerations) {
        // get subview origin relative to its super view (x, y)
        Point origin = new Point((int) view.getX(), (int) view.getY());

        // get the super views as many times as requested and add them origins relative to its super view
        View superView = (View) view.getParent();
        int i = 0;
        while (i < superViewGenerations) {
            origin.x += superView.getX();
            origin.y += superView.getY();

            superView = (View) superView.getParent();
            ++i;
        }

        return origin;
    }

    /**
     * Decodes as UTF-8 in 1024-character chunks until end of stream. The caller keeps the stream
     * and must close it. A null stream gives an empty result rather than an exception.
     */
    public static String StreamToString(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            Writer writer = new StringWriter();

            char[] buffer = new char[1024];
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }

            return writer.toString();
        } else {
            return "";
        }
    }

    /**
     * Leaves the image view with no drawable, so it no longer references its bitmap.
     */
    public static void recycleImageViewsBitmap(ImageView imageView) {
        // get Drawable/Bitmap reference of ImageView
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;

            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                bitmap.isRecycled();
            }
        }

        // null out drawable
        imageView.setImageDrawable(null);
    }

    /**
     * Walks the tree depth first and empties each nested group before its parent. removeAllViews
     * must follow the loop, because it drops the child count to zero.
     */
    public static void recycleAllBitmapsInViewGroup(ViewGroup viewGroup) {
        for(int i = 0; i < viewGroup.getChildCount(); ++i) {
            View view = viewGroup.getChildAt(i);

            if(view instanceof ViewGroup) {
                Utils.recycleAllBitmapsInViewGroup((ViewGroup)view);
            }
            else if(view instanceof ImageView) {
                Utils.recycleImageViewsBitmap((ImageView)view);
            }
        }

        viewGroup.removeAllViews();
    }

    /**
     * skin and theSettings must be non-null; each boolean flag is stored as the text "YES" or "NO"
     * under its attribute key.
     */
    public static Bundle getBundleFromSettings(Settings theSettings, Constants.Skin skin) {
        Bundle b = new Bundle();

        b.putString(Constants.EVENT_ATTRIBUTE_SKIN, skin.toString());
        b.putString(Constants.EVENT_ATTRIBUTE_AUTO_REMOVE_NOTES, theSettings.autoRemoveNotes ? "YES" : "NO");
        b.putString(Constants.EVENT_ATTRIBUTE_HIGLIGHT_NOTES, theSettings.highlightNotes ? "YES" : "NO");
        b.putString(Constants.EVENT_ATTRIBUTE_AUTO_SELECT, theSettings.autoSelect ? "YES" : "NO");
        b.putString(Constants.EVENT_ATTRIBUTE_SHOW_START_POPUP, theSettings.showStartPopup ? "YES" : "NO");

        return b;
    }

    /**
     * Call this before show(). The window stays not focusable until it is on screen with the
     * activity's system UI flags copied, so gaining focus does not bring the system bars back; the
     * listener then restores focus. It replaces any OnShowListener set earlier.
     */
    public static void prepareImmersiveDialog(Dialog alertDialog, Activity activity) {
        // keep the dialog window not focusable until it is shown
        alertDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // copy the activity's system UI visibility
        int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        alertDialog.getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

                WindowManager wm = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
                // Pushes the cleared flag to the window manager so that it takes effect on the
                // window already shown.
                wm.updateViewLayout(alertDialog.getWindow().getDecorView(), alertDialog.getWindow().getAttributes());
            }
        });
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until an Activity
     * appears, and returns null if the chain ends without one.
     */
    public static Activity getActivity(View view) {
        Context context = view.getContext();

        while(context instanceof ContextWrapper) {
            if(context instanceof Activity) {
                return (Activity)context;
            }

            context = ((ContextWrapper)context).getBaseContext();
        }

        return null;
    }
}
