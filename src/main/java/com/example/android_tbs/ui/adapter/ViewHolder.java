/*
 * Holds a text row's checkbox and two text views, so recycled rows skip repeated findViewById
 * calls.
 */
package com.example.android_tbs.ui.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class ViewHolder {
	public CheckBox checkBox;
	public TextView dataView, timeView;

	final TextListAdapter adapter;

	ViewHolder(TextListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
