/*
 * Builds a shortcut with id "subfm", the app name as its label and the launcher icon, opening the
 * package's launch intent, and asks the system to pin it.
 */
package com.dorvinia.subfm.Sub.shortcut;

import android.app.Activity;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;

import com.dorvinia.subfm.R;

/**
 * Asks the home screen to pin a shortcut that opens the app.
 */
public final class ShortcutHelper {

	public static void init(Activity activity) {
		ShortcutInfo shortcut = new ShortcutInfo.Builder(activity, "subfm")
				.setShortLabel(activity.getString(R.string.app_name))
				.setIcon(Icon.createWithResource(activity, R.drawable.ic_launcher))
				.setIntent(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()))
				.build();
		// With a null callback, the caller is not told whether the pin was accepted.
		activity.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut, null);
	}
}
