package lib.util;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern DIGITS = Pattern.compile("[0-9]+");

    /** True when the text holds digits only, as a room number does. */
    public static boolean isNumeric(String str) {
        return str != null && DIGITS.matcher(str).matches();
    }
}
