/*
 * Scans answer sheets either from a live camera preview (scanMode 1) or from a photo taken by the
 * system camera app (any other mode), handing images to a ScanController started in onCreate. In
 * live mode the surface callbacks open and release the camera, onPreviewFrame feeds frames to the
 * controller until scanFinished is set, and onScanStep moves a gradient scan line. In photo mode
 * startImageCapture launches the camera and onActivityResult processes the saved file. Both paths
 * end in onScanResult, which parses the result JSON into a Card and, if an answer card was loaded,
 * opens UIPaperDetailActivity and finishes.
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
import com.example.android_tbs.bean.Card;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.api.ObjectCache;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import kingwaysoft.examsheetscanner.camera.ScannerEngine;
import kingwaysoft.examsheetscanner.natives.SheetBitmap;
import kingwaysoft.examsheetscanner.utils.CameraHolder;
import kingwaysoft.examsheetscanner.utils.ImageSource;
import kingwaysoft.examsheetscanner.utils.ResultCallback;
import kingwaysoft.examsheetscanner.utils.ScanCallback;
import kingwaysoft.examsheetscanner.utils.ScanController;
import kingwaysoft.examsheetscanner.utils.ScanResult;
import kingwaysoft.examsheetscanner.utils.ScanStateListener;

public class scanStudentAnswer extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback, ScanCallback, ResultCallback {
	
	protected TextView                	statusText;      /// 状态文本控件
	protected SurfaceView             	surfaceView;     /// 图像显示控件
	protected ImageView               	overlayImage;    /// 图像修饰控件
	
	/**
	 * Opened in surfaceCreated and closed in surfaceDestroyed, live mode only; scanner is the
	 * object given this activity as its preview callback.
	 */
	protected CameraHolder       		cameraWorker;
	protected ScannerEngine      		scanner;
	protected ScanController      		engine = new ScanController();
	protected boolean             		initialized = false;    /// 是否已经初始化
	/**
	 * Stays -1 until onCreate reads the scanningMode extra (default 1); a negative extra also
	 * becomes 1.
	 */
	protected int                 		scanMode    = -1;        /// 处理模式: 1表示实时扫描，其他表示扫描图片
	/**
	 * Replaced by the display height in live mode; onScanStep wraps the scan line past this value.
	 */
	protected int                 		previewHeight  = 720;   /// 屏幕高度
	protected String              		saveDir = null;         /// 保存目录
	private boolean             		navigateOnResult = true;
	protected Uri                 		imageUri;        /// 指定拍照获得取图片的保存地点
	/**
	 * Static, so the capture path outlives this instance; onActivityResult falls back to it when
	 * imageUri is null.
	 */
	protected static String       		imagePath = ""; 
	
	protected boolean             		imageLoaded = false;
	protected boolean             		lightOn = false;
	/**
	 * Passed to processFrame with every frame; forced back to true when a live scan restarts.
	 */
	protected boolean             		resultsEnabled = true;
	protected SheetBitmap         		sourceResult = null;
	protected SheetBitmap         		certaintyResult = null;
	protected boolean             		scanFinished = false;
	
	/**
	 * Top margin, in pixels, of the overlay scan line.
	 */
	private int                   		scanLinePos = 0;
	
	private ObjectCache 				dataStore;
	
	/**
	 * Answer card read from the cache; while it is null, scan results are parsed but never
	 * forwarded.
	 */
	private Card 						card; 
	private Button 						actionButton;
	
	/**
	 * Builds the scanner only when none exists, so repeated surfaceChanged calls don't reopen it;
	 * an IOException is shown in statusText and false is returned.
	 */
	private boolean startCamera(int video_id)
	{
		boolean started = false;
		
		if (scanner == null)
		{
			try {
				scanner = new ScannerEngine();
				scanner.setResolution(video_id);
				scanner.setPreviewCallback(this);
				scanner.setPreviewDisplay(surfaceView.getHolder());
				scanner.open();
				scanner.startPreview();
				started = true;
			} catch (IOException ex) {
				statusText.setText(ex.getMessage());
			} 
		}
		
		return started;
	}
	
	/**
	 * If no answer card is stored, the user is prompted and UISelectActivity is opened, but this
	 * activity keeps running with card still null.
	 */
	private void loadAnswerCard() {
		 dataStore = new ObjectCache(this, RoleConstants.cardRole);
		 card = dataStore.getObject(RoleConstants.aswerCardRole,Card.class);
		 
		 if (card == null) {
			 Toast.makeText(getBaseContext(),
			            "还没设置答案,请设置答案", Toast.LENGTH_LONG).show();
			 Intent intent = new Intent(scanStudentAnswer.this,UISelectActivity.class);
			 startActivity(intent);	 
		 }
	}
	
	/**
	 * Stops the preview before releasing, and clears the field so a later startCamera builds a new
	 * scanner.
	 */
	private void releaseScanner()
	{
		if (scanner != null)
		{
			scanner.stopPreview();
			scanner.release();
			scanner = null;
		}
	}
	
	/**
	 * Needs saveDir set by onCreate. The old file is deleted first, so a file present in
	 * onActivityResult was written by this capture.
	 */
	private void startImageCapture()
	{
		 Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		 
		 File save_dir = new File(saveDir);
		 if (save_dir.exists() == false) save_dir.mkdirs();
	     File save_image = new File(saveDir + "ExamSheetScanner.jpg");
	     
	     imagePath = save_image.getAbsolutePath();
	     if (save_image.exists()) save_image.delete();
	     imageUri = Uri.fromFile(save_image);
	     intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
	     startActivityForResult(intent, 1);
	}
	
	/**
	 * Returns a bitmap of a single colour whose alpha rises row by row, used as the moving scan
	 * line over the live preview.
	 */
	protected Bitmap createGradientBitmap(int view_width, int view_height)
	{		
		Bitmap curBmp = Bitmap.createBitmap(view_width, view_height, Bitmap.Config.ARGB_8888);
	
		if (curBmp != null) 
		{		
			view_height = (view_height < 10) ? 10 : view_height;
			view_width = (view_width < 100) ? 100 : view_width;
			
			double gradient_span = 255.0 / view_height;
			
			int color = 0xFF;
			for (int x=0; x<view_width; x++) 
			{
				for (int y=0; y<view_height; y++) 
				{
					// The low 24 bits stay 0x0000FF, so only alpha changes: alpha = (int)(255 /
					// height * y). With a 720-pixel display the bitmap is 36 rows high and row 18
					// gets (int)(7.08 * 18) = 127, colour 0x7F0000FF.
					color = (color & 0xFFFFFF) | (((int)(gradient_span * y)) << 24);
					curBmp.setPixel(x, y, color);		
				}
			}
			
			return curBmp;
		}
		
		return null;
	}
	
	/**
	 * Must run before anything touches statusText, surfaceView or overlayImage; onCreate calls it
	 * before the mode-specific setup.
	 */
	protected void bindViews()
	{
		actionButton = (Button)this.findViewById(R.id.previewAnswerCardBtn);  
        actionButton.setOnClickListener(new ScanCloseListener(this));
        
		statusText = (TextView)findViewById(R.id.statusText);
		surfaceView = (SurfaceView)findViewById(R.id.surfaceView);
		overlayImage = (ImageView)findViewById(R.id.overlayImage);	
	}
	
	/**
	 * 处理扫描
	 */
	@Override
	public void onStatusMessage(String str) {
		// Live mode only; photo mode sets its own text in onRecognizing.
		if (scanMode == 1)
		{
			statusText.setText(str);
		}
	}

	@Override
	public void onScanResult(boolean result, boolean captured,
			ScanResult scanResult) 
	{
		if (scanResult != null)
		{
			if (scanMode == 1) 
			{
				// 当前是实时识别的模式
				if ((result == false) && (captured == true)) 
				{
					// A failed attempt that still captured a sheet only shows its message, and
					// scanning goes on.
					statusText.setText(scanResult.message);
				} 
				else 
				{
					// Any other outcome, success or nothing captured, ends the live scan; the
					// bitmaps are kept for the save buttons.
					sourceResult = scanResult.sourceBitmap;
					certaintyResult = scanResult.certaintyBitmap;
					if (result) 
					{
						// 识别成功
						Log.e("json", scanResult.toJson().trim());
					}
					engine.stop();	
					
					scanFinished = true;

					// The result JSON is read into the same Card type as the stored answer card,
					// and both go to UIPaperDetailActivity with the caller's mode extra (default
					// 0).
					Card response = new Gson().fromJson(scanResult.toJson().trim(), Card.class);
					
					if (card == null || navigateOnResult == false)
					{
						
					}
					else 
					{
						Intent intent = new Intent(this, UIPaperDetailActivity.class);
						intent.putExtra("stuCard", response);
						
						int mode = getIntent().getIntExtra("mode", 0);
						intent.putExtra("mode", mode);
						intent.putExtra("Card", card);
						
						startActivity(intent);
						this.finish();
					}
					
				}
			}
			else 
			{				
				// In photo mode a failure that still captured a sheet is ignored; success or no
				// capture ends the scan as in live mode, without keeping the bitmaps.
				if ((result) || (captured == false))
				{
					engine.stop();	
					Log.e("json", scanResult.toJson().trim());
					scanFinished = true;

					Card response = new Gson().fromJson(scanResult.toJson().trim(), Card.class);
					
					if (card == null || navigateOnResult == false)
					{

					}
					else 
					{
						Intent intent = new Intent(this, UIPaperDetailActivity.class);
						intent.putExtra("stuCard", response);
						
						intent.putExtra("mode", getIntent().getIntExtra("mode", 0));
						intent.putExtra("Card", card);
						
						startActivity(intent);
						this.finish();
					}
					
				}
				
			}
		}
	}
	
	@Override
	public void onRecognizing() 
	{
		if (scanMode != 1) statusText.setText("正在识别...");
	}
	
	@Override
	public void onScanStep() 
	{
		// The line moves down one pixel per step; the margin is set before the wrap check, so it
		// runs from 1 to previewHeight + 1 before restarting.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)overlayImage.getLayoutParams();
		
		scanLinePos = scanLinePos + 1;
		layoutParams.setMargins(0, scanLinePos, overlayImage.getWidth(), overlayImage.getHeight());
	    if (scanLinePos > previewHeight) scanLinePos = 0;
		
		overlayImage.requestLayout();
	}
	
	/**
	 * 重载父类方法，处理照相机呼叫结果
	 * @param requestCode	请求码
	 * @param resultCode	结果码
	 * @param data			返回的Intent
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		super.onActivityResult(requestCode, resultCode, data);
		
		Log.i("ITAG", "onActivityResult");
		
		// Photos are processed only outside live mode and only after RESULT_OK; requestCode is not
		// checked.
		if ((resultCode != RESULT_OK) || (scanMode == 1)) return;
		
		// imageUri belongs to this instance while imagePath is static, so the path still works
		// after the activity is recreated.
		String image_path = (imageUri != null) ? imageUri.getPath() : imagePath;		
		if ((image_path != null) && (new File(image_path).exists()))
		{	
			/// 进一步处理
			imageLoaded = true;
			engine.processImage(new ImageSource(image_path, false));
		}
	}
	
	/**
	 * 载入视图
	 */
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_student_answer);

        loadAnswerCard();
        
		
		/// 设置保存位置
		saveDir = Environment.getExternalStorageDirectory().toString() + "/ExamSheetScanner/";
		// A failure here is ignored; startImageCapture calls mkdirs again.
		try 
		{
			File file = new File(saveDir);
			if (file.exists() == false) file.mkdirs();
		} 
		catch (Exception e) 
		{
		}
        
		/// 获取处理模式
		if (scanMode < 0)
		{
			scanMode = getIntent().getIntExtra("scanningMode", 1);
			if (scanMode < 0) scanMode = 1;   /// 默认为实时处理模式
		}
		
		/// 初始化识别引擎
		if (initialized == false)
		{
			// Started once per instance; initialized also tells onDestroy whether to stop it.
			engine.setListener(new ScanStateListener(this));
			engine.start();
			initialized = true;
		}
		
		/// 绑定视图
		bindViews();
		
		/// 更新状态
		if (scanMode == 1)
		{
			/// 显示修饰图片
            DisplayMetrics dm = new DisplayMetrics();

            getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The display height sets both the wrap point in onScanStep and the overlay height,
            // one twentieth of it.
            previewHeight = dm.heightPixels; 
            Bitmap bitmap  = createGradientBitmap(dm.widthPixels, previewHeight / 20);

            overlayImage.setImageBitmap(bitmap);
            
			// Camera setup waits for the surface callbacks, which reach this activity only after
			// this registration.
			surfaceView.getHolder().addCallback(this);
		}
		else
		{
			/// 启动照相流程，进来的时候已经保证路径不会为空
			this.startImageCapture();
		}
		
		
		statusText.setTextColor(0xFFFF0000);
		
        /// 设置BCH强度
		engine.setBchStrength(2);
		/// 设置最大分量确信度
		engine.setMaxCertainty(60);
		engine.setMinCertainty(80);
		engine.setScanInterval(15);
		engine.setMaxImageWidth(480);
    }

    /**
     * 重载父类方法 当前Activity销毁后同时销毁识别引擎
     */
    @Override
    protected void onDestroy() 
    {
    	if (initialized) engine.stop();
    	
    	super.onDestroy();
    }

    /**
     * 点击 开灯/关灯 按钮的处理
     * @param view	按钮
     */
    public void onLightSwitchClick(View view) 
    {
    	// lightOn only changes while a scanner exists to apply it.
    	if (scanner != null)
    	{
        	lightOn = !lightOn;
        	scanner.setTorch(lightOn);
    	}
    }

    /**
     * 处理摄像头帧
     */
	@Override
	public void onPreviewFrame(byte[] data, Camera camera) 
	{
		// The preview size is read from the camera for every frame, so no size has to be stored.
		int imgWidth = camera.getParameters().getPreviewSize().width;
		int imgHeight = camera.getParameters().getPreviewSize().height;
		
		// Frames stop reaching the controller once a result ends the scan, until onScanningClick
		// clears scanFinished.
		if ((data != null) && (scanFinished == false))
		{
			this.engine.processFrame(8, imgWidth, imgHeight, data, resultsEnabled);
		}
	}
	
	/**
	 * 点击 是否显示识别结果
	 * @param view	按钮
	 */
    public void onResultsClick(View view) 
    {
    	/// 显示识别结果
    	resultsEnabled = !resultsEnabled;
    }

    /**
     * 点击 保存最大分量灰度图 按钮的处理 
     * 此灰度图是最终的识别结果，反映每个点成为黑点的可能性
     * @param view	按钮
     */
    public void onSaveCertaintiesBitmapClick(View view) {
    	
    	// certaintyResult is set only when a live scan ends, so before that nothing is saved.
    	if (certaintyResult != null) certaintyResult.save(saveDir + "results.pxs");
    }

    /**
     * 点击 保存原始图像 按钮的处理
     * 此灰度图是经过灰度化和对比度增强的结果
     * @param view	按钮
     */
    public void onSaveSrcBitmapClick(View view) {
    	
    	if (sourceResult != null) sourceResult.save(saveDir + "source.pxs");
    }
    
    /**
     * 点击 多功能识别/重新拍照 按钮的处理
     * @param view	按钮
     */
    public void onScanningClick(View view) {
    	
		// Live mode re-applies the torch and re-enables results before restarting; photo mode
		// restarts and asks for a new photo.
		if (scanMode == 1) 
		{
			/// 执行识别
        	if (scanner != null) scanner.setTorch(lightOn);
    		this.resultsEnabled = true;
    		engine.restart();	
    		
    		scanFinished = false;
		}
		else
		{
			/// 重新拍摄
			engine.restart();	
			scanFinished = false;
			this.startImageCapture();
		}
    }
    
    /**
     * 点击 查看原始图像 按钮的处理
     * @param view	按钮
     */
    public void onShowSrcBitmapClick(View view) {

    }

    /**
     * 点击 查看最大分量灰度图 按钮的处理 
     * @param view	按钮
     */
    public void onShowCertaintiesBitmapClick(View view) {

    }

    /**
     * 点击 查看识别结果JSON 按钮的处理
     * @param view	按钮
     */
    public void onShowJsonClick(View view) {

    }

    /**
     * 处理视图刷新
     */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		if (scanMode == 1)
		{
			// Runs on every surface change, but startCamera only builds a scanner when none
			// exists.
			startCamera(720);
		}
	}

	/**
	 * 处理表面创建
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) 
	{
        if (scanMode == 1)
        {
	        /// 为了保持屏幕常亮
			surfaceView.setKeepScreenOn(true);
			/// 装入摄像头
			cameraWorker = new CameraHolder(this);
			cameraWorker.open();
        }
	}

	/**
	 * 处理界面销毁
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder arg0) 
	{
        if (scanMode == 1)
        {
			/// 释放识别引擎
			releaseScanner();
			surfaceView.setKeepScreenOn(false);
			/// 关闭摄像头
			if (cameraWorker != null)
			{
				// Nulled so the next surfaceCreated opens a fresh holder.
				cameraWorker.close();
				cameraWorker = null;
			}
        }
	}
}
