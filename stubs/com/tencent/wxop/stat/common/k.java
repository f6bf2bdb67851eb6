// Stand-in for Tencent MTA statistics (com.tencent.wxop.stat), which no registry serves: only the members that the
// in-tree file com/tencent/wxop/stat/a/e.java calls, with plain behaviour of our own.
package com.tencent.wxop.stat.common;

import android.content.Context;
import android.content.pm.PackageManager;

/** Small helpers: version name, value check, event counter. */
public class k {
    private static int counter;

    public static String j(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean c(String value) {
        return value != null && value.trim().length() > 0;
    }

    public static synchronized Integer s(Context context) {
        return ++counter;
    }

    public static int w(Context context) {
        return 0;
    }

    public static long a(Context context, boolean server) {
        return System.currentTimeMillis() / 1000;
    }
}
