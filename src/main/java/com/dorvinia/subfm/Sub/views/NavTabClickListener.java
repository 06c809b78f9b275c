package com.dorvinia.subfm.Sub.views;

import android.view.View;

/**
 * Selects the tapped tab and tells the listener its index; the selected tab's tap does nothing.
 */
final class NavTabClickListener implements View.OnClickListener {
	private final NAVGroupLayout layout;

	NavTabClickListener(NAVGroupLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onClick(View tab) {
		// Each tab's tag must hold its Integer index; a missing or different tag fails here.
		int index = (Integer) tab.getTag();
		if (index != layout.selectedIndex) {
			layout.setPosition(index);
			layout.listener.onTabSelected(index);
		}
	}
}
