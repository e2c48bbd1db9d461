/*
 * Static date helpers built on Calendar and SimpleDateFormat, which use the default time zone and
 * locale.
 */
package com.pelvilio.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

	/**
	 * 前一天的同一时刻
	 */
	public static Date getBeforeDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Calendar rolls across month and year boundaries, so the first of a month yields the last
		// day of the previous month.
		calendar.add(Calendar.DAY_OF_MONTH, -1);
		return calendar.getTime();
	}

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}
}
