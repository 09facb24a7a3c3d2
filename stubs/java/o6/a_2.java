/*
 * Stand-in for the wheel module's date helper (obfuscated o6.a_2, not served here): d(pattern) = now as text,
 * e() = now in milliseconds, g(time, calendarField, amount) = time moved by amount of that Calendar field,
 * b(time, pattern) = time as text.
 */
package o6;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class a_2 {

    public static String d(String pattern) {
        return b(e(), pattern);
    }

    public static long e() {
        return System.currentTimeMillis();
    }

    public static long g(long time, int calendarField, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.add(calendarField, amount);
        return calendar.getTimeInMillis();
    }

    public static String b(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
