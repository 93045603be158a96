package com.example.android_tbs.ui.adapter;

import android.widget.TextView;

/**
 * Caches the three text views of an err_item row for CardAdapter.
 */
class CardViewHolder {
	
	final CardAdapter adapter;
	
	public TextView cardIdView;
	
	public TextView totalScoreView;
	
	public TextView indexView;

	CardViewHolder(CardAdapter adapter) {
		this.adapter = adapter;
	}

}
