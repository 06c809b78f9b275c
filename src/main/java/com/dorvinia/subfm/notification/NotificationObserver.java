/*
 * Receiver of named events; its context's main looper is the thread that delivers them.
 */
package com.dorvinia.subfm.notification;

import android.content.Context;

public interface NotificationObserver {
	void onEventReceived(String event, Object arg);

	Context getObserverContext();
}
