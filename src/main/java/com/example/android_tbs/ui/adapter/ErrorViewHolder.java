/*
 * Caches the index, count and rate text views of one ErrorAdapter row.
 */
package com.example.android_tbs.ui.adapter;

import android.widget.TextView;

class ErrorViewHolder {
	
	final ErrorAdapter adapter;
	
	public TextView indexView;
	
	public TextView countView;
	
	public TextView rateView;

	ErrorViewHolder(ErrorAdapter adapter) {
		this.adapter = adapter;
	}

}
