/*
 * Lets the user pick one test from a list passed in through the intent and submit it. The list
 * comes from the "Text" extra and is shown through TextListAdapter. The submit button sends the
 * chosen test's data to the server with queryTest, and the reply goes to SelectTestCallback.
 */
package com.example.android_tbs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.example.android_tbs.R;
import com.example.android_tbs.api.ExamApiClient;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.bean.Text;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.ui.adapter.TextListAdapter;

import java.io.Serializable;
import java.util.ArrayList;

public class UISelectTest extends Activity implements View.OnClickListener{
	private ListView listView;
	private Button backButton;
	private Button submitButton;
	private TextListAdapter adapter;
	private ArrayList<Text>texts;
	private ExamApiClient requestManager;
	ObjectCache dataStore;
	
	private void initData(){
		requestManager = new ExamApiClient(UISelectTest.this);
		Intent intent = getIntent();
		Serializable myObject = intent.getSerializableExtra("Text");
		// A missing extra or any other type leaves texts null, and that null is what the adapter
		// receives in initViews.
		if (myObject instanceof ArrayList<?>) {
			// Only the list type is checked here, not the type of its elements.
			texts = (ArrayList<Text>) myObject;
		}
	}
	
	private void submitTest(String testId) {
		// TextUtils.isEmpty treats null and "" alike, so the toast also covers the case where no
		// item was flagged.
		if (TextUtils.isEmpty(testId)) {
			Toast.makeText(UISelectTest.this, "请选择试题", Toast.LENGTH_SHORT).show();
		} else {
			String url = "http://203.0.113.10:8023/shared/getData";
			requestManager.queryTest(this, testId, url, new SelectTestCallback(this));

		}
	}
	/**
	 * Must run after initData, because the adapter is built from texts.
	 */
	private void initViews(){
		listView = (ListView)findViewById(R.id.select_test_list);
		backButton = (Button)findViewById(R.id.go_back_button);
		submitButton = (Button)findViewById(R.id.submit_test_button);
		dataStore = new ObjectCache(this, RoleConstants.cardRole);
		backButton.setOnClickListener(UISelectTest.this);
		submitButton.setOnClickListener(UISelectTest.this);
		adapter = new TextListAdapter(UISelectTest.this,texts);
		listView.setAdapter(adapter);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.go_back_button:
			UISelectTest.this.finish();
			break;
		case R.id.submit_test_button:
			String testid = null ;
			// Every item is scanned and the last flagged one wins; with flags false, true, true,
			// the third item's data is used. If none is flagged, testid stays null.
			for (Text text : adapter.getTexts()) {
				if (text.getFlag()) {
					testid = text.getData();
				}
			}
			submitTest(testid);
			break;
		default:
			break;
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ui_select_test);
		// initData must come first: it sets requestManager and texts, which initViews and later
		// clicks rely on.
		initData();
		initViews();
	}
}
