package com.dorvinia.subfm.notification;

import android.os.Handler;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers events by name to their observers, each on its context's main thread. Observers are held
 * until they are removed.
 */
public final class NotificationCenter {
	private final Map<String, List<NotificationObserver>> observers = new ConcurrentHashMap<>();

	public void addObserver(String event, NotificationObserver observer) {
		// Adding the same observer twice makes it hear each event twice; remove drops one.
		observers.computeIfAbsent(event, key -> new CopyOnWriteArrayList<>()).add(observer);
	}

	public void removeObserver(String event, NotificationObserver observer) {
		observers.getOrDefault(event, Collections.emptyList()).remove(observer);
	}

	public void postNotification(String event, Object arg) {
		for (NotificationObserver observer : observers.getOrDefault(event, Collections.emptyList())) {
			// Always delivered later through the looper, never inside this call, even from the
			// main thread.
			new Handler(observer.getObserverContext().getMainLooper()).post(() -> observer.onEventReceived(event, arg));
		}
	}
}
