/*
 * Null-tolerant checks and trimming for strings, plus a date formatter.
 */
package com.dorvinia.subfm.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtil {

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	/**
	 * Unlike isEmpty, text of only whitespace also counts as blank.
	 */
	public static boolean isBlank(String text) {
		return text == null || text.trim().isEmpty();
	}

	public static String formatText(String text) {
		// Null becomes "", so the result is never null.
		return text == null ? "" : text.trim();
	}

	/**
	 * Uses the default time zone, so one instant may show as different days on different devices.
	 */
	public static String formatTime(long time) {
		return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
	}
}
