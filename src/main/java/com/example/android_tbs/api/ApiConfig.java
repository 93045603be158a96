/*
 * Holds the server base URLs and a debug flag shared across the app, and builds user-facing
 * messages by putting a fixed error prefix string in front of a formatted string resource.
 */
package com.example.android_tbs.api;

import android.content.Context;

import com.example.android_tbs.R;

public class ApiConfig {
	public static String apiBaseUrl="http://203.0.113.10:8023/API/";
	public static String queryUrl="http://203.0.113.10:63123/api/1.0/json/query";

	public static boolean debugMode = false;

	public static String buildMessage(Context context, int resId, Object... args) {
		StringBuffer sb = new StringBuffer();

		if (debugMode) {
			sb.append(context.getString(R.string.error_ufo));
		} else {
			sb.append(context.getString(R.string.error_ufo));
		}

		// getString(resId, args) fills args into the resource's placeholders, so args must match
		// them in count and type.
		sb.append(context.getString(resId, args));
		return sb.toString();
	}

}
