// Stand-in for a helper of Tencent MTA statistics, which no registry serves: the one member that
// com/tencent/wxop/stat/a/e.java calls.
package com.tencent.a.a.a.a;

public class h {
    /** Whether a device mark is usable: present and not the "0" placeholder. */
    public static boolean c(String mid) {
        return mid != null && mid.trim().length() > 0 && !"0".equals(mid);
    }
}
