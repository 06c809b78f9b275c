/*
 * On a tap, plays the row's program through the shared playlist manager; a row with no program
 * ignores the tap.
 */
package com.dorvinia.subfm.Sub.check.views;

import android.view.View;

import com.dorvinia.subfm.audioengine.player.PlaylistManager;

final class ProgramItemClickListener implements View.OnClickListener {
	private final ProgramItemView itemView;

	ProgramItemClickListener(ProgramItemView itemView) {
		this.itemView = itemView;
	}

	@Override
	public void onClick(View view) {
		if (itemView.program != null) {
			PlaylistManager.getInstance().play(itemView.program);
		}
	}
}
