// Stand-in for Tencent MTA statistics (com.tencent.wxop.stat), which no registry serves: only the members that the
// in-tree file com/tencent/wxop/stat/a/e.java calls, with plain behaviour of our own.
package com.tencent.wxop.stat.common;

import org.json.JSONException;
import org.json.JSONObject;

public class q {
    /** Puts the value under the key when it is not empty. */
    public static void a(JSONObject json, String key, String value) throws JSONException {
        if (k.c(value)) {
            json.put(key, value);
        }
    }
}
