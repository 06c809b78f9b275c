/*
 * Holds the playback state as one of three int constants and starts stopped; every change, even to
 * the same value, posts "updateProgramItemPlayState" with no argument.
 */
package com.dorvinia.subfm.audioengine.player;

import com.dorvinia.subfm.AppServices;

/**
 * Tracks the play state and announces each change with "updateProgramItemPlayState".
 */
public final class Player {
	static final int STATE_PLAYING = 0;
	static final int STATE_PAUSED = 1;
	static final int STATE_STOPPED = -1;

	private int state = STATE_STOPPED;

	public int getState() {
		return state;
	}

	public void playOrPause() {
		// Stopped and paused both go to playing; only playing goes to paused.
		setState(state == STATE_PLAYING ? STATE_PAUSED : STATE_PLAYING);
	}

	public void play() {
		setState(STATE_PLAYING);
	}

	private void setState(int state) {
		this.state = state;
		AppServices.getNotificationCenter().postNotification("updateProgramItemPlayState", null);
	}
}
