/*
 * Forwards info, warning and error messages of the course checks to KLog at the matching level.
 */
package com.velmemex.course.Utils;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * Log output of the course checks.
 */
public class MPrinter {
    public static void printI(String msg) {
        KLog.i(msg);
    }

    public static void printW(String msg) {
        KLog.w(msg);
    }

    public static void printE(String msg) {
        KLog.e(msg);
    }
}
