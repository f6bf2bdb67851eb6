// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.RegexUtils (isMobileSimple, isMatch).
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

public final class RegexUtils {
    /** Simple mobile number: 1 followed by 10 digits. */
    public static final String REGEX_MOBILE_SIMPLE = "^[1]\\d{10}$";

    private RegexUtils() {
    }

    public static boolean isMobileSimple(CharSequence input) {
        return isMatch(REGEX_MOBILE_SIMPLE, input);
    }

    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }
}
