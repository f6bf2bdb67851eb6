// Stand-in for Tencent MTA statistics (com.tencent.wxop.stat), which no registry serves: only the members that the
// in-tree file com/tencent/wxop/stat/a/e.java calls, with plain behaviour of our own.
package com.tencent.wxop.stat;

import android.content.Context;

public class StatConfig {
    private static String appKey;
    private static String installChannel;
    private static String customUserId;
    private static String localMid;

    public static String getAppKey(Context context) {
        return appKey;
    }

    public static String getInstallChannel(Context context) {
        return installChannel;
    }

    public static String getCustomUserId(Context context) {
        return customUserId;
    }

    public static String getLocalMidOnly(Context context) {
        return localMid;
    }
}
