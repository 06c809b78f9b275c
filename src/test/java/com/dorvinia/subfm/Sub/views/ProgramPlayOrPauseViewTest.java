/*
 * Robolectric test of the play-or-pause button. On the current program's view a tap toggles the
 * shared player. On another program's view a tap only calls its select-play listener. A blank
 * image string resets the cover to the default.
 */
package com.dorvinia.subfm.Sub.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.dorvinia.subfm.R;
import com.dorvinia.subfm.audioengine.player.PlaylistManager;
import com.dorvinia.subfm.model.Program;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramPlayOrPauseViewTest {

	@Test
	public void currentProgramTogglesThePlayerAndAnotherCallsItsListener() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Program a = new Program();
		a.id = 11;
		// Program 11 becomes current and the shared player starts playing before any view exists,
		// so view A starts with the pause icon.
		PlaylistManager.getInstance().play(a);
		ProgramPlayOrPauseView viewA = new ProgramPlayOrPauseView(activity);
		viewA.setProgramId(11);
		ImageView buttonA = viewA.findViewById(R.id.program_play_button);
		assertEquals(R.drawable.subfm_special_program_play_or_pause_pause, resourceOf(buttonA));

		buttonA.performClick();
		// The icon changes through a posted notification, which arrives only when the main looper
		// runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(PlaylistManager.isPlaying());
		assertEquals(R.drawable.subfm_special_program_play_or_pause_play, resourceOf(buttonA));

		ProgramPlayOrPauseView viewB = new ProgramPlayOrPauseView(activity);
		// 12 is not the current program's id.
		viewB.setProgramId(12);
		boolean[] selected = { false };
		viewB.setOnSelectPlayOnClickListener(() -> selected[0] = true);
		viewB.findViewById(R.id.program_play_button).performClick();
		assertTrue(selected[0]);
		// The player stays paused from view A's tap, because tapping a program that is not current
		// leaves the player alone.
		assertFalse(PlaylistManager.isPlaying());

		ImageView coverB = viewB.findViewById(R.id.item_cover);
		viewB.setProgramImage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
		// A blank string replaces the bitmap set just before with the default cover.
		viewB.setProgramImage(" ");
		assertEquals(R.drawable.subfm_default_program_cover, resourceOf(coverB));
	}

	private static int resourceOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
