// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.KLog (logs to android.util.Log when enabled).
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Unlike the KLog library, which prefixes each message with the caller's file, line and method,
 * this stub logs the text alone.
 */
public final class KLog {
    private static final String TAG = "KLog";
    private static boolean IS_SHOW_LOG = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void i(Object msg) {
        i(TAG, msg);
    }

    public static void i(String tag, Object msg) {
        if (IS_SHOW_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        d(TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (IS_SHOW_LOG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void w(Object msg) {
        w(TAG, msg);
    }

    public static void w(String tag, Object msg) {
        if (IS_SHOW_LOG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (IS_SHOW_LOG) {
            if (msg instanceof Throwable) {
                Log.e(tag, String.valueOf(msg), (Throwable) msg);
            } else {
                Log.e(tag, String.valueOf(msg));
            }
        }
    }
}
