package com.dorvinia.subfm.util;

import android.graphics.Bitmap;

/**
 * Box blur. apply() returns a new bitmap of the source's size and leaves the source as it was.
 */
public final class BitmapFilter {
	/**
	 * A window of 9 pixels per pass; the two passes give a 9×9 box.
	 */
	private static final int RADIUS = 4;
	private final Bitmap source;

	public BitmapFilter(Bitmap source) {
		this.source = source;
	}

	public Bitmap apply() {
		int width = source.getWidth();
		int height = source.getHeight();
		int[] pixels = new int[width * height];
		source.getPixels(pixels, 0, width, 0, 0, width, height);
		pixels = blur(blur(pixels, width, height, 1, 0), width, height, 0, 1);
		return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
	}

	/** One pass along (dx, dy): each channel becomes the mean of the pixels within RADIUS. */
	private static int[] blur(int[] pixels, int width, int height, int dx, int dy) {
		int[] result = new int[pixels.length];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int[] sums = new int[4];
				int count = 0;
				for (int d = -RADIUS; d <= RADIUS; d++) {
					int sx = x + d * dx;
					int sy = y + d * dy;
					// Pixels past the edge are skipped, so edges average fewer; d = 0 keeps count
					// at least 1.
					if (sx >= 0 && sx < width && sy >= 0 && sy < height) {
						for (int c = 0; c < 4; c++) {
							// Low byte first: blue, green, red, alpha; alpha is averaged too.
							sums[c] += (pixels[sy * width + sx] >>> (c * 8)) & 0xff;
						}
						count++;
					}
				}
				for (int c = 0; c < 4; c++) {
					result[y * width + x] |= (sums[c] / count) << (c * 8);
				}
			}
		}
		return result;
	}
}
