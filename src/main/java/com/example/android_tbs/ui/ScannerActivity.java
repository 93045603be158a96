/*
 * Scans an answer sheet in one of two ways: from a live camera preview (scanningMode 1, the
 * default) or from a photo taken by the system camera app (any other mode). Frames or the saved
 * image go to a ScanController, whose listener is built around this activity. In live mode,
 * surface callbacks open a CameraHolder and start a ScannerEngine. Its preview frames reach
 * onPreviewFrame until resultReceived is set, while an overlay bar slides down the preview on each
 * scan step. The result JSON is parsed with Gson into a Card and passed to UIAnswerActivity with
 * the last answered index, and then this activity finishes.
 */
package com.example.android_tbs.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_tbs.R;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Answer;
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.bean.TestCard;
import com.example.android_tbs.constants.RoleConstants;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import kingwaysoft.examsheetscanner.camera.ScannerEngine;
import kingwaysoft.examsheetscanner.natives.SheetBitmap;
import kingwaysoft.examsheetscanner.utils.CameraHolder;
import kingwaysoft.examsheetscanner.utils.ImageSource;
import kingwaysoft.examsheetscanner.utils.ScanCallback;
import kingwaysoft.examsheetscanner.utils.ResultCallback;
import kingwaysoft.examsheetscanner.utils.ScanResult;
import kingwaysoft.examsheetscanner.utils.ScanStateListener;
import kingwaysoft.examsheetscanner.utils.ScanController;

public class ScannerActivity extends Activity implements Camera.PreviewCallback,
		SurfaceHolder.Callback, ScanCallback, ResultCallback {
	protected CameraHolder cameraHolder;
	protected ScannerEngine engine;
	/**
	 * Created with the activity. onCreate starts it once, guarded by scanInitialized, and it is
	 * stopped when a result is accepted or when the activity is destroyed.
	 */
	protected ScanController scanController = new ScanController();
	protected boolean scanInitialized = false;
	/**
	 * A value of -1 means not yet read. onCreate replaces it with the intent's "scanningMode"
	 * extra and falls back to 1 when the extra is missing or negative.
	 */
	protected int scanningMode = -1;
	/**
	 * Stays 720 until onCreate in live mode sets it to the display height. onScanStep wraps the
	 * scan line back to the top once the line passes this value.
	 */
	protected int previewHeight = 720;
	protected String saveDir = null;
	/**
	 * Lets only the first parsed Card launch UIAnswerActivity, even if more results arrive before
	 * finish takes effect.
	 */
	private boolean firstResult = true;
	protected boolean hasImage = false;
	protected boolean lightOn = false;
	protected boolean showResults = true;
	protected SheetBitmap sourceSheet = null;
	protected SheetBitmap resultSheet = null;
	/**
	 * While true, onPreviewFrame stops feeding frames to the controller. onScanningClick clears it
	 * so that scanning can resume.
	 */
	protected boolean resultReceived = false;
	protected Uri imageUri;
	/**
	 * Static, so it outlives this instance. onActivityResult falls back to it when imageUri is
	 * null.
	 */
	protected static String lastImagePath = "";
	protected TextView resultView;
	protected SurfaceView surfaceView;
	protected ImageView overlayImage;
	private Button scanButton;
	/**
	 * Top margin of the overlay bar in pixels. It grows by one on each scan step.
	 */
	private int scanLineOffset = 0;

	/**
	 * Walks every answer in list order and keeps the test index of the last one with a non-empty
	 * value, or 0 if none is filled. For example, indexes "1","2","3" with values "A","","C" give
	 * 3. A non-numeric index makes parseInt throw NumberFormatException.
	 */
	private int lastAnsweredIndex(ArrayList<Answer> answers) {
		int index = 0;
		for (Answer a : answers) {
			if (!TextUtils.isEmpty(a.getValue())) {
				index = Integer.parseInt(a.getTestindex());
			}
		}
		return index;
	}

	/**
	 * Returns false without doing anything if an engine already exists, so repeated surfaceChanged
	 * calls don't reopen the camera. The callback and display are set before open and startPreview
	 * so that the first frames have somewhere to go. An IOException shows its message in
	 * resultView and returns false.
	 */
	private boolean startEngine(int camId) {
		boolean started = false;
		try {
			if (engine != null)
				return false;
			engine = new ScannerEngine();
			engine.setResolution(camId);
			engine.setPreviewCallback(this);
			engine.setPreviewDisplay(surfaceView.getHolder());
			engine.open();
			engine.startPreview();
			started = true;
		} catch (IOException ex) {
			resultView.setText(ex.getMessage());
		}
		return started;
	}

	/**
	 * Stops the preview before releasing the engine. Nulling the field lets a later startEngine
	 * build a new engine.
	 */
	private void stopEngine() {
		if (engine != null) {
			engine.stopPreview();
			engine.release();
			engine = null;
		}
	}

	/**
	 * Asks the camera app to write its photo to a fixed file in saveDir under request code 1. The
	 * old file is deleted first, so a file that exists in onActivityResult comes from this
	 * capture.
	 */
	private void launchCamera() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		File dir = new File(saveDir);
		if (!dir.exists())
			dir.mkdirs();
		File path = new File(saveDir + "ExamSheetScanner" + ".jpg");
		lastImagePath = path.getAbsolutePath();
		if (path.exists()) {
			path.delete();
		}
		imageUri = Uri.fromFile(path);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
		startActivityForResult(intent, 1);

	}

	/**
	 * Fills a bitmap with one colour: c starts at 255, so only the blue channel is set and the
	 * masking keeps it. Alpha ramps from 0 at the top row toward 255 at the bottom.
	 */
	protected Bitmap createGradientBitmap(int width, int height) {
		int c = 255;
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		if (bmp != null) {
			// Step per row, with a minimum divisor of 10. For example, a height of 40 gives dt
			// 6.375, so row 20 gets alpha 127.
			double dt = 255 / (double) (height < 10 ? 10 : height);

			for (int j = 0; j < (width < 100 ? 100 : width); j++) {
				for (int i = 0; i < (height < 10 ? 10 : height); i++) {
					// alpha rises from top to bottom of each column
					c &= 0x00ffffff;
					c |= ((int) (i * dt) << 24);
					bmp.setPixel(j, i, c);
				}
			}
			return bmp;
		} else
			return null;
	}

	/**
	 * Must run after setContentView, because every lookup reads from the inflated layout.
	 */
	protected void bindViews() {
		resultView = (TextView) findViewById(R.id.resultView);
		surfaceView = (SurfaceView) findViewById(R.id.SurfaceView);
		overlayImage = (ImageView) findViewById(R.id.overlayImageView);

		scanButton = (Button) findViewById(R.id.scanningButton);
		scanButton.setOnClickListener(new ScannerClickListener(this));
	}

	@Override
	public void onStatusMessage(String info) {
		if (scanningMode == 1)
			resultView.setText(info);
	}

	@Override
	public void onScanResult(boolean success, boolean tested, ScanResult result) {
		if (result != null) {
			ObjectCache localStore = new ObjectCache(this, RoleConstants.cardRole);
			localStore.clear();
			if (scanningMode == 1) {
				if (!success && tested) {
					resultView.setText(result.message);
				} else {
					sourceSheet = result.sourceBitmap;
					resultSheet = result.certaintyBitmap;

					if (success) {
						Log.e("json", result.toJson().trim());
					}
					// Stops the controller and sets resultReceived before parsing, so no further
					// frames are processed while the next screen opens.
					scanController.stop();
					resultReceived = true;
					Gson gson = new Gson();
					// The Card is expected to hold at least one TestCard. Only the first one's
					// answers are used to count filled answers.
					Card card = gson.fromJson(result.toJson().trim(),
							Card.class);
					if (card != null && firstResult) {
						firstResult = false;
						// 获取用户填涂的数量

						int lastIndex = lastAnsweredIndex(card.getTestCard()
								.get(0).getAnswer());
						Intent intent = new Intent(ScannerActivity.this,
								UIAnswerActivity.class);
						intent.putExtra("Card", card);
						intent.putExtra("number", lastIndex);// 传送用户的填涂数量
						intent.putExtra("CardJson", result.toJson().trim());
						startActivity(intent);
					} else {
						if (card == null) {
							Toast.makeText(this, "json解析错误",
									Toast.LENGTH_SHORT).show();
						}
					}
					// Runs whether or not a Card was parsed, so a parse failure shows its toast
					// and still closes the scanner.
					finish();
				}
			} else {
				// Photo mode accepts the same success-or-untested results but saves no bitmaps.
				if (success || !tested) {
					scanController.stop();
					Log.e("json", result.toJson().trim());
					resultReceived = true;
					Gson gson = new Gson();
					Card card = gson.fromJson(result.toJson().trim(),
							Card.class);
					if (card != null && firstResult) {
						firstResult = false;
						int lastIndex = lastAnsweredIndex(card.getTestCard()
								.get(0).getAnswer());
						Intent intent = new Intent(ScannerActivity.this,
								UIAnswerActivity.class);
						intent.putExtra("Card", card);
						intent.putExtra("number", lastIndex);
						intent.putExtra("CardJson", result.toJson().trim());
						ScannerActivity.this.startActivity(intent);
					} else {
						if (card == null) {
							Toast.makeText(this, "json解析错误",
									Toast.LENGTH_SHORT).show();
						}
					}
					finish();
				}
			}
		}
	}
	@Override
	public void onRecognizing() {
		// The "recognizing" text appears only in photo mode, where no status messages arrive.
		if (scanningMode != 1)
			resultView.setText("正在识别...");
	}

	@Override
	public void onScanStep() {
		// Moves the overlay down one pixel per step by raising its top margin. After the margin
		// reaches previewHeight + 1 (1921 on a 1920-pixel display), the offset resets to 0 for the
		// next step.
		FrameLayout.LayoutParams lap = (FrameLayout.LayoutParams) overlayImage
				.getLayoutParams();
		scanLineOffset++;
		lap.setMargins(0, scanLineOffset, overlayImage.getWidth(),
				overlayImage.getHeight());
		if (scanLineOffset > previewHeight)
			scanLineOffset = 0;
		overlayImage.requestLayout();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.i("ITAG", "onActivityResult");
		if (resultCode == RESULT_OK) {
			if (scanningMode != 1) {
				String path;
				if (imageUri != null)
					path = imageUri.getPath();
				else
					path = lastImagePath;
				if (path != null) {
					File photo = new File(path);
					if (photo.exists()) {
						hasImage = true;
						scanController.processImage(new ImageSource(path, false));
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scanning);
		// saveDir must be set before launchCamera runs below, because the capture file is built
		// from it.
		saveDir = Environment.getExternalStorageDirectory().toString()
				+ "/ExamSheetScanner/";
		try {
			File dirs = new File(saveDir);
			if (!dirs.exists())
				dirs.mkdirs();
		} catch (Exception e) {
		}
		// Reads the mode only once per instance. A mode of 1 is used when the extra is absent or
		// negative.
		if (scanningMode < 0) {
			scanningMode = getIntent().getIntExtra("scanningMode", 1);
			if (scanningMode < 0)
				scanningMode = 1;
		}
		if (!scanInitialized) {
			scanController.setListener(new ScanStateListener(this));
			scanController.start();
			scanInitialized = true;
		}
		bindViews();
		if (scanningMode == 1) {
			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);
			previewHeight = metrics.heightPixels;
			Bitmap bmp;
			// The overlay bar is one twentieth of the screen height: for example, 1920 pixels
			// gives a 96-pixel bar.
			bmp = createGradientBitmap(metrics.widthPixels,
					previewHeight / 20);
			overlayImage.setImageBitmap(bmp);
			surfaceView.getHolder().addCallback(this);
		} else {
			// Photo mode starts the capture right away. The controller settings below are applied
			// after this call and after scanController.start.
			launchCamera();
		}
		// Opaque red text.
		resultView.setTextColor(0xffff0000);
		scanController.setBchStrength(2);
		scanController.setMaxCertainty(60);
		scanController.setMinCertainty(80);
		scanController.setScanInterval(15);
		scanController.setMaxImageWidth(480);

	}

	@Override
	protected void onDestroy() {
		// Stops the controller only if onCreate started it.
		if (scanInitialized) {
			scanController.stop();
		}
		super.onDestroy();
	}

	/**
	 * Toggles the torch only while an engine exists. The state is kept in lightOn and reapplied by
	 * onScanningClick.
	 */
	public void onLightSwitchClick(View v) {
		if (engine != null) {
			lightOn = !lightOn;
			engine.setTorch(lightOn);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera arg1) {
		Camera.Size size = arg1.getParameters().getPreviewSize();
		int dataWidth = size.width;
		int dataHeight = size.height;
		if (data != null) {
			if (resultReceived == false) {
				scanController.processFrame(8, dataWidth, dataHeight, data,
						showResults);
			}
		}
	}

	public void onResultsClick(View v) {
		// The flag is passed to processFrame on each frame, so a toggle takes effect from the next
		// frame.
		showResults = !showResults;
	}

	public void onSaveCertaintiesBitmapClick(View v) {
		// Fixed file names, so each save replaces the previous one.
		if (resultSheet != null)
			resultSheet.save(saveDir + "results.pxs");
	}

	public void onSaveSrcBitmapClick(View v) {
		if (sourceSheet != null)
			sourceSheet.save(saveDir + "source.pxs");
	}

	/**
	 * Restarts the controller and clears resultReceived so scanning resumes. Photo mode also takes
	 * a new picture.
	 */
	public void onScanningClick(View v) {
		if (scanningMode == 1) {
			if (engine != null) {
				engine.setTorch(lightOn);
			}
			showResults = true;
			scanController.restart();
			resultReceived = false;
		} else {
			scanController.restart();
			resultReceived = false;
			launchCamera();
		}
	}

	public void onShowCertaintiesBitmapClick(View v) {
	}

	public void onShowJsonClick(View v) {
	}

	public void onShowSrcBitmapClick(View v) {
	}

	@Override
	public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {
		if (scanningMode == 1) {
			startEngine(720);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder arg0) {
		if (scanningMode == 1) {
			surfaceView.setKeepScreenOn(true);
			cameraHolder = new CameraHolder(this);
			cameraHolder.open();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) {
		if (scanningMode == 1) {
			stopEngine();
			surfaceView.setKeepScreenOn(false);
			if (cameraHolder != null) {
				cameraHolder.close();
				cameraHolder = null;
			}
		}
	}
}
