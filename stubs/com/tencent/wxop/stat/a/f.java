// Stand-in for Tencent MTA statistics (com.tencent.wxop.stat), which no registry serves: only the members that the
// in-tree file com/tencent/wxop/stat/a/e.java calls, with plain behaviour of our own.
package com.tencent.wxop.stat.a;

/** Event types with their numeric codes. */
public enum f {
    SESSION_ENV(2),
    NETWORK_DETECTOR(1004);

    private final int code;

    f(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
