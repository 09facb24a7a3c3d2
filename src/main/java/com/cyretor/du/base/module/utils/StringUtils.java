/*
 * Static text helpers: percent escaping and its reverse, null and blank checks with differing
 * rules, number formatting, regex checks and Map rendering. escape writes %XX for chars below 256
 * and %uXXXX above, and unescape reads both forms back.
 */
package com.cyretor.du.base.module.utils;

import android.content.Context;
import android.view.View;

import java.text.DecimalFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class StringUtils {
    /**
     * escape
     * 编码
     */
    public static String escape(String src) {
        // Digits and cased letters pass through unchanged. Other chars below 256 become % and two
        // lowercase hex digits, so a space gives %20 and a newline gives %0a. Chars from 256 up
        // become %u and four hex digits, so U+0100 gives %u0100. Letters without case, such as CJK,
        // are escaped.
        int i;
        char j;
        StringBuffer tmp = new StringBuffer();
        // Reserves the worst case of six output chars per input char, the length of %uXXXX.
        tmp.ensureCapacity(src.length() * 6);
        for (i = 0; i < src.length(); i++) {
            j = src.charAt(i);
            if (Character.isDigit(j) || Character.isLowerCase(j) || Character.isUpperCase(j))
                tmp.append(j);
            else if (j < 256) {
                tmp.append("%");
                // Pads to two hex digits: a tab, 9, gives "9" and becomes %09.
                if (j < 16)
                    tmp.append("0");
                tmp.append(Integer.toString(j, 16));
            } else {
                tmp.append("%u");
                // Pads to four hex digits: 0x800 gives "800" and becomes %u0800; values below 256
                // never reach this branch, so one zero is enough.
                if (j < 4096)
                    tmp.append("0");
                tmp.append(Integer.toString(j, 16));
            }
        }
        return tmp.toString();
    }
    //按给定格式格式化Double类型
    public static String formatDouble(double value, String formatType) {
        // formatType is a DecimalFormat pattern; with "0.00", 3.14159 gives "3.14", rounding
        // HALF_EVEN by default.
        DecimalFormat format = new DecimalFormat(formatType);
        return format.format(value);
    }
    //按给定格式格式化float类型
    public static String formatFloat(float value, String formatType) {
        DecimalFormat format = new DecimalFormat(formatType);
        return format.format(value);
    }
    /** Null or "" (StringUtils2's callers). */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Null, "" or only white space. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        // Built on isNullOrEmpty, so the literal text "null" counts as empty here but not in
        // isEmpty or isBlank.
        return !isNullOrEmpty(text);
    }

    public static String getString(Context context, int resId) {
        return ResourceUtils.getString(context, resId);
    }

    public static String getString(View view, int resId) {
        return ResourceUtils.getString(view, resId);
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isNullOrEmpty(String text) {
        return null == text || "".equals(text) || "null".equals(text);
    }

    /**
     * 验证手机号
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // Matches only 11-digit numbers whose first three digits fall in the listed prefix set,
        // such as 138 or 147, with no spaces or country code.
        Pattern p = Pattern.compile("^(13[0-9]|14[57]|15[0-35-9]|17[6-8]|18[0-9])[0-9]{8}$");
        Matcher matcher = p.matcher(phoneNumber);
        return matcher.matches();
    }

    /**
     * 判断字符串是否是数字组成
     */
    public static boolean isDigits(String text) {
        // The * quantifier also matches the empty string, so isDigits("") is true.
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(text);
        return m.matches();
    }

    /**
     * 把Map转为json
     */
    public static String toJson(Map param) {
        JSONObject jsonObject = new JSONObject(param);
        return jsonObject.toString();
    }

    public static <K, V> String toMapString(Map<K, V> map) {
        String str = "";
        for (Map.Entry<K, V> entry : map.entrySet()) {
            // Example: {a=1, b=2} in iteration order gives "a = 1;b = 2;"; an empty map gives "".
            str += entry.getKey() + " = " + entry.getValue() + ";";
        }
        return str;
    }

    public static String removeMatches(String text, String replaceRegex) {
        Pattern p = Pattern.compile(replaceRegex);
        Matcher m = p.matcher(text);
        // Removes every match anywhere in text, while matchesRegex requires the whole text to
        // match.
        return m.replaceAll("");
    }

    public static boolean matchesRegex(String text, String regex) {
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(text);
        return m.matches();
    }

    public static String unescape(String src) {
        StringBuffer tmp = new StringBuffer();
        tmp.ensureCapacity(src.length());
        int lastPos = 0, pos = 0;
        char ch;
        while (lastPos < src.length()) {
            // Every % must start a full escape, %u plus four hex digits or % plus two, or parsing
            // throws; example: "a%20b%u0041" gives "a bA".
            pos = src.indexOf("%", lastPos);
            if (pos == lastPos) {
                if (src.charAt(pos + 1) == 'u') {
                    ch = (char) Integer.parseInt(src
                            .substring(pos + 2, pos + 6), 16);
                    tmp.append(ch);
                    lastPos = pos + 6;
                } else {
                    ch = (char) Integer.parseInt(src
                            .substring(pos + 1, pos + 3), 16);
                    tmp.append(ch);
                    lastPos = pos + 3;
                }
            } else {
                // No % remains, so the rest is copied as is and the loop ends.
                if (pos == -1) {
                    tmp.append(src.substring(lastPos));
                    lastPos = src.length();
                } else {
                    tmp.append(src.substring(lastPos, pos));
                    lastPos = pos;
                }
            }
        }
        return tmp.toString();
    }

}
