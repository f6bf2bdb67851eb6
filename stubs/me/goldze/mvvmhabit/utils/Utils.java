// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.Utils: holds the application Context (init is called by the Application).
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /** The context given to init; before init, the current Application (as under a test host). */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (Exception ignored) {
        }
        throw new NullPointerException("should be initialized in application");
    }
}
