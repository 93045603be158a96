/*
 * Repeatedly runs the main looper's queued tasks and tests done, every 20 ms, and fails after 15
 * seconds.
 */
package com.example.android_tbs.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the app's HTTP replies have come back. */
final class Wait {
	static void until(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Worker threads post HTTP callbacks here, and they run only when the looper is idled.
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}
}
