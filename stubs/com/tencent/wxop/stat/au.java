// Stand-in for Tencent MTA statistics (com.tencent.wxop.stat), which no registry serves: only the members that the
// in-tree file com/tencent/wxop/stat/a/e.java calls, with plain behaviour of our own.
package com.tencent.wxop.stat;

import android.content.Context;

/** Holds the statistics user of this installation. */
public class au {
    private static au instance;
    private final com.tencent.wxop.stat.common.a user = new com.tencent.wxop.stat.common.a();

    public static synchronized au a(Context context) {
        if (instance == null) {
            instance = new au();
        }
        return instance;
    }

    public com.tencent.wxop.stat.common.a b(Context context) {
        return user;
    }
}
