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

	/**
	 * Draws the cover scaled into a 160x160 bitmap, darkens it, filters it and uses the result as
	 * the background; a null bitmap falls back to the default radio cover.
	 */
	final void setFillCoverImage(Bitmap paramBitmap) {
		try {
			Bitmap localBitmap1 = paramBitmap;
			if (paramBitmap == null)
				localBitmap1 = ((BitmapDrawable) getResources().getDrawable(R.drawable.subfm_default_radio_cover)).getBitmap();
			if (localBitmap1 != null) {
				Bitmap localBitmap2 = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
				Canvas localCanvas = new Canvas(localBitmap2);
				Rect localRect1 = new Rect(0, 0, localBitmap1.getWidth(), localBitmap1.getHeight());
				Rect localRect2 = new Rect(0, 0, 160, 160);
				Paint localPaint = new Paint();
				localCanvas.drawBitmap(localBitmap1, localRect1, localRect2, localPaint);
				// An alpha of 76 out of 255 overlays roughly 30% black.
				localCanvas.drawARGB(76, 0, 0, 0);
				Bitmap localObject = this.coverBitmap;
				this.coverBitmap = new BitmapFilter(localBitmap2).apply();
				// The intermediate bitmap is recycled right after filtering, so the filter result
				// has to be a separate bitmap.
				if ((localBitmap2 != null) && (!localBitmap2.isRecycled()))
					localBitmap2.recycle();
				if (this.coverBitmap != null) {
					setBackgroundDrawable(new BitmapDrawable(getResources(), this.coverBitmap));
					// The previous background bitmap is recycled only after the new drawable is
					// set, so the view never draws a recycled bitmap.
					if ((localObject != null) && (!localObject.isRecycled()))
						localObject.recycle();
				}
			}
		} catch (Throwable localThrowable) {
			Logger.error(localThrowable);
		}
	}

	public final void setRadioId(long paramLong) {
		this.radioId = paramLong;
		Radio localk = AppServices.getDataManager().radioStorage.getRadio(this.radioId);
		if ((localk != null) && (localk.cover != null) && (localk.cover.original != null)) {
			String str = localk.cover.original.url;
			if (!StringUtil.isEmpty(str))
				ImageLoader.getInstance().displayImage(str, this.coverView, new CoverLoadListener(this));
		}

	}

	private RadioCoverView(Context paramContext, byte b) {
		super(paramContext, null);
		inflate(paramContext, R.layout.view_radio_cover, this);
		this.coverView = ((ImageView) findViewById(R.id.radio_cover_image));
	}
}
