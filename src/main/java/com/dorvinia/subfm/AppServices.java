/*
 * Holds one notification center, player and data manager for the whole process, each created when
 * the class first loads, and hands out those same instances through static getters.
 */
package com.dorvinia.subfm;

import com.dorvinia.subfm.audioengine.player.Player;
import com.dorvinia.subfm.data.DataManager;
import com.dorvinia.subfm.notification.NotificationCenter;

public final class AppServices {
	private static final NotificationCenter notificationCenter = new NotificationCenter();
	private static final Player player = new Player();
	private static final DataManager dataManager = new DataManager();

	public static NotificationCenter getNotificationCenter() {
		return notificationCenter;
	}

	public static Player getPlayer() {
		return player;
	}

	public static DataManager getDataManager() {
		return dataManager;
	}
}
