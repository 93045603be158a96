/*
 * Intercepts touches on the answer popup but consumes none, since returning false passes every
 * touch on to the popup's normal handling.
 */
package com.example.android_tbs.ui.adapter;

import android.view.MotionEvent;
import android.view.View;

class PopupTouchListener implements View.OnTouchListener {
	
	final AnswerListAdapter adapter;

	PopupTouchListener(AnswerListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

}
