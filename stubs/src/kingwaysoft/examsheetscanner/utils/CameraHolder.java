/*
 * Stand-in for the sheet-scanner SDK's camera holder: it keeps the activity's window awake while
 * the camera is open.
 */
package kingwaysoft.examsheetscanner.utils;

import android.app.Activity;
import android.view.WindowManager;

public class CameraHolder {
	private final Activity activity;

	public CameraHolder(Activity activity) {
		this.activity = activity;
	}

	public void open() {
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	public void close() {
		activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
}
