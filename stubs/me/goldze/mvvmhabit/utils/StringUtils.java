// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.StringUtils (isEmpty and neighbours).
package me.goldze.mvvmhabit.utils;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return a == b || (a != null && b != null && a.toString().equals(b.toString()));
    }

    public static String null2Length0(String s) {
        return s == null ? "" : s;
    }
}
