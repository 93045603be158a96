/*
 * Sends a remove request for the test at a captured position, with a TestRemoveCallback to handle
 * the reply; the local list is left untouched here.
 */
package com.example.android_tbs.ui.adapter;

import android.app.Activity;
import android.view.View;

class TestRemoveClickListener implements View.OnClickListener {
			
		/* 位置 */
		private final int position;
				
		final TestAdapter adapter;

		TestRemoveClickListener(TestAdapter adapter, int position) {
			this.adapter = adapter;
			this.position = position;
		}

		@Override
		public void onClick(View arg0) {	
			// Read at click time, from whatever test is then at the captured position.
			int testId = adapter.tests.get(position).getTestID();
			adapter.requester.submitTestId((Activity)adapter.context, testId, "http://203.0.113.10:8023/exam/remove", new TestRemoveCallback(this));
		}

	
}
