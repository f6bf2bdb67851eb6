// Stand-in for Tencent MTA statistics (com.tencent.wxop.stat), which no registry serves: only the members that the
// in-tree file com/tencent/wxop/stat/a/e.java calls, with plain behaviour of our own.
package com.tencent.wxop.stat.common;

import java.util.UUID;

/** The statistics user: an id, a device mark and a user type (0 for a new user). */
public class a {
    private final String id = UUID.randomUUID().toString();

    public String b() {
        return id;
    }

    public String c() {
        return null;
    }

    public int d() {
        return 0;
    }
}
