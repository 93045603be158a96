/*
 * Caches the views of one answer row so recycled rows are rebound without repeated lookups; its
 * value and score views are the texts a chosen popup option updates.
 */
package com.example.android_tbs.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.android_tbs.view.MySpinner;

class AnswerListViewHolder {
	
	final AnswerListAdapter adapter;

	public MySpinner spinner;

	public TextView indexView;

	public TextView valueView;

	public TextView scoreView;

	public Button button;

	public TextView certaintyView;

	public LinearLayout container;

	AnswerListViewHolder(AnswerListAdapter adapter) {
		this.adapter = adapter;
	}

	

	
}
