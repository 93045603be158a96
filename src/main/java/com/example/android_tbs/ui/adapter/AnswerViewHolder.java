/*
 * Caches the four text views of one AnswerAdapter row so a recycled row is rebound without looking
 * them up again.
 */
package com.example.android_tbs.ui.adapter;

import android.widget.TextView;

class AnswerViewHolder {
	
	final AnswerAdapter adapter;
	
	public TextView indexView;
	
	public TextView standardAnswerView;
	
	public TextView studentAnswerView;
	
	public TextView dataView;

	AnswerViewHolder(AnswerAdapter adapter) {
		this.adapter = adapter;
	}

}
