/*
 * Shared record of the program last asked to play: play() stores it, sets the shared player
 * playing and posts "play_program_change" with its id, while isPlaying() asks that player.
 */
package com.dorvinia.subfm.audioengine.player;

import com.dorvinia.subfm.AppServices;
import com.dorvinia.subfm.model.Program;

public final class PlaylistManager {
	private static final PlaylistManager instance = new PlaylistManager();
	private Program currentProgram;

	public static PlaylistManager getInstance() {
		return instance;
	}

	public static boolean isPlaying() {
		return AppServices.getPlayer().getState() == Player.STATE_PLAYING;
	}

	public Program getCurrentProgram() {
		return currentProgram;
	}

	public void play(Program program) {
		currentProgram = program;
		AppServices.getPlayer().play();
		// A null program throws here, after it has been stored and the player has been set
		// playing.
		AppServices.getNotificationCenter().postNotification("play_program_change", program.id);
	}
}
