/*
 * Forwards log calls to android.util.Log with a fixed prefix added to every tag, but only while
 * MNGConstants.DEBUG_MODE is set or the runtime flag from setDebugEevent is on. The public d, e,
 * i, v and w methods each pass a private level constant to one of two dispatch methods, one with a
 * Throwable and one without.
 */
package com.soltebex.util;

import android.util.Log;

import com.soltebex.global.MNGConstants;

public class MNGDebugLog {

    /**
     * Private level selectors for the switches below; only these five values produce output.
     */
    private static final int E=0;
    private static final int W=1;
    private static final int D=2;
    private static final int I=3;
    private static final int V=4;

    /**
     * Checked on every call, so switching it on enables logging from then on even when DEBUG_MODE
     * is off; it cannot silence logging while DEBUG_MODE is on.
     */
    private static boolean mDebugEvent = false;

    /**
     * The gate is tested before the tag is built, so disabled logging skips the prefixing work.
     */
    private static void Log(int type, String tag, String msg) {
        if (MNGConstants.DEBUG_MODE || mDebugEvent) {
            tag = getTag(tag);
            switch (type) {
                case E:
                    Log.e(tag, msg);
                    break;
                case D:
                    Log.d(tag, msg);
                    break;
                case W:
                    Log.w(tag, msg);
                    break;
                case V:
                    Log.v(tag, msg);
                    break;

                case I:
                    Log.i(tag, msg);
                    break;
            }
        }
    }

    private static void Log(int type, String tag, String msg, Throwable tr) {
        if (MNGConstants.DEBUG_MODE || mDebugEvent) {
            tag = getTag(tag);
            switch (type) {
                case E:
                    Log.e(tag, msg, tr);
                    break;
                case W:
                    Log.w(tag, msg, tr);
                    break;
                case D:
                    Log.d(tag, msg, tr);
                    break;
                case V:
                    Log.v(tag, msg, tr);
                    break;

                case I:
                    Log.i(tag, msg, tr);
                    break;
            }
        }
    }

    public static void d(String tag, String msg) {
        Log(D, tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log(D, tag, msg, tr);
    }

    public static void e(String tag, String error) {
        Log(E, tag, error);
    }

    public static void e(String tag, String error, Throwable tr) {
        Log(E, tag, error, tr);
    }

    /**
     * Example: a tag "a" is logged as the fixed prefix followed by "a".
     */
    private static String getTag(String className) {
        return "MNG-Ads-SDK-v4.4.0: " + className;
    }

    public static void i(String tag, String msg) {
        Log(I, tag, msg);
    }

    public static void i(String tag, String msg, Throwable tr) {
        Log(I, tag, msg, tr);
    }

    public static void setDebugEevent(boolean mDebugEvent) {
        MNGDebugLog.mDebugEvent = mDebugEvent;
    }

    public static void v(String tag, String msg) {
        Log(V, tag, msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        Log(V, tag, msg, tr);
    }

    public static void w(String tag, String msg) {
        Log(W, tag, msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log(W, tag, msg, tr);
    }
}
