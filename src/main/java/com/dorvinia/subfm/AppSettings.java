/*
 * Keeps the app's private "subfm" preferences in a static field; getPreferences() returns null
 * until init() has run.
 */
package com.dorvinia.subfm;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSettings {
	private static SharedPreferences preferences;

	public static void init(Context context) {
		preferences = context.getSharedPreferences("subfm", Context.MODE_PRIVATE);
	}

	public static SharedPreferences getPreferences() {
		return preferences;
	}
}
