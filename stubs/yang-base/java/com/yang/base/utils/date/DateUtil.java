// Stands in for the base library com.yang.base: server timestamps (seconds) to and from text.
package com.yang.base.utils.date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    private static final String DAY = "yyyy-MM-dd";

    /** withTime: "yyyy-MM-dd HH:mm:ss", otherwise "yyyy-MM-dd". */
    public static String timeStampStrtimeType(String timestamp, boolean withTime) {
        return timeStamp2Strtime(timestamp, withTime ? "yyyy-MM-dd HH:mm:ss" : DAY);
    }

    /** A timestamp that is not a number gives "". */
    public static String timeStamp2Strtime(String timestamp, String pattern) {
        try {
            return date2Strtime(new Date(Long.parseLong(timestamp.trim()) * 1000L), pattern);
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** "yyyy-MM-dd" (local midnight) to a seconds timestamp; "" when the day does not parse. */
    public static String dayToTimestamp(String day) {
        try {
            return String.valueOf(new SimpleDateFormat(DAY, Locale.CHINA).parse(day).getTime() / 1000L);
        } catch (ParseException e) {
            return "";
        }
    }

    public static String currentTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    /** Both "yyyy-MM-dd": true (reject) unless end is after start. */
    public static boolean TimeComparisonToString(String start, String end) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DAY, Locale.CHINA);
            return !format.parse(end).after(format.parse(start));
        } catch (ParseException e) {
            return true;
        }
    }

    public static String date2Strtime(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
