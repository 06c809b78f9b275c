package com.dorvinia.subfm;

import android.app.Application;

import com.dorvinia.imaging.loader.core.RemoteImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class SubFMApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppSettings.init(this);
		RemoteImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
