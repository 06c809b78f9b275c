/*
 * At process start, opens the app's preferences and sets up the shared image loader with its
 * default configuration, before any activity runs.
 */
package com.dorvinia.subfm;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class SubFMApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppSettings.init(this);
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
