/*
 * Gives the current date as a date string, in the device's default time zone.
 */
package com.velmemex.course.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {
    /**
     * Today as yyyy-MM-dd.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
