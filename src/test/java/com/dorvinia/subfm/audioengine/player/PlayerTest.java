/*
 * Robolectric tests of the playback state, of event delivery and of the play-order setting. Player
 * changes are checked on a fresh instance and on the shared one that isPlaying reads. Events are
 * checked to arrive only after the main looper idles. Play-order modes 0 to 2 are read from the
 * "play_order" preference, and each mode's resources are checked.
 */
package com.dorvinia.subfm.audioengine.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.dorvinia.subfm.AppServices;
import com.dorvinia.subfm.AppSettings;
import com.dorvinia.subfm.notification.NotificationCenter;
import com.dorvinia.subfm.notification.NotificationObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	@Test
	public void stoppedPlayerPlaysThenPlayOrPauseAlternatesAndIsPlayingFollows() {
		// A fresh Player starts stopped, apart from the shared one.
		Player player = new Player();
		// The stopped state is -1, so it matches none of 0 to 3.
		assertFalse(List.of(0, 1, 2, 3).contains(player.getState()));
		// From stopped, playOrPause plays (0); calling it again pauses (1).
		player.playOrPause();
		assertEquals(0, player.getState());
		player.playOrPause();
		assertEquals(1, player.getState());
		// isPlaying reads the shared player in AppServices, so these lines use that instance
		// instead of the local one.
		AppServices.getPlayer().play();
		assertTrue(PlaylistManager.isPlaying());
		AppServices.getPlayer().playOrPause();
		assertFalse(PlaylistManager.isPlaying());
	}

	@Test
	public void notificationsReachOnlyTheirEventsObserversThroughTheMainLooperUntilRemoved() {
		NotificationCenter center = new NotificationCenter();
		List<Object> received = new ArrayList<>();
		NotificationObserver observer = new NotificationObserver() {
			public void onEventReceived(String event, Object arg) {
				received.add(arg);
			}

			public Context getObserverContext() {
				return RuntimeEnvironment.getApplication();
			}
		};
		center.addObserver("a", observer);
		center.postNotification("a", 1);
		center.postNotification("b", 2);
		// Posting only queues main-looper messages, so nothing has arrived yet, and event "b" has
		// no observers at all.
		assertEquals(List.of(), received);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(1), received);

		// After removal, a post on "a" reaches no one.
		center.removeObserver("a", observer);
		center.postNotification("a", 3);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(List.of(1), received);
	}

	@Test
	public void onlyModeOneInvertsTheFlagAndEveryModeNamesItsResources() {
		// Relies on AppSettings.init having run before this test.
		SharedPreferences preferences = AppSettings.getPreferences();
		preferences.edit().clear().commit();
		// With no "play_order" stored, the flag passes through unchanged.
		assertTrue(new PlayOrderMode().adjustForOrder(true));
		preferences.edit().putInt("play_order", 0).commit();
		assertTrue(new PlayOrderMode().adjustForOrder(true));
		preferences.edit().putInt("play_order", 1).commit();
		// Mode 1 inverts the flag, so true gives false and false gives true.
		assertFalse(new PlayOrderMode().adjustForOrder(true));
		assertTrue(new PlayOrderMode().adjustForOrder(false));
		preferences.edit().putInt("play_order", 2).commit();
		assertTrue(new PlayOrderMode().adjustForOrder(true));

		Context context = RuntimeEnvironment.getApplication();
		// The icon and title arrays are indexed together, so titleIds must be at least as long as
		// iconIds.
		for (int i = 0; i < PlayOrderMode.iconIds.length; i++) {
			assertNotNull(context.getDrawable(PlayOrderMode.iconIds[i]));
			assertFalse(context.getString(PlayOrderMode.titleIds[i]).isEmpty());
		}
	}
}
