/*
 * Shows the shortcut screen and hands the activity to ShortcutHelper.init. Pressing back finishes
 * it with result code 1 for the caller.
 */
package com.dorvinia.subfm.activities;

import android.os.Bundle;

import com.dorvinia.subfm.R;
import com.dorvinia.subfm.Sub.shortcut.ShortcutHelper;

/**
 * 添加快捷方式到桌面
 *
 */
public class InstallShortCutActivity extends BaseActivity {
	
	@Override
	public void onBackPressed() {
		// The result is set before finish so the starting activity receives code 1.
		setResult(1);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_install_short_cut);
		ShortcutHelper.init(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
