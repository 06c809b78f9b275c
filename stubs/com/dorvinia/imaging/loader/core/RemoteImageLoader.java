/*
 * Stand-in for the outside image library that the app loads pictures through: it hands on to
 * Universal Image Loader 1.9.5, which does the loading, decoding and display.
 */
package com.dorvinia.imaging.loader.core;

import com.nostra13.universalimageloader.core.ImageLoader;

public final class RemoteImageLoader {

	public static ImageLoader getInstance() {
		return ImageLoader.getInstance();
	}
}
