/*
 * Robolectric checks of the radio cover background and the box blur behind it. The first test
 * writes a half-white, half-black PNG, saves radios pointing at it, and polls new cover views for
 * a loaded image, a failed load and a radio with no cover. The second test blurs a bitmap directly
 * and traces the result at its sharp edge.
 */
package com.dorvinia.subfm.Sub.check.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.dorvinia.subfm.AppServices;
import com.dorvinia.subfm.model.Cover;
import com.dorvinia.subfm.model.Image;
import com.dorvinia.subfm.model.Radio;
import com.dorvinia.subfm.util.BitmapFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics mode gives bitmaps real pixels, so PNG encoding, decoding and blurring work on
 * actual colours.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RadioCoverViewTest {
	@Test
	public void loadedOrFailedCoverBecomesADarkenedBlurredBackground() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		Bitmap source = halfWhiteHalfBlack(40, 40);
		File file = File.createTempFile("cover", ".png");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			source.compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		Bitmap loaded = background(activity, radio(1, "file://" + file.getAbsolutePath()));
		// The 40-pixel source gives a background four times as large in each direction.
		assertEquals(160, loaded.getWidth());
		assertEquals(160, loaded.getHeight());
		int left = Color.red(loaded.getPixel(10, 80));
		int edge = Color.red(loaded.getPixel(79, 80));
		// Left of centre is lighter than the boundary pixel, yet no longer pure white; the
		// boundary at x 79 sits between that and the black side, so the edge was blurred.
		assertTrue(left < 200 && edge < left && edge > Color.red(loaded.getPixel(150, 80)));

		// The ".missing" suffix makes the load fail, yet a background still appears.
		Bitmap failed = background(activity, radio(2, "file://" + file.getAbsolutePath() + ".missing"));
		assertEquals(160, failed.getWidth());
		// The threshold is 181 × 0.8, which is 144.8.
		assertTrue(Color.blue(failed.getPixel(80, 80)) < 181 * 0.8);

		RadioCoverView noCover = new RadioCoverView(activity);
		noCover.setRadioId(radio(3, null).id);
		// A radio with no cover sets no background, and this is read at once without polling.
		assertNull(noCover.getBackground());
	}

	@Test
	public void blurReturnsANewSmoothedBitmapOfTheSameSizeAndKeepsTheSource() {
		Bitmap source = halfWhiteHalfBlack(20, 12);
		Bitmap result = new BitmapFilter(source).apply();
		assertNotSame(source, result);
		assertEquals(20, result.getWidth());
		assertEquals(12, result.getHeight());
		assertEquals(Color.WHITE, source.getPixel(9, 6));
		assertEquals(Color.BLACK, source.getPixel(10, 6));
		// At x 0 the horizontal window covers columns 0 to 4, all white, so the pixel stays white.
		assertEquals(Color.WHITE, result.getPixel(0, 6));
		int edge = Color.red(result.getPixel(10, 6));
		// At x 10 the window covers columns 6 to 14, four white and five black, so red is 4 × 255
		// / 9 = 113.
		assertTrue(edge > 0 && edge < 255);
	}

	private static Bitmap halfWhiteHalfBlack(int width, int height) {
		int[] colors = new int[width * height];
		for (int i = 0; i < colors.length; i++) {
			// i % width is the column, and columns left of width / 2 are white.
			colors[i] = i % width < width / 2 ? Color.WHITE : Color.BLACK;
		}
		return Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
	}

	private static Radio radio(long id, String url) {
		Radio radio = new Radio();
		radio.id = id;
		if (url != null) {
			radio.cover = new Cover();
			radio.cover.original = new Image();
			radio.cover.original.url = url;
		}
		AppServices.getDataManager().radioStorage.saveRadio(radio);
		return radio;
	}

	private static Bitmap background(Activity activity, Radio radio) throws InterruptedException {
		RadioCoverView view = new RadioCoverView(activity);
		view.setRadioId(radio.id);
		// Image loading runs on the loader's own threads and reports back through main-looper
		// messages, so this sleeps and idles up to 500 times, about five seconds.
		for (int i = 0; i < 500 && view.getBackground() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return ((BitmapDrawable) view.getBackground()).getBitmap();
	}
}
