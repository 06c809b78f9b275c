/*
 * Robolectric test that starting the shortcut activity shows its explanatory text and pins exactly
 * one shortcut, labelled with the app name, that opens this same activity. It also checks that
 * pressing back finishes the activity with result code 1.
 */
package com.dorvinia.subfm.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvinia.subfm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstallShortCutActivityTest {

	@Test
	public void startPinsShortcutToTheAppAndBackFinishesWithResultOne() {
		InstallShortCutActivity activity = Robolectric.buildActivity(InstallShortCutActivity.class).setup().get();
		// The first child of the content view is read as the activity's text.
		TextView text = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(activity.getString(R.string.install_short_cut_text), text.getText().toString());

		List<ShortcutInfo> pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts();
		assertEquals(1, pinned.size());
		assertEquals(activity.getString(R.string.app_name), pinned.get(0).getShortLabel().toString());
		assertEquals(new ComponentName(activity, InstallShortCutActivity.class), pinned.get(0).getIntent().getComponent());

		activity.onBackPressed();
		// Result code 1 is neither RESULT_OK (-1) nor RESULT_CANCELED (0).
		assertEquals(1, shadowOf(activity).getResultCode());
		assertTrue(activity.isFinishing());
	}
}
