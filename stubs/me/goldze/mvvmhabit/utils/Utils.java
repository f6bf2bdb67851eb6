// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.Utils: holds the application Context (init is called by the Application).
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import me.goldze.mvvmhabit.base.AppManager;

public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
        // As MVVMHabit's BaseApplication: every activity, not only BaseActivity ones, is kept in AppManager's stack,
        // so AppManager.AppExit() closes the whole app.
        if (Utils.context instanceof Application) {
            ((Application) Utils.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    AppManager.getAppManager().addActivity(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    AppManager.getAppManager().removeActivity(activity);
                }
            });
        }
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
