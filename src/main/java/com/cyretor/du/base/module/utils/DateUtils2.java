/*
 * Static helpers that parse, format and do arithmetic on dates with SimpleDateFormat and Calendar
 * in the default time zone and locale, plus relative-time, duration and star-sign text built from
 * string resources. Most methods go through formatMillis and parseTimeMillis. Several parsing
 * helpers fall back to the current time instead of throwing when the input does not match the
 * pattern. Every call builds its own SimpleDateFormat, so no formatter instance is shared between
 * calls.
 */
package com.cyretor.du.base.module.utils;

import android.annotation.SuppressLint;

import com.cyretor.du.base.module.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    public static final Long HOUR_MILLIS = (long) (60 * 1000 * 60);
    public static final Long DAY_MILLIS = (long) (HOUR_MILLIS * 24);
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    /**
     * Built once when the class is initialized, so the unit words are those the resources gave at
     * that moment.
     */
    public static final String FORMAT_DATE_CHINESE = "yyyy" + ResourceUtils.getString(R.string.s_base_year)
            + "MM"
            + ResourceUtils.getString(R.string.s_base_month)
            + "dd"
            + ResourceUtils.getString(R.string.s_base_day);
    public static final String FORMAT_DATE_MINUTE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";

    /**
     * 取得两天之间的天数
     */
    public static int daysBetween(String smdate, String bdate) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(smdate));
        long time1 = cal.getTimeInMillis();
        cal.setTime(sdf.parse(bdate));
        long time2 = cal.getTimeInMillis();
        // Both strings parse to local midnight and the larger time is subtracted from the smaller,
        // so argument order does not matter; e.g. 2020-03-01 and 2020-02-27 give 3.
        return time1 > time2 ? (int) ((time1 - time2) / (1000 * 3600 * 24)) : (int) ((time2 - time1) / (1000 * 3600 * 24));
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(Date date, String format) {
        SimpleDateFormat f = new SimpleDateFormat(format);
        return f.format(date);
    }

    /**
     * 格式化显示时间，根据时间差格式化时间字符串，一天以内显示相对时间，否则按默认格式显示
     *
     * @param then 需要格式化的时间，毫秒为单位
     * @param defaultFormat 默认的时间格式， 该格式串应该符合SimpleDateFormat中的描述
     */
    public static String formatRelativeTime(long then, String defaultFormat) {
        // era is zero, so the thresholds are plain durations: 30 minutes = 1,800,000 ms, one hour
        // = 3,600,000 ms, one day = 86,400,000 ms.
        long era = 0;
        long halfHour = (era + 60 * 30L * 1000L);
        long oneHour = (era + 60 * 60L * 1000L);
        long oneDay = (era + 60 * 60 * 24L * 1000L);

        long now = now();
        long delta = (now - then);
        // Bands are checked from smallest up: up to one minute, which also catches any future time
        // because its delta is negative, gives the just-now text; up to 30 minutes gives whole
        // minutes, e.g. 125,000 ms gives 2; up to an hour gives the fixed half-hour text; up to a
        // day gives whole hours, e.g. 7,300,000 ms gives 2; anything older is formatted with
        // defaultFormat.
        if (delta <= (60 * 1000L)) {
            return ResourceUtils.getString(R.string.s_base_ganggang);
        } else if (delta <= halfHour) {
            return (int) (delta / (60 * 1000L)) + ResourceUtils.getString(R.string.s_base_fenzhongqian);
        } else if (delta <= oneHour) {
            return ResourceUtils.getString(R.string.s_base_banxiaoshiqian);
        } else if (delta <= oneDay) {
            return (int) (delta / HOUR_MILLIS) + ResourceUtils.getString(R.string.s_base_xiaoshiqian);
        } else {
            return formatMillis(then, defaultFormat);
        }
    }

    /**
     * 从月日信息得星座， 生日
     */
    public static String getConstellation(int month, int day) {
        // month is 1-based, and each branch covers the late days of one month plus the early days
        // of the next. Any pair not matched above, such as February 19 through March 20, reaches
        // the final branch, and so does an out-of-range month or day.
        if ((month == 3 && day >= 21) || (month == 4 && day <= 19)) {
            return ResourceUtils.getString(R.string.s_base_baiyang_zuo);
        } else if ((month == 4 && day >= 20) || (month == 5 && day <= 20)) {

            return ResourceUtils.getString(R.string.s_base_jinniu_zuo);
        } else if ((month == 5 && day >= 21) || (month == 6 && day <= 21)) {

            return ResourceUtils.getString(R.string.s_base_shuangzi_zuo);
        } else if ((month == 6 && day >= 22) || (month == 7 && day <= 22)) {

            return ResourceUtils.getString(R.string.s_base_juxie_zuo);
        } else if ((month == 7 && day >= 23) || (month == 8 && day <= 22)) {

            return ResourceUtils.getString(R.string.s_base_shizi_zuo);
        } else if ((month == 8 && day >= 23) || (month == 9 && day <= 22)) {

            return ResourceUtils.getString(R.string.s_base_chunv_zuo);
        } else if ((month == 9 && day >= 23) || (month == 10 && day <= 23)) {

            return ResourceUtils.getString(R.string.s_base_tianping_zuo);
        } else if ((month == 10 && day >= 24) || (month == 11 && day <= 22)) {

            return ResourceUtils.getString(R.string.s_base_tianxie_zuo);
        } else if ((month == 11 && day >= 23) || (month == 12 && day <= 21)) {

            return ResourceUtils.getString(R.string.s_base_sheshou_zuo);
        } else if ((month == 12 && day >= 22) || (month == 1 && day <= 19)) {

            return ResourceUtils.getString(R.string.s_base_mojie_zuo);
        } else if ((month == 1 && day >= 20) || (month == 2 && day <= 18)) {

            return ResourceUtils.getString(R.string.s_base_shuiping_zuo);
        } else {

            return ResourceUtils.getString(R.string.s_base_shuangyu_zuo);
        }
    }

    /**
     * 从月日信息得星座， 生日
     */
    public static String getConstellationFromMillis(long time) {
        // The "M" and "d" patterns give unpadded digits such as "7" and "3"; if parsing them
        // fails, the catch returns the unknown text.
        String month = formatMillis(time, "M");
        String day = formatMillis(time, "d");
        try {
            return getConstellation(Integer.parseInt(month), Integer.parseInt(day));
        } catch (Exception e) {
            return ResourceUtils.getString(R.string.s_base_weizhi);
        }
    }

    public static String getDurationText(String begin, String end) {
        Calendar cal = Calendar.getInstance();
        Date beginTime, endTime;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            beginTime = formatter.parse(begin);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        try {
            endTime = formatter.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        cal.setTime(beginTime);
        int beginYear = cal.get(Calendar.YEAR);
        int beginMonth = cal.get(Calendar.MONTH);
        int beginDay = cal.get(Calendar.DAY_OF_MONTH);
        // Length of the begin month, used to borrow days when the end day is smaller than the
        // begin day.
        int beginDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        cal.setTime(endTime);
        int endYear = cal.get(Calendar.YEAR);
        int endMonth = cal.get(Calendar.MONTH);
        // One is added so the end date counts inclusively; equal dates give day 1 and so the text
        // for one day.
        int endDay = cal.get(Calendar.DAY_OF_MONTH) + 1;
        int endDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);

        StringBuilder sb = new StringBuilder();
        // An end before the begin yields only the expired text.
        if (endTime.compareTo(beginTime) < 0) {
            sb.append(ResourceUtils.getString(R.string.s_base_expire));
        } else {
            int day = endDay - beginDay;
            // Borrowing a month: begin 2020-01-20 and end 2020-02-05 give day 6 - 20 = -14, plus
            // January's 31 = 17, with months 0, so 17 days.
            if (day < 0) {
                endMonth = endMonth - 1;
                day += beginDays;
            }
            // A day count equal to the end month's length becomes one whole month; e.g. 2020-01-01
            // to 2020-01-31 gives day 32 - 1 = 31, which equals January's 31, so the result is 1
            // month with no days.
            if (day == endDays) {
                day = 0;
                endMonth = endMonth + 1;
            }
            // The year difference times 12 plus the month difference gives total months, which are
            // then split into years and leftover months; parts that are zero are left out of the
            // text.
            int months = (endYear - beginYear) * 12 + (endMonth - beginMonth);
            int year = months / 12;
            int month = months % 12;

            if (year > 0) {
                sb.append("" + year + ResourceUtils.getString(R.string.s_base_year));
            }
            if (month > 0) {
                sb.append("" + month + ResourceUtils.getString(R.string.s_base_ge_month));
            }
            if (day > 0) {
                sb.append("" + day + ResourceUtils.getString(R.string.s_base_tian));
            }
        }
        return sb.toString();
    }

    /**
     * 得到距离现在的相对时间，超过一天时按HH:mm显示
     */
    public static String formatHourMinute(long delta) {
        // The argument is used as the moment to format, in milliseconds, not as a difference;
        // times more than a day old show as HH:mm.
        return formatRelativeTime(delta, "HH:mm");

    }

    /**
     * 两个时间之差中不足一小时部分的秒数（分钟 * 60 + 秒）
     */
    public static long getTimeDifference(long begin, long end) {
        // Formatting to whole seconds and parsing back drops the milliseconds of both times before
        // subtracting.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE_TIME_SECOND);
        String beginTransF = sdf.format(begin);
        String endTranf = sdf.format(end);
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date beginD = mSimpleDateFormat.parse(beginTransF);
            Date endD = mSimpleDateFormat.parse(endTranf);
            // begin minus end, so the result is negative when end is the later time.
            long diff = beginD.getTime() - endD.getTime();// 这样得到的差值是毫秒级别
            Long days = diff / (1000 * 60 * 60 * 24);
            Long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            Long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            Long seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * 60 * 1000) / 1000;

            // Days and hours are stripped, so only the part under an hour remains; e.g. a gap of 1
            // h 2 min 5 s returns 2 × 60 + 5 = 125.
            return minutes * 60 + seconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only when parsing the formatted strings back fails.
        return 0;
    }

    public static String convertTimeFormat(String time, String oldFormat, String newFormat) {
        Long timeLong = parseTimeMillis(time, oldFormat);
        return formatMillis(timeLong, newFormat);
    }

    /**
     * 将时间字符串解析成毫秒
     *
     * @param timeString 时间字符串
     * @param format 时间字符串格式， 该格式串应该符合SimpleDateFormat中的描述
     * @return 时间对应的毫秒，如果转换失败，返回当前时间对应的毫秒
     */
    public static long parseTimeMillis(String timeString, String format) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat(format);
        try {
            c.setTime(df.parse(timeString));
        } catch (ParseException ex) {
            // Input that does not parse gives the current time rather than an exception, so a
            // caller cannot tell a failure from now.
            c.setTime(new Date(now()));
        }
        return c.getTimeInMillis();
    }

    /**
     * 将毫秒格式化成时间字符串
     *
     * @param time 毫秒
     * @param format 时间显示格式， 该格式串应该符合SimpleDateFormat中的描述
     * @return 格式化后的时间字符串
     */
    public static String formatMillis(long time, String format) {
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(new Date(time));
    }

    /**
     * 获得当前的时间，以字符串格式显示
     *
     * @param format 格式化后的时间显示格式串， 该格式串应该符合SimpleDateFormat中的描述
     * @return 格式化后的时间字符串
     */
    public static String formatNow(String format) {
        return formatMillis(now(), format);
    }

    /**
     * 获得今日零点的毫秒
     */
    public static long getTodayStartMillis() {
        long now = now();
        // Formatting to the date alone and parsing back drops the time of day, giving local
        // midnight of today.
        String s = formatMillis(now, "yyyyMMdd");
        return parseTimeMillis(s, "yyyyMMdd");
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    /**
     * 对指定时间增加特定的时间数量
     */
    public static long addTime(long time, int calendarField, int amount) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        // Calendar.add carries into larger fields and clamps the day; e.g. adding 1 MONTH to
        // January 31 gives the last day of February.
        c.add(calendarField, amount);
        return c.getTimeInMillis();
    }

    /**
     * 对指定时间增加特定的时间数量
     */
    public static long addTimeFromString(String datetime, int calendarField, int amount, String format) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        try {
            c.setTime(format1.parse(datetime));
        } catch (ParseException e) {
            // On a parse failure the amount is added to the current time instead.
            c.setTime(new Date(now()));
        }
        c.add(calendarField, amount);
        return c.getTimeInMillis();
    }

    /**
     * 对当前时间增加特定的时间数量
     */
    public static long addFromNow(int calendarField, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(calendarField, amount);
        return c.getTimeInMillis();
    }

    /**
     * 获得指定时间的周信息
     */
    public static int getDayOfWeek(long timestamp) {
        Date date = new Date(timestamp);
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar numbers the days from SUNDAY = 1 to SATURDAY = 7.
        int dayForWeek = c.get(Calendar.DAY_OF_WEEK);
        return dayForWeek;
    }

    public static int getDayOfWeekFromString(String times, String timeFormat) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat format1 = new SimpleDateFormat(timeFormat);
        try {
            c.setTime(format1.parse(times));
        } catch (ParseException e) {
            // An unparseable string gives the weekday of the current time.
            c.setTime(new Date(now()));
        }
        return c.get(Calendar.DAY_OF_WEEK);
    }
}
