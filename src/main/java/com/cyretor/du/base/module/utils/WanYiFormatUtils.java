/*
 * Formats numeric strings into ten-thousand ("w") and hundred-million ("y") units with BigDecimal
 * arithmetic, so large values keep exact digits. The three methods differ only in their rounding
 * and trimming. formatWanYi rounds half up to two decimals, formatRawWanYi truncates to one
 * decimal, and formatWanYiTrimmed rounds to one decimal and drops ".0". The BigDecimal constructor
 * throws on null or non-numeric input; only formatWanYiTrimmed first returns "" for empty input.
 */
package com.cyretor.du.base.module.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class WanYiFormatUtils {
	private static BigDecimal thousand = new BigDecimal("1000");
	private static BigDecimal tenThousand = new BigDecimal("10000");
	private static BigDecimal hundredMillion = new BigDecimal("100000000");

	/**
	 * 把数字转换为多少万多少亿的格式
	 * 
	 * @param number 待格式化的数字字符串
	 * @return 格式化后的字符串
	 */
	public static String formatWanYi(String number) {
		final StringBuffer sb = new StringBuffer();
		sb.setLength(0);
		BigDecimal num = new BigDecimal(number);
		BigDecimal denominator = new BigDecimal(number);
		final DecimalFormat nwf = new DecimalFormat("0.00");
		nwf.setRoundingMode(RoundingMode.HALF_UP);
		
		// Values below 10000 are only rounded, so "1234.567" gives "1234.57".
		if(num.compareTo(tenThousand) == -1 ){
			sb.append(nwf.format(num));
		}else if(num.compareTo(tenThousand) == 0 && num.compareTo(tenThousand) == 1 || num.compareTo(hundredMillion) == -1){
			denominator = tenThousand;
			sb.append(nwf.format(num.divide(denominator)));
			sb.append("w");
		}else if(num.compareTo(hundredMillion) == 0 || num.compareTo(hundredMillion) == 1){
			denominator = hundredMillion;
			sb.append(nwf.format(num.divide(denominator)));
			sb.append("y");
		}
		if (sb.length() == 0)
			return "0";
		else
			return sb.toString();
	}

	/**
	 * 把数字转换为多少万多少亿的格式，小于1w保留原始数据，否则截断保留一位小数
	 * 
	 * @param number 待格式化的数字字符串
	 * @return 格式化后的字符串
	 */
	public static String formatRawWanYi(String number) {
		final StringBuffer sb = new StringBuffer();
		sb.setLength(0);
		BigDecimal num = new BigDecimal(number);
		BigDecimal denominator = new BigDecimal(number);
		// Every value below 10000 comes back as its own BigDecimal text, without rounding.
		if (num.compareTo(thousand) < 0) {// 小于1000
			sb.append(denominator.toString());
		} else if(num.compareTo(thousand) >= 0 && denominator.compareTo(tenThousand) < 0){//大于1000小于1w
			sb.append(denominator.toString());
		} else if (num.compareTo(tenThousand) >= 0 && num.compareTo(hundredMillion) < 0) {
			denominator = tenThousand;
			// Scale 1 rounding down truncates: 19999 gives "1.9w", not "2.0w".
			sb.append(num.divide(denominator,1,RoundingMode.DOWN).toString());
			sb.append("w");
		} else {
			denominator = hundredMillion;
			// "123456789" gives "1.2y".
			sb.append(num.divide(denominator,1,RoundingMode.DOWN).toString());
			sb.append("y");
		}
		if (sb.length() == 0)
			return "0";
		else
			return sb.toString();
	}

	/**
	 * 把数字转换为多少万多少亿的格式
	 * 如果小数后面为0.将0省略
	 * 
	 * @param number 待格式化的数字字符串
	 * @return 格式化后的字符串，为空时返回空串
	 */
	public static String formatWanYiTrimmed(String number) {
		if (TextUtils.isEmpty(number)) {
			return "";
		}
		final StringBuffer sb = new StringBuffer();
		sb.setLength(0);
		BigDecimal num = new BigDecimal(number);
		BigDecimal denominator = new BigDecimal(number);
		final DecimalFormat nwf = new DecimalFormat("0.0");
		nwf.setRoundingMode(RoundingMode.HALF_UP);
		
		if(num.compareTo(tenThousand) == -1 ){
			sb.append(nwf.format(num));
		}else if(num.compareTo(tenThousand) == 0 && num.compareTo(tenThousand) == 1 || num.compareTo(hundredMillion) == -1){
			denominator = tenThousand;
			sb.append(nwf.format(num.divide(denominator)));
			sb.append("w");
		}else if(num.compareTo(hundredMillion) == 0 || num.compareTo(hundredMillion) == 1){
			denominator = hundredMillion;
			sb.append(nwf.format(num.divide(denominator)));
			sb.append("y");
		}
		if (sb.length() == 0)
			return "0";
		else {
			StringBuffer buffer = new StringBuffer();
			buffer.setLength(0);
			buffer.append(sb.toString());
			// Splitting on ".0" removes that text. "2.0w" splits into "2" and "w" and is rejoined
			// as "2w", while "10.0" leaves only "10" because trailing empty parts are dropped.
			// "1.5w" has no match and comes back unchanged.
			String[] strs = buffer.toString().split("\\.0");
			if (strs.length == 1) {
				return strs[0];
			} else if (strs.length == 2) {
				return strs[0] + strs[1];
			} else {
				return buffer.toString();
			}
		}
	}
	
}
