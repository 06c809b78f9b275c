/*
 * Writes to Android's log under one tag; debug() runs String.format on its arguments first.
 */
package com.dorvinia.subfm.common.log;

import android.util.Log;

public final class Logger {
	private static final String TAG = "SubFM";

	public static void debug(String format, Object... args) {
		Log.d(TAG, String.format(format, args));
	}

	public static void error(Throwable throwable) {
		// A throwable with no message is logged with the text "null".
		Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
	}
}
