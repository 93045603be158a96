/*
 * On a click, requests the answer data of the captured test through the adapter's client and
 * passes the result to a TestDetailsCallback; the adapter's context must be an Activity for the
 * cast.
 */
package com.example.android_tbs.ui.adapter;

import android.app.Activity;
import android.view.View;

class TestDetailsClickListener implements View.OnClickListener {
	
	final TestAdapter adapter;

	private final int position;
	
	TestDetailsClickListener(TestAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		adapter.requester.loadTest((Activity)adapter.context, adapter.tests.get(position).getTestID(), "http://203.0.113.10:8023/exam/answer/:testID", new TestDetailsCallback(this,position));
	}

}
