/*
 * Selection screen opened after a successful login, with three buttons and a download link, each
 * wired to a listener that receives this activity. The back key is handled by a
 * press-twice-to-exit scheme built on the static exitPending flag.
 */
package com.example.android_tbs.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.lidroid.xutils.HttpUtils;
import com.example.android_tbs.api.ExamApiClient;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.view.MyButton;

import java.util.Timer;

public class UISelectActivity extends FullscreenActivity {
	
	private MyButton firstButton;
	private MyButton secondButton;
	private MyButton thirdButton;
	private HttpUtils httpUtils;
	private ExamApiClient requestManager;
	private ObjectCache dataStore;
	private TextView linkText;
	
	private void exitApp() {
		// On the first press, the flag is set, a hint toast shows, and ResetFlagTask is scheduled
		// on a new Timer to run after 2000 ms. A press while exitPending is still true clears the
		// cardRole cache, finishes, and ends the process with System.exit.
		if (!exitPending) {
			exitPending = true;
			Toast.makeText(UISelectActivity.this, "再按一次退出程序",
					Toast.LENGTH_SHORT).show();
			new Timer().schedule(new ResetFlagTask(UISelectActivity.this), 2000);
		} else {
			new ObjectCache(getBaseContext(), RoleConstants.cardRole).clear();
			finish();
			System.exit(0);
		}
	}
	
	
	/**
	 * Static, so the flag is shared by every instance of this activity and outlives any one of
	 * them while the process runs.
	 */
	static Boolean exitPending = false;
	private void initViews(){
		firstButton = (MyButton)findViewById(R.id.first_button);
		firstButton.setOnClickListener(new ScanEntryClickListener(this));
		
		secondButton = (MyButton)findViewById(R.id.second_button);
		secondButton.setOnClickListener(new AnswerCheckClickListener(this));
		
		thirdButton = (MyButton)findViewById(R.id.third_button);
		thirdButton.setOnClickListener(new EctTestClickListener(this));
		
		linkText = (TextView) findViewById(R.id.link_address);
		linkText.setClickable(true);
		linkText.setFocusable(true);
		linkText.setOnClickListener(new DownloadClickListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ui_select);
		httpUtils = new HttpUtils();
		requestManager = new ExamApiClient(UISelectActivity.this);
		dataStore = new ObjectCache(this,RoleConstants.cardRole );
		initViews();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt) {
		// super.onKeyDown is never called, and false is returned for every key, including back
		// after exitApp has handled it.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			exitApp();
			break;
		default:
			break;
		}
		return false;
	}
}
