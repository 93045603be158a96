/*
 * Handles the server's reply to a remove request: an error shows as a long toast, while success
 * shows the returned text briefly and reloads the user's test list, which TestListRefreshCallback
 * then puts into the adapter. The removed row stays visible until that reload arrives.
 */
package com.example.android_tbs.ui.adapter;

import android.app.Activity;
import android.widget.Toast;

import com.example.android_tbs.api.TextCallback;

class TestRemoveCallback implements TextCallback {
	
	final TestRemoveClickListener owner;

	TestRemoveCallback(TestRemoveClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void showError(String err) {
		Toast.makeText(owner.adapter.context, err, Toast.LENGTH_LONG).show();
	}

	@Override
	public void showResult(String ok, String interMsg) {
		Toast.makeText(owner.adapter.context, ok, Toast.LENGTH_SHORT).show();
		owner.adapter.requester.loadTestList((Activity)owner.adapter.context, owner.adapter.user, 
				false, "http://203.0.113.10:8023/exam/list/%userID?%token", 
				new TestListRefreshCallback(this));
	}

}
