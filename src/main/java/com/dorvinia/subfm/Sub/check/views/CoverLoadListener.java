package com.dorvinia.subfm.Sub.check.views;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Hands the loaded cover to the radio cover view; a failed load hands it null.
 */
final class CoverLoadListener extends SimpleImageLoadingListener {
	private final RadioCoverView coverView;

	CoverLoadListener(RadioCoverView coverView) {
		this.coverView = coverView;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		coverView.setFillCoverImage(loadedImage);
	}

	/**
	 * Null still reaches the view, so a failed load ends with a fallback background rather than
	 * none.
	 */
	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		coverView.setFillCoverImage(null);
	}
}
