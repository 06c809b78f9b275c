/*
 * Renders one program row with its title, a mm'ss'' duration, its creation time, a cover image and
 * a play/pause icon. setProgram fills the row and picks the icon from the player state and the
 * playlist's current program. After that, each "play_program_change" notification carries a
 * program id: the matching row switches to the pause icon and every other row to the play icon.
 * The cover falls back from the program's own image to its radio's thumbnail. Row clicks go to a
 * ProgramItemClickListener built with this view.
 */
package com.dorvinia.subfm.Sub.check.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvinia.subfm.AppServices;
import com.dorvinia.subfm.R;
import com.dorvinia.subfm.audioengine.player.PlaylistManager;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.notification.NotificationObserver;
import com.dorvinia.subfm.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

public final class ProgramItemView extends LinearLayout implements NotificationObserver {
	private TextView durationView;
	private ImageView playStateIcon;
	private TextView titleView;
	private TextView timeView;
	private ImageView coverImage;

	Program program;
	private Radio radio;
	private View dividerView;

	private ProgramOptions programOptions;

	private void showPlayingIcon() {
		this.playStateIcon.setImageResource(R.drawable.subfm_special_program_play_or_pause_pause);
	}

	private void showPausedIcon() {
		this.playStateIcon.setImageResource(R.drawable.subfm_special_program_play_or_pause_play);
	}

	@Override
	public void onEventReceived(String event, Object arg) {
		try {
			// The argument is parsed through toString. A null or non-numeric argument, or an event
			// arriving before setProgram when program is still null, throws here and is only
			// logged, so the icon stays as it was.
			long programId = Long.parseLong(arg.toString());
			if (programId == this.program.id) {
				showPlayingIcon();
				Logger.debug("dev renderPlayingStatus name = %s", this.program.name);
			} else {
				showPausedIcon();
				Logger.debug("dev renderNotPlayView name = %s", this.program.name);
			}

		} catch (Exception e) {
			Logger.error(e);
		}
	}

	public Context getObserverContext() {
		return getContext();
	}

	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	public final void setProgram(Program program) {
		// A null program leaves the row showing whatever it showed before.
		if (null == program) {
			return;
		}

		this.program = program;
		if (null != this.program) {
			titleView.setText(StringUtil.formatText(this.program.name));
			// Duration is in seconds, so 125 prints as "02'05''"; minutes above 99 print with more
			// digits.
			durationView.setText(String.format("%02d'%02d''", this.program.duration / 60, this.program.duration % 60));
			timeView.setText(StringUtil.formatTime(this.program.createTime));

			// The default cover is set first so the row never keeps a previous program's image
			// while the new one loads or when no URL is found at all.
			coverImage.setImageResource(R.drawable.subfm_default_program_cover);
			String coverUrl = null;
			if (!StringUtil.isEmpty(this.program.imageUrl)) {
				coverUrl = this.program.imageUrl;
			} else {
				// Fall back to the radio's thumbnail when the program has no image of its own
				Radio programRadio = AppServices.getDataManager().radioStorage.getRadio(this.program.radioId);
				if ((null != programRadio) && (null != programRadio.cover) && (null != programRadio.cover.thumb)) {
					coverUrl = programRadio.cover.thumb.url;
				}
			}

			if (!StringUtil.isEmpty(coverUrl)) {
				ImageLoader.getInstance().displayImage(coverUrl, coverImage);
			}
		}

		int playerState = AppServices.getPlayer().getState();
		Program currentProgram = PlaylistManager.getInstance().getCurrentProgram();
		boolean playing = false;
		if (null != currentProgram) {
			if (currentProgram.id == this.program.id) {
				// Only states 0, 2 and 3 count as playing, and only for the current program; any
				// other state shows the play icon.
				playing = (3 == playerState) || (2 == playerState) || (0 == playerState);
			}
		}
		if (playing) {
			showPlayingIcon();
		} else {
			showPausedIcon();
		}
	}

	public final void setProgramOptions(ProgramOptions programOptions) {
		this.programOptions = programOptions;
	}

	public final void setRadio(Radio radio) {
		this.radio = radio;
	}

	public ProgramItemView(Context context) {
		this(context, null);
	}

	private ProgramItemView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		setOrientation(VERTICAL);
		inflate(context, R.layout.view_program_item, this);
		this.titleView = findViewById(R.id.program_title);
		this.durationView = findViewById(R.id.program_duration);
		this.dividerView = findViewById(R.id.program_divider);
		this.playStateIcon = findViewById(R.id.program_play_icon);
		this.timeView = findViewById(R.id.program_time);
		this.coverImage = findViewById(R.id.program_cover);
		setOnClickListener(new ProgramItemClickListener(this));
		// Registration happens at construction, before setProgram, so onEventReceived must
		// tolerate a row that has no program yet.
		AppServices.getNotificationCenter().addObserver("play_program_change", this);
	}
}
