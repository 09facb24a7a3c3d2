/*
 * Stand-in for the wheel module's date helper (a class missing from the module's sources): formatNow(pattern)
 * = now as text, now() = now in milliseconds, add(time, calendarField, amount) = time moved by amount of that
 * Calendar field, format(time, pattern) = time as text.
 */
package lib.wheelview.one.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    public static String formatNow(String pattern) {
        return format(now(), pattern);
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long add(long time, int calendarField, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(calendarField, amount);
        return calendar.getTimeInMillis();
    }

    public static String format(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
