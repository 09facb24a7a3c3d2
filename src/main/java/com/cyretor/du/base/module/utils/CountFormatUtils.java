/*
 * Turns digit strings of counts into short display strings, choosing the scale by string length.
 * The units are hundred-million or million, with unit text from string resources, or ten-thousand
 * with a "w" suffix. The formatters share formatDecimal, and formatCount, formatNumber and format
 * all delegate to formatBillionWan. Two integer helpers compute the size and the sum of an
 * inclusive range.
 */
package com.cyretor.du.base.module.utils;

import android.text.TextUtils;

import com.cyretor.du.base.module.R;

import java.text.DecimalFormat;

public class CountFormatUtils {
    /**
     * 亿量级格式化为亿单位，百万量级格式化为百万单位，否则返回原值
     *
     * @param rawCount 待格式化字符串
     * @return 格式化后的字符串，为空时返回"0"
     */
    public static final String formatBillionMillion(String rawCount) {
        String  formatStr="0";
        if (TextUtils.isEmpty(rawCount)) {
            return formatStr;
        }
        formatStr=rawCount;
        //亿量级
        final int BILLION_LENGTH = 9;
        // The scale follows character count, not value. Nine or more characters use
        // hundred-million units, so "123456789" gives "1.23" plus the billion text; a sign or
        // leading zeros count as characters.
        if (rawCount.length() > BILLION_LENGTH - 1) {
            try {
                formatStr =formatDecimal(Long.parseLong(formatStr) / (double) 100000000, "0.00") + ResourceUtils.getString(R.string.s_base_billion);
            } catch (Exception e) {
                return formatStr;
            }
            return formatStr;
        }


        //100万量级
        final int WAN_LENGTH = 7;
        // Seven or eight characters use millions, so "2500000" gives "2.50" plus the million text.
        // Shorter strings come back unchanged.
        if (rawCount.length() > WAN_LENGTH - 1) {
            try {
                formatStr = formatDecimal(Long.parseLong(formatStr) / (double) 1000000, "0.00") + ResourceUtils.getString(R.string.s_base_million);
            } catch (Exception e) {
                // 解析失败时保留原值
            }
        }
        return formatStr;
    }

    /** The count as the screens show it: see formatBillionWan. */
    public static String formatCount(String rawCount) {
        return formatBillionWan(rawCount);
    }

    public static String formatNumber(String rawCount) {
        return formatBillionWan(rawCount);
    }

    public static String format(String rawCount) {
        return formatBillionWan(rawCount);
    }

    /**
     * 万级格式化为xx.xxw（如果输入值达到亿量级，则格式化为亿单位）
     *
     * @param rawCount 待格式化字符串
     * @return 格式化后的字符串，为空时返回"0"
     */
    public static final String formatBillionWan(String rawCount) {
        String  formatStr="0";
        if (TextUtils.isEmpty(rawCount)) {
            return formatStr;
        }
        formatStr=rawCount;
        //亿量级
        final int BILLION_LENGTH = 9;
        if (rawCount.length() > BILLION_LENGTH - 1) {
            try {
                formatStr =formatDecimal(Long.parseLong(formatStr) / (double) 100000000, "0.00") + ResourceUtils.getString(R.string.s_base_billion);
            } catch (Exception e) {
                return formatStr;
            }
            return formatStr;
        }


        //万级量级
        final int WAN_LENGTH = 5;
        // Five to eight characters use ten-thousands, so "12345" gives "1.23w". A string that does
        // not parse as a long is returned as it is.
        if (rawCount.length() > WAN_LENGTH - 1) {
            try {
                formatStr = formatDecimal(Long.parseLong(formatStr) / (double) 10000, "0.00") + "w";
            } catch (Exception e) {
                // 解析失败时保留原值
            }
        }
        return formatStr;
    }

    /**
     * 如果小数后面为0.将0省略
     *
     * @param rawCount 待格式化字符串
     * @return 格式化后的字符串，为空时返回"0"
     */
    public static String formatBillionWanTrimmed(String rawCount) {
        String formatStr = "0";
        if (TextUtils.isEmpty(rawCount)) {
            return formatStr;
        }
        formatStr = rawCount;
        //亿量级
        final int BILLION_LENGTH = 9;
        if (rawCount.length() > BILLION_LENGTH - 1) {
            try {
                String decimalStr = formatDecimal(Long.parseLong(formatStr) / (double) 100000000, "0.0");
                // One decimal place, then a trailing ".0" is cut off.
                if (decimalStr.endsWith(".0")) {
                    decimalStr = decimalStr.substring(0, decimalStr.length() - 2);
                }
                formatStr = decimalStr + ResourceUtils.getString(R.string.s_base_billion);
            } catch (Exception e) {
                return formatStr;
            }
            return formatStr;
        }


        //万级量级
        final int WAN_LENGTH = 5;
        if (rawCount.length() > WAN_LENGTH - 1) {
            try {
                // Same trimming for ten-thousands: 20000 gives "2w" and 15000 gives "1.5w".
                formatStr = formatDecimal(Long.parseLong(formatStr) / (double) 10000, "0.0");
                if (formatStr.endsWith(".0")) {
                    formatStr = formatStr.substring(0, formatStr.length() - 2);
                }
                formatStr += "w";
            } catch (Exception e) {
                // 解析失败时保留原值
            }
        }
        return formatStr;
    }

    private static String formatDecimal(double doubleCount, String pattern) {
        // The pattern uses the default locale's symbols and HALF_EVEN rounding, so the decimal
        // separator that the ".0" trimming looks for follows the device locale.
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        String formatedCount = decimalFormat.format(doubleCount);
        return formatedCount;
    }

    /**
     * 范围取值
     *
     * @return 两数之间（含两端）的整数个数
     */
    public static int rangeLength(int m, int n) {
        int result;
        // Counts the integers between m and n inclusive, in either order: (3, 7) and (7, 3) both
        // give 5.
        if (m > n) {
            result = m - n + 1;
        } else if (m < n) {
            result = n - m + 1;
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * 三角形公式：从较小值累加到较大值
     */
    public static int triangularSum(int m, int n) {
        // Adds each next integer onto the smaller argument up to the larger one: (3, 6) adds 4, 5
        // and 6 to 3, giving 18. Equal arguments return that value, and large ranges overflow int
        // silently.
        if (m < n) {
            int temp = n - m;
            int term = m;
            for (int i = 0; i < temp; i++) {
                term++;
                m += term;
            }
            return m;

        } else if (m == n) {
            return m;
        } else {
            int temp = m - n;
            int term = n;
            for (int i = 0; i < temp; i++) {
                term++;
                n += term;
            }
            return n;
        }
    }
}
