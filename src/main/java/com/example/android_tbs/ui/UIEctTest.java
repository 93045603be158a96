/*
 * Lists the signed-in user's tests. loadLocalData opens the card cache, reads saved TestMsgs from
 * the "TBS_Scanner" store and loads the cached User. initViews then asks ExamApiClient for that
 * user's test list, with the result going to EctTestCallback. The activity also serves as a
 * ToggleListener so that an expanded row can be scrolled into view. loadLocalData must run first,
 * because the request needs the user.
 */
package com.example.android_tbs.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import com.example.android_tbs.FullscreenActivity;
import com.example.android_tbs.R;
import com.example.android_tbs.api.ExamApiClient;
import com.example.android_tbs.api.ObjectCache;
import com.example.android_tbs.api.TestMsgStore;
import com.example.android_tbs.bean.Test;
import com.example.android_tbs.bean.TestMsg;
import com.example.android_tbs.bean.User;
import com.example.android_tbs.constants.RoleConstants;
import com.example.android_tbs.ui.adapter.TestAdapter;
import com.example.android_tbs.ui.adapter.ToggleListener;

import java.util.ArrayList;
import java.util.List;

public class UIEctTest extends FullscreenActivity implements ToggleListener{
	
	private Button button;
	ArrayList<Test> tests;
	ListView listView;
	TestAdapter adapter;
    private ObjectCache userStore;
    private ObjectCache localStore;
    private TestMsgStore testMsgStore;
    private List<TestMsg> testMsgs;
	private ExamApiClient requester;
	User user;
	
	/**
	 * All three stores are opened here. Only user is needed by the request in initViews.
	 */
	private void loadLocalData() {
		localStore = new ObjectCache(this, RoleConstants.cardRole);
		testMsgStore = new TestMsgStore(this, "TBS_Scanner");
        testMsgs = testMsgStore.getTestMsgs();
		userStore = new ObjectCache(this, RoleConstants.userRole);
		user = userStore.getObject(RoleConstants.userRole, User.class);
	}
	private void initViews() { 
		listView = (ListView) findViewById(R.id.ectTest_scorelist);
		button = (Button) findViewById(R.id.button_close);
		requester = new ExamApiClient(this);
		// The request is sent as soon as the views are bound, with the user passed alongside the
		// URL template. The list and adapter are filled through EctTestCallback.
		requester.loadTestList(this, user, true, "http://203.0.113.10:8023/exam/list/%userID?%token", new EctTestCallback(this));

        button.setOnClickListener(new EctTestCloseListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activicty_test_list);
		loadLocalData();
		initViews();
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	@Override
	public void onToggle(int p) {
		listView.smoothScrollToPosition(p);
	}

}
