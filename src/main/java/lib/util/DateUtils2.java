/*
 * Converts between date strings, epoch milliseconds and Calendar fields, and builds display text
 * from a timestamp. Each call makes a new SimpleDateFormat in the default locale and time zone.
 * parseToMillis and formatTime are the base steps that reformatTime, formatNow and todayMillis
 * chain together. Each method here that parses a string falls back to the current time when the
 * string does not match its pattern, so bad input yields a valid but different instant rather than
 * an exception. Relative-time and zodiac text comes from string resources looked up through
 * ResourceUtils.
 */
package lib.util;

import android.text.format.DateUtils;

import com.cyretor.du.base.module.utils.ResourceUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *  时间处理, 时间相关常用转换
 */
public class DateUtils2 {

	/**
	 * Parses date with the given pattern and returns its epoch milliseconds. A ParseException is
	 * caught and the current time is returned instead, so the result is always a valid instant.
	 */
	public static long parseToMillis(String date, String format) {
		Calendar calendar = Calendar.getInstance();
		DateFormat dateFormat = new SimpleDateFormat(format);
		try {
			calendar.setTime(dateFormat.parse(date));
		} catch (ParseException e) {
			calendar.setTime(new Date(nowMillis()));
		}
		return calendar.getTimeInMillis();
	}
	
	/**
	 * Formats in the default time zone, so the same millisecond value can give different dates on
	 * different devices: 0 with "yyyyMMdd" gives 19700101 at UTC but 19691231 at UTC-5.
	 */
	public static String formatTime(long milliseconds, String format) {
		SimpleDateFormat df = new SimpleDateFormat(format);
		return df.format(new Date(milliseconds));
	}

	/**
	 * 时间格式转换
	 * @param timeStamp 时间字符串
	 * @param from 时间格式
	 * @param to 转换格式
	 */
	public static String reformatTime(String timeStamp, String from, String to) {
		// The value passes through milliseconds, so an unparseable timeStamp comes out as the
		// current time written in the to pattern.
		long millis = parseToMillis(timeStamp, from);
		return formatTime(millis, to);
	}
	
	/**
	 * 返回当前时间
	 * @param format 时间格式
	 */
	public static String formatNow(String format) {
		return formatTime(nowMillis(), format);
	}

	/**
	 * 今天     毫秒格式
	 */
	public static long todayMillis() {
		// Formatting now with a day-only pattern and parsing it back drops the hours, minutes and
		// seconds, so 14:30 on some day becomes local 00:00 of that same day.
		String today = formatTime(nowMillis(), "yyyyMMdd");
		long todayMillis = parseToMillis(today, "yyyyMMdd");
		return todayMillis;
	}

	/**
	 * 当前毫秒值
	 */
	public static long nowMillis() {
		return System.currentTimeMillis();
	}
	

	/**
	 * 时间加减
	 * 
	 * @param timeValue 时间
	 * @param field 时间字段
	 * @param amount 增减(可变换正负）
	 */
	public static long addToTime(long timeValue, int field, int amount) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(timeValue));
		// Calendar.add carries into larger fields and clamps the day, so adding 1 to
		// Calendar.MONTH on January 31 gives the last day of February, not early March.
		calendar.add(field, amount);
		return calendar.getTimeInMillis();
	}

	/**
	 * 时间加减(不同类型)
	 * 
	 * @param dateTime 时间字符串
	 * @param field 操作字段
	 * @param amount 增减值
	 * @param dateFormat 时间格式转换
	 */
	public static long addToParsedTime(String dateTime, int field, int amount, String dateFormat) {
		Calendar calendar = Calendar.getInstance();
		DateFormat dateFommater = new SimpleDateFormat(dateFormat);
		try {
			calendar.setTime(dateFommater.parse(dateTime));
		} catch (ParseException e) {
			// Same fallback as parseToMillis: an unparseable dateTime makes the offset apply to
			// the current time.
			calendar.setTime(new Date(nowMillis()));
		}
		calendar.add(field, amount); // 时间日期加减，amount可正可负
		return calendar.getTimeInMillis();
	}

	/** 
	 * 在现在的时间的基础上，加减指定的字段值。
	 * 
	 * @param field 时间字段
	 * @param amount 日期加减
	 */
	public static long addFromNow(int field, int amount) {
		// Calendar.getInstance already holds the current time, so no setTime is needed before add.
		Calendar calendar = Calendar.getInstance();
		calendar.add(field, amount);
		return calendar.getTimeInMillis();
	}

	/**
	 * 获得日期是一周的第几天
	 * @param time
	 */
	public static int dayOfWeek(long time) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date(time));
		// DAY_OF_WEEK numbers the days from SUNDAY = 1 to SATURDAY = 7 whatever the locale, so a
		// Monday returns 2.
		return calendar.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * 获得时间是一周的第几天(不同格式)
	 * @param dateTime
	 * @param dateFormat
	 */
	public static int dayOfWeekParsed(String dateTime, String dateFormat) {
		Calendar calendar = Calendar.getInstance();
		DateFormat dateFommater = new SimpleDateFormat(dateFormat);
		try {
			calendar.setTime(dateFommater.parse(dateTime));
		} catch (ParseException e) {
			// An unparseable dateTime gives the weekday of today.
			calendar.setTime(new Date(nowMillis()));
		}
	    return calendar.get(Calendar.DAY_OF_WEEK);
	}

	/**
	 * 友好级别时间
	 * @param time
	 */
	public static String friendlyTimeShort(long time) {
		// The "HH:mm" pattern is only used once more than a day has passed.
		return friendlyTime(time, "HH:mm");
	}
	
	public static String friendlyTime(long time, String format) {
		
		// delta is how long ago time was. A time in the future gives a negative delta, which falls
		// into the first branch.
		long delta = nowMillis() - time;

		// Branches are tested in order with inclusive upper bounds, and the counts truncate. For
		// example, 5 min 30 s gives 5 plus the minutes text, 45 min gives the fixed half-hour
		// text, and 3.5 h gives 3 plus the hours text.
		if (delta <= DateUtils.MINUTE_IN_MILLIS) {
			return ResourceUtils.getString(R.string.s_ziputil_ganggang);
		} else if (delta <= 30 * DateUtils.MINUTE_IN_MILLIS) {
			return (int) (delta / DateUtils.MINUTE_IN_MILLIS)  + ResourceUtils.getString(R.string.s_ziputil_fenzhongqian);
		} else if (delta <= DateUtils.HOUR_IN_MILLIS) {
			return ResourceUtils.getString(R.string.s_ziputil_banxiaoshiqian);
		} else if (delta <= DateUtils.DAY_IN_MILLIS) {
			return (int) (delta / DateUtils.HOUR_IN_MILLIS) + ResourceUtils.getString(R.string.s_ziputil_xiaoshiqian);
		} else {
			// Past one day the absolute time is shown in the caller's pattern.
			return formatTime(time, format);
		}
	
		
	}

	/**
	 * 根据月份和日期计算星座
	 * @param month
	 * @param day
	 */
	public static String zodiacSign(int month, int day) {
		// month and day are 1-based. Each branch covers the tail of one month and the head of the
		// next. Pairs that no branch matches, such as February 19 through March 20 or out-of-range
		// values like month 0 or 13, fall to the final else.
		if ((month == 3 && day >= 21) || (month == 4 && day <= 19))
			return ResourceUtils.getString(R.string.s_ziputil_baiyang_zuo);
		else if ((month == 4 && day >= 20)
				|| (month == 5 && day <= 20))
			return ResourceUtils.getString(R.string.s_ziputil_jinniu_zuo);
		else if ((month == 5 && day >= 21) || (month == 6 && day <= 21))
			return ResourceUtils.getString(R.string.s_ziputil_shuangzi_zuo);
		else if ((month == 6 && day >= 22) || (month == 7 && day <= 22))
			return ResourceUtils.getString(R.string.s_ziputil_juxie_zuo);
		else if ((month == 7 && day >= 23) || (month == 8 && day <= 22))
			return ResourceUtils.getString(R.string.s_ziputil_shizi_zuo);
		else if ((month == 8 && day >= 23) || (month == 9 && day <= 22))
			return ResourceUtils.getString(R.string.s_ziputil_chunv_zuo);
		else if ((month == 9 && day >= 23) || (month == 10 && day <= 23))
			return ResourceUtils.getString(R.string.s_ziputil_tianping_zuo);
		else if ((month == 10 && day >= 24) || (month == 11 && day <= 22))
			return ResourceUtils.getString(R.string.s_ziputil_tianxie_zuo);
		else if ((month == 11 && day >= 23) || (month == 12 && day <= 21))
			return ResourceUtils.getString(R.string.s_ziputil_sheshou_zuo);
		else if ((month == 12 && day >= 22) || (month == 1 && day <= 19))
			return ResourceUtils.getString(R.string.s_ziputil_mojie_zuo);
		else if ((month == 1 && day >= 20) || (month == 2 && day <= 18))
			return ResourceUtils.getString(R.string.s_ziputil_shuiping_zuo);
		else
			return ResourceUtils.getString(R.string.s_ziputil_shuangyu_zuo);
	}

	
	/**
	 * 指定时间对应的星座
	 * 
	 * @param time 指定时间
	 */
	public static String currentZodiac(long time) {
		// "M" and "d" give unpadded numbers such as 3 and 7, which parse directly as the 1-based
		// month and day.
		String month = DateUtils2.formatTime(time, "M");
		String day = DateUtils2.formatTime(time, "d");
		try {
			return zodiacSign(Integer.parseInt(month), Integer.parseInt(day));
		} catch (Exception e) {
			return "未知";
		}
	}
	
}
