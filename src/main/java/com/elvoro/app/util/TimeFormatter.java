/*
 * Formats the current day and any instant as text in the device's default time zone.
 */
package com.elvoro.app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as yyyy-MM-dd and times as yyyy-MM-dd HH:mm:ss, so that both sort as text and a day is the
 * first 10 characters of a time.
 */
public class TimeFormatter {
	private final static String DATE_PATTERN = "yyyy-MM-dd";
	private final static String TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
	
	public static String getToday() {
		// Locale.US keeps the digits ASCII whatever the device language, which the text sorting
		// depends on.
		return new SimpleDateFormat(DATE_PATTERN, Locale.US).format(new Date());
	}
	
	public static String getCurrentTime() {
		return format(System.currentTimeMillis());
	}
	
	public static String format(long millis) {
		// A new formatter per call, since SimpleDateFormat holds state; HH is the 24-hour clock,
		// so times within one day also sort as text.
		return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date(millis));
	}
}
