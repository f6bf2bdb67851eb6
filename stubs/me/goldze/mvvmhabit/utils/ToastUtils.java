// Stand-in for me.goldze.mvvmhabit.utils.ToastUtils (MVVMHabit fork, not served). The library reads the context
// set by its Utils.init; nothing here calls that, so the application of the running process is used.
package me.goldze.mvvmhabit.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void showShortSafe(final String text) {
        sHandler.post(() -> show(text, Toast.LENGTH_SHORT));
    }

    public static void showShortSafe(final int resId) {
        sHandler.post(() -> show(context().getString(resId), Toast.LENGTH_SHORT));
    }

    public static void showLongSafe(final String text) {
        sHandler.post(() -> show(text, Toast.LENGTH_LONG));
    }

    public static void showShort(String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(context().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(context().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context(), text, duration);
        sToast.show();
    }

    private static Context context() {
        return ActivityThread.currentApplication();
    }
}
