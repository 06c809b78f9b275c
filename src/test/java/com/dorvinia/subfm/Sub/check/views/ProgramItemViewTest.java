/*
 * Robolectric test of a program row: the text and cover it shows, that a tap plays its program,
 * and that play icons follow the shared player. Row A's radio is saved with a thumbnail, and row
 * B's radio is not.
 */
package com.dorvinia.subfm.Sub.check.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvinia.subfm.AppServices;
import com.dorvinia.subfm.R;
import com.dorvinia.subfm.audioengine.player.PlaylistManager;
import com.dorvinia.subfm.model.Cover;
import com.dorvinia.subfm.model.Image;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramItemViewTest {

	@Test
	public void rowShowsItsProgramAndATapPlaysIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Radio radio = new Radio();
		radio.id = 7;
		radio.cover = new Cover();
		radio.cover.thumb = new Image();
		radio.cover.thumb.url = "file:///radio/7/thumb.png";
		// Only radio 7 is stored, so row B, which points at radio 8, has no radio to take a cover
		// from.
		AppServices.getDataManager().radioStorage.saveRadio(radio);
		ProgramItemView rowA = row(activity, 1, 7);
		ProgramItemView rowB = row(activity, 2, 8);

		// The fixture name has spaces around it, so this shows that the row trims it.
		assertEquals("Morning news", text(rowA, R.id.program_title));
		// 125 seconds is 2 minutes and 5 seconds, shown as two-digit minutes and seconds.
		assertEquals("02'05''", text(rowA, R.id.program_duration));
		// The expected text comes from the same formatter, so the check holds in any time zone.
		assertEquals(StringUtil.formatTime(rowA.program.createTime), text(rowA, R.id.program_time));
		// Uses startsWith, since the key the image loader keeps for a view can add more after the
		// URI.
		assertTrue(ImageLoader.getInstance().getLoadingUriForView(image(rowA, R.id.program_cover)).startsWith(radio.cover.thumb.url));
		assertEquals(R.drawable.subfm_default_program_cover, resourceOf(image(rowB, R.id.program_cover)));

		rowA.performClick();
		// Player changes reach the rows through main-looper messages, so the looper must idle
		// before the icons are checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(rowA.program, PlaylistManager.getInstance().getCurrentProgram());
		assertTrue(PlaylistManager.isPlaying());
		assertEquals(R.drawable.subfm_special_program_play_or_pause_pause, resourceOf(image(rowA, R.id.program_play_icon)));
		// Row B's program is not the current one, so it keeps the play icon.
		assertEquals(R.drawable.subfm_special_program_play_or_pause_play, resourceOf(image(rowB, R.id.program_play_icon)));

		// A null program leaves the row showing its previous program.
		rowA.setProgram(null);
		assertEquals("Morning news", text(rowA, R.id.program_title));
	}

	private static ProgramItemView row(Activity activity, long id, long radioId) {
		Program program = new Program();
		program.id = id;
		program.name = "  Morning news ";
		program.duration = 125;
		program.createTime = 1700000000000L;
		program.radioId = radioId;
		ProgramItemView row = new ProgramItemView(activity);
		row.setProgram(program);
		return row;
	}

	private static String text(ProgramItemView row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static ImageView image(ProgramItemView row, int id) {
		return row.findViewById(id);
	}

	private static int resourceOf(ImageView view) {
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}
}
