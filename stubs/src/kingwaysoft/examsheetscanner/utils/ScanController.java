/*
 * Stand-in for the sheet-scanner SDK's recognizer (a native mark-recognition engine, not rebuilt):
 * a frame's bytes, or an image file's bytes, are read as the recognized sheet's JSON text; bytes
 * that are no sheet's JSON give a not-recognized result with a message.
 */
package kingwaysoft.examsheetscanner.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class ScanController {
	private ScanStateListener listener;
	private boolean running;
	private int bchStrength;
	private int maxCertainty;
	private int minCertainty;
	private int scanInterval;
	private int maxImageWidth;

	public void setListener(ScanStateListener listener) {
		this.listener = listener;
	}

	public void start() {
		running = true;
	}

	public void stop() {
		running = false;
	}

	public void restart() {
		running = true;
	}

	public void setBchStrength(int strength) {
		bchStrength = strength;
	}

	public void setMaxCertainty(int certainty) {
		maxCertainty = certainty;
	}

	public void setMinCertainty(int certainty) {
		minCertainty = certainty;
	}

	public void setScanInterval(int interval) {
		scanInterval = interval;
	}

	public void setMaxImageWidth(int width) {
		maxImageWidth = width;
	}

	public void processFrame(int format, int width, int height, byte[] data, boolean showResults) {
		if (running) {
			recognize(data);
		}
	}

	public void processImage(ImageSource image) {
		if (!running) {
			return;
		}
		try {
			recognize(Files.readAllBytes(Paths.get(image.path)));
		} catch (IOException e) {
			listener.deliver(new ScanResult(new byte[0], "", "无法读取图片"), false, false);
		}
	}

	private void recognize(byte[] data) {
		String text = new String(data, StandardCharsets.UTF_8).trim();
		try {
			if (new JSONObject(text).has("testCard")) {
				listener.deliver(new ScanResult(data, text, "识别成功"), true, true);
				return;
			}
		} catch (JSONException e) {
			// not a sheet
		}
		listener.deliver(new ScanResult(data, "", "未识别到答题卡，请对准后重试"), false, true);
	}
}
