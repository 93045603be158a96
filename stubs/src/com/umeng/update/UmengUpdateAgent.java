/*
 * Stand-in for the Umeng update SDK (not served): there is no update server to ask, so an update
 * check changes nothing.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	public static void update(Context context) {
	}
}
