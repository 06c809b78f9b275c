/*
 * Shows a radio's cover and turns a bitmap into the view's background. setRadioId looks the radio
 * up by id and loads its original cover URL into the inner image view, passing a CoverLoadListener
 * built with this view. setFillCoverImage scales the given bitmap, or the default radio cover when
 * it is null, to 160x160. It then darkens and filters that bitmap and installs the result as the
 * background.
 */
package com.dorvinia.subfm.Sub.check.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvinia.subfm.AppServices;
import com.dorvinia.subfm.R;
import com.dorvinia.subfm.common.log.Logger;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.util.BitmapFilter;
import com.dorvinia.subfm.util.StringUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 电台界面封面的显示
 */
public final class RadioCoverView extends LinearLayout {
	private long radioId;
	private ImageView coverView;
	private Bitmap coverBitmap;

	public RadioCoverView(Context context) {
		this(context, (byte) 0);
	}

	final void setFillCoverImage(Bitmap bitmap) {
		try {
			Bitmap source = bitmap;
			if (bitmap == null)
				source = ((BitmapDrawable) getResources().getDrawable(R.drawable.subfm_default_radio_cover)).getBitmap();
			if (source != null) {
				Bitmap scaled = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(scaled);
				Rect sourceRect = new Rect(0, 0, source.getWidth(), source.getHeight());
				Rect scaledRect = new Rect(0, 0, 160, 160);
				Paint paint = new Paint();
				canvas.drawBitmap(source, sourceRect, scaledRect, paint);
				// Alpha 76 of 255 black over the whole bitmap darkens it by about 30%.
				canvas.drawARGB(76, 0, 0, 0);
				// The old background bitmap is recycled only after the new drawable is installed,
				// so the view is never left drawing a recycled bitmap.
				Bitmap oldCover = this.coverBitmap;
				this.coverBitmap = new BitmapFilter(scaled).apply();
				if ((scaled != null) && (!scaled.isRecycled()))
					scaled.recycle();
				if (this.coverBitmap != null) {
					setBackgroundDrawable(new BitmapDrawable(getResources(), this.coverBitmap));
					if ((oldCover != null) && (!oldCover.isRecycled()))
						oldCover.recycle();
				}
			}
		} catch (Throwable e) {
			// Throwable is caught, so a failed allocation is only logged and the previous
			// background stays.
			Logger.error(e);
		}
	}

	public final void setRadioId(long radioId) {
		this.radioId = radioId;
		Radio radio = AppServices.getDataManager().radioStorage.getRadio(this.radioId);
		// If the radio, its cover or the original image is missing, nothing is loaded and the
		// image view keeps whatever it showed.
		if ((radio != null) && (radio.cover != null) && (radio.cover.original != null)) {
			String coverUrl = radio.cover.original.url;
			if (!StringUtil.isEmpty(coverUrl))
				ImageLoader.getInstance().displayImage(coverUrl, this.coverView, new CoverLoadListener(this));
		}

	}

	private RadioCoverView(Context context, byte b) {
		super(context, null);
		inflate(context, R.layout.view_radio_cover, this);
		this.coverView = findViewById(R.id.radio_cover_image);
	}
}
