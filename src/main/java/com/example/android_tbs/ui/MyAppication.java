/*
 * Application subclass whose onCreate only hands off to the default framework startup.
 */
package com.example.android_tbs.ui;

import android.app.Application;

public class MyAppication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
