/*
 * Robolectric test of the navigation tab bar: it sets three tabs, checks their equal widths and
 * starting colours, then taps one tab twice to check the selection, the listener calls and the
 * indicator animation.
 */
package com.dorvinia.subfm.Sub.views;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.subfm.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NAVGroupLayoutTest {

	@Test
	public void tapOnAnotherTabSelectsItAndTellsTheListenerOnce() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		NAVGroupLayout nav = new NAVGroupLayout(activity);
		List<Integer> heard = new ArrayList<>();
		nav.setTabs(new String[] { "Radio", "Programs", "Hosts" }, heard::add);
		// Child 0 of the layout is the row of tabs, and each tab is a frame whose first child is
		// its label, which is how label() reads it.
		LinearLayout tabs = (LinearLayout) nav.getChildAt(0);
		// Integer division rounds the expected tab width down.
		int third = activity.getResources().getDisplayMetrics().widthPixels / 3;
		int selected = activity.getColor(R.color.nav_tab_text_selected);
		int unselected = activity.getColor(R.color.nav_tab_text_unselected);
		for (int i = 0; i < 3; i++) {
			assertEquals(third, tabs.getChildAt(i).getLayoutParams().width);
			// Only the first tab starts selected.
			assertEquals(i == 0 ? selected : unselected, label(tabs, i).getCurrentTextColor());
		}

		// Moving from tab 0 to tab 2 spans two tab widths; with 100-pixel tabs that is 200 pixels,
		// or 100 ms, which equals one tab width.
		tabs.getChildAt(2).performClick();
		// This second tap lands on the tab that is already selected, so the listener must still
		// have heard a single 2.
		tabs.getChildAt(2).performClick();
		assertEquals(List.of(2), heard);
		assertEquals(selected, label(tabs, 2).getCurrentTextColor());
		assertEquals(unselected, label(tabs, 0).getCurrentTextColor());
		// Half a millisecond a pixel: two tab widths.
		assertEquals(third, nav.getChildAt(1).getAnimation().getDuration());
	}

	/**
	 * Expects each tab to be a FrameLayout with its TextView first; any other structure fails with
	 * a ClassCastException.
	 */
	private static TextView label(LinearLayout tabs, int index) {
		return (TextView) ((FrameLayout) tabs.getChildAt(index)).getChildAt(0);
	}
}
