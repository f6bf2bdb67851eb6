// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.StringUtils (isEmpty and neighbours).
package me.goldze.mvvmhabit.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return a == b || (a != null && b != null && a.toString().equals(b.toString()));
    }
}
