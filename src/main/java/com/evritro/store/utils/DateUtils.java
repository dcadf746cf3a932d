/*
 * Converts between dates and display strings. Integer parts become padded yyyy-MM-dd text,
 * epoch-millisecond strings are formatted with a new SimpleDateFormat per call, and yyyy-MM-dd
 * strings are shifted, split or parsed. Formatting uses the device's default time zone and locale.
 * On parse failure addDays gives "" and parseDateMillis gives 0 instead of throwing.
 */
package com.evritro.store.utils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

	// 格式化日期
	public static String formatYearMonth(int year, int monthOfYear) {
		// The month is not padded here, unlike formatYearMonthDash.
		return year + "年" + monthOfYear + "月";
	}

	// 格式化日期
	public static String formatDate(int year, int monthOfYear, int date) {
		String monthOfYearString = monthOfYear + "";
		String dateOfMonth = date + "";
		// Only values below 10 get a leading zero: month 3 and day 5 become "03" and "05", while
		// 12 stays "12".
		return year + "-" + (monthOfYear < 10 ? ("0" + monthOfYear) : monthOfYearString)
				+ "-" + (date < 10 ? ("0" + date) : dateOfMonth);
	}

	// 格式化日期
	public static String formatYearMonthDash(int year, int monthOfYear) {
		String monthOfYearString = monthOfYear + "";
		// Month 7 gives year + "-07".
		return year + "-" + (monthOfYear < 10 ? ("0" + monthOfYear) : monthOfYearString);
	}

	/**
	 * yyyy-MM-dd ------> yyyy/MM/dd
     */
	public static String replaceDashWithSlash(String str) {
		return str.replace("-","/");
	}

	/**
	 * 获取今天日期 yyyy-MM-dd
     */
	public static String today() {
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, hence the +1 before formatting.
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		return formatDate(year, month + 1, day);
	}

	/**
	 * 获取今天日期  int[]{yyyy,mm,dd}
     */
	public static int[] todayParts() {
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);
		return new int[]{year,month + 1,day};
	}

	public static Timestamp toTimestamp(String str) {
		// Timestamp.valueOf accepts only the yyyy-[m]m-[d]d hh:mm:ss[.f...] form and throws
		// IllegalArgumentException on anything else.
		return Timestamp.valueOf(str);
	}

	public static String formatTimestamp(String timestamp,String format){
		SimpleDateFormat dateFormat=new SimpleDateFormat(format);
		// The string must hold epoch milliseconds; non-numeric text throws NumberFormatException
		// from the Long constructor.
		return dateFormat.format(new Date(new Long(timestamp)));
	}

	public static String formatDateTime(String timestamp) {
		SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return dateFormat.format(new Date(new Long(timestamp)));
	}

	/**
	 * @return MM-dd HH:mm
     */
	public static String formatShortDateTime(String timestamp) {
		SimpleDateFormat dateFormat=new SimpleDateFormat("MM-dd HH:mm");
		return dateFormat.format(new Date(new Long(timestamp)));
	}

	/**
	 * @return yyyy-MM-dd
     */
	public static String formatDateOnly(String timestamp) {
		SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
		return dateFormat.format(new Date(new Long(timestamp)));
	}

	/**
	 * @return MM-dd HH:mm
     */
	public static String formatMonthDayTime(String timestamp) {
		SimpleDateFormat dateFormat=new SimpleDateFormat("MM-dd HH:mm");
		return dateFormat.format(new Date(new Long(timestamp)));
	}

	/**
	 * @return MM-dd
     */
	public static String formatMonthDay(String timestamp) {
		SimpleDateFormat dateFormat=new SimpleDateFormat("MM-dd");
		return dateFormat.format(new Date(new Long(timestamp)));
	}

	/**
	 * @return yyyy-MM
     */
	public static String formatYearMonthOnly(String timestamp) {
		SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM");
		return dateFormat.format(new Date(new Long(timestamp)));
	}

	/**
	 * @return yyyy年MM月
     */
	public static String formatChineseDate(String timestamp) {
		SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy年MM月");
		return dateFormat.format(new Date(new Long(timestamp)));
	}

	/**
	 *
	 * @param day yyyy-MM-dd
	 * @param add day
     */
	public static String addDays(String day,int add) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = "";
		try {
			Date date = sdf.parse(day);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);
			// Calendar.add rolls over month and year, so adding 3 days to the second-last day of a
			// 31-day month lands on the 2nd of the next month.
			calendar.add(Calendar.DATE, add);
			dateStr = sdf.format(calendar.getTime());
		} catch (ParseException e) {
		}
		// Stays "" when day does not parse, so callers get an empty string, not an exception.
		return dateStr;
	}

	/**
	 *
	 * @param day yyyy-MM-dd
	 * @return MM月dd日
     */
	public static String toChineseMonthDay(String day) {
		String[] mdy = day.split("-");
		// Needs at least three dash-separated parts, otherwise indexing throws
		// ArrayIndexOutOfBoundsException; parts keep their padding, so "05" becomes "05月".
		return mdy[1] + "月" + mdy[2] + "日";
	}

	public static String formatDateLabel(String day) {
		return toChineseMonthDay(day);
	}

	public static String replaceText(String text,String regx,String replace) {
		return text.replace(regx,replace);
	}

	/**
	 *
	 * @param date yyyy-MM-dd
     */
	public static long parseDateMillis(String date){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		long time = 0;
		try {
			Date d = format.parse(date);
			// 0 is returned when parsing fails, and the value is printed to standard output either
			// way.
			time = d.getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		System.out.println(time);
		return time;
	}


	/**
	 *
	 * @return yyyy-MM-dd
     */
	public static String todayString(){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Same text as today(), built through SimpleDateFormat instead of Calendar fields.
		return format.format(new Date());
	}
}
