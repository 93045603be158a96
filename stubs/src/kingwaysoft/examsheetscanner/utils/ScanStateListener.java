/*
 * Stand-in for the sheet-scanner SDK's state listener: it brings the recognizer's events to the
 * activity on the main thread.
 */
package kingwaysoft.examsheetscanner.utils;

import android.os.Handler;
import android.os.Looper;

public class ScanStateListener {
	private final ScanCallback callback;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public ScanStateListener(ScanCallback callback) {
		this.callback = callback;
	}

	void deliver(final ScanResult result, final boolean recognized, final boolean captured) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (callback instanceof ResultCallback) {
					((ResultCallback) callback).onScanStep();
				}
				callback.onRecognizing();
				callback.onStatusMessage(result.message);
				callback.onScanResult(recognized, captured, result);
			}
		});
	}
}
