// Stand-in for me.goldze.mvvmhabit.base.AppManager (MVVMHabit, not served): the stack of open activities, which
// the Application's activity callbacks (Utils.init) and BaseActivity/ContainerActivity keep.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.Stack;

public class AppManager {
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The last opened activity still open, or null. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** The first open activity of that class, or null. */
    public Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void finishAllActivity() {
        for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
            activity.finish();
        }
        activityStack.clear();
    }

    public void AppExit() {
        finishAllActivity();
    }
}
