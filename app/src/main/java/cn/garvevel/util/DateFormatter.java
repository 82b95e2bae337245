package cn.garvevel.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
    /**
     * Uses the default locale and time zone, with a new formatter on each call.
     */
    public static String formatDate(long ms, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        // ms 为0代表1970年
        return 0l != ms ? sdf.format(new Date(ms)) : "";
    }

    /**
     * Time left until deadline as mm:ss, rounded down to the second; 00:00 once it has passed.
     */
    public static String formatTimeLeft(long deadline) {
        long remaining = Math.max(0, deadline - System.currentTimeMillis());
        return String.format("%02d:%02d", remaining / 60000, remaining / 1000 % 60);
    }
}
