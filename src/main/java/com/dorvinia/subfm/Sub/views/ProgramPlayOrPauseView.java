/*
 * Shows a program cover with a play/pause button for the album detail screen. A button tap toggles
 * the player when this view's program is the current one; otherwise it asks the
 * OnSelectPlayListener to start it. The icon is refreshed on setProgramId and on every
 * "updateProgramItemPlayState" notification. The observer is registered in the constructor and
 * removed only in finalize.
 */
package com.dorvinia.subfm.Sub.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorvinia.subfm.AppServices;
import com.dorvinia.subfm.R;
import com.dorvinia.subfm.audioengine.player.PlaylistManager;
import com.dorvinia.subfm.model.Program;
import com.dorvinia.subfm.notification.NotificationObserver;
import com.dorvinia.subfm.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 专辑详情界面播放，暂停按钮的显示
 *
 */
public class ProgramPlayOrPauseView extends FrameLayout implements View.OnClickListener, NotificationObserver {

	private ImageView cover;
	private ImageView playButton;
	/**
	 * Stays 0 until setProgramId is called; every icon and tap check compares against it.
	 */
	private long programId;
	private OnSelectPlayListener playClickListener;

	public ProgramPlayOrPauseView(Context context) {
		this(context, null);
	}
	
	public ProgramPlayOrPauseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context,R.layout.view_special_program_cover_new, this);
		AppServices.getNotificationCenter().addObserver("updateProgramItemPlayState", this);
		cover = findViewById(R.id.item_cover);
		playButton = findViewById(R.id.program_play_button);
		playButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View view) {
		Program playProgram = PlaylistManager.getInstance().getCurrentProgram();
		// With no matching current program and no listener set, a tap does nothing.
		if (playProgram != null && playProgram.id == programId) {
			AppServices.getPlayer().playOrPause();
		} else if (playClickListener != null) {
			playClickListener.onSelectPlay();
		}
	}
	
	public void setOnSelectPlayOnClickListener(OnSelectPlayListener listener) {
		this.playClickListener = listener;
	}
	
	
	public void setProgramId(long id) {
		this.programId = id;
		updatePlayIcon(id);
	}
	
	public void setProgramImage(Bitmap bitmap) {
		cover.setImageBitmap(bitmap);
	}
	
	public void setProgramImage(String imgUrl) {
		// A blank URL shows the default cover rather than leaving an earlier image in place.
		if (!StringUtil.isBlank(imgUrl)) {
			ImageLoader.getInstance().displayImage(imgUrl,cover);
		} else {
			cover.setImageResource(R.drawable.subfm_default_program_cover);
		}	
	}
	
	@Override
    protected void finalize() throws Throwable {
		// Unregistration is tied to finalization, so the view stays registered after leaving the
		// screen until it is collected.
		AppServices.getNotificationCenter().removeObserver("updateProgramItemPlayState", this);
    	super.finalize();
    }
    
	@Override
	public Context getObserverContext() {
		return getContext();
	}

	@Override
	public void onEventReceived(String event, Object arg) {
		if ("updateProgramItemPlayState".equals(event)) {
			updatePlayIcon(programId);
		}
	}
	
	/**
	 * The pause icon appears only when this program is current and the playlist reports playing; a
	 * paused or different program shows the play icon.
	 */
	private void updatePlayIcon(long programId) {
		Program playingProgram = PlaylistManager.getInstance().getCurrentProgram();
		if ((playingProgram != null) && (playingProgram.id == programId) && PlaylistManager.isPlaying()) {
			playButton.setImageResource(R.drawable.subfm_special_program_play_or_pause_pause);
		} else {
			playButton.setImageResource(R.drawable.subfm_special_program_play_or_pause_play);
		}
	}
}
