/*
 * Stand-in for the sheet-scanner SDK's camera class (a device, not rebuilt): it wraps
 * android.hardware.Camera and hands its preview frames to the activity.
 */
package kingwaysoft.examsheetscanner.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class ScannerEngine {
	private Camera camera;
	private int resolution;
	private Camera.PreviewCallback previewCallback;
	private SurfaceHolder display;

	public void setResolution(int height) {
		resolution = height;
	}

	public void setPreviewCallback(Camera.PreviewCallback callback) {
		previewCallback = callback;
	}

	public void setPreviewDisplay(SurfaceHolder holder) throws IOException {
		display = holder;
	}

	public void open() throws IOException {
		try {
			camera = Camera.open();
		} catch (RuntimeException e) {
			throw new IOException("无法打开摄像头", e);
		}
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPreviewSize(resolution * 16 / 9, resolution);
		camera.setParameters(parameters);
		camera.setPreviewDisplay(display);
		camera.setPreviewCallback(previewCallback);
	}

	public void startPreview() {
		camera.startPreview();
	}

	public void stopPreview() {
		camera.stopPreview();
	}

	public void release() {
		camera.release();
	}

	public void setTorch(boolean on) {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
		camera.setParameters(parameters);
	}
}
